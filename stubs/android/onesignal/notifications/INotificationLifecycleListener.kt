// Stand-in for OneSignal's foreground notification callbacks (see OneSignal.kt).
package com.onesignal.notifications

interface INotificationLifecycleListener {
    fun onWillDisplay(event: INotificationWillDisplayEvent)
}

interface INotificationWillDisplayEvent {
    val notification: INotification
}

interface INotification {
    fun display()
}
