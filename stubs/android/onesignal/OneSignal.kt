// Stand-in for the OneSignal push SDK (com.onesignal), which only works against OneSignal's servers. It keeps
// what the app hands it (app id, logged-in user, foreground listeners) in memory and sends nothing anywhere.
package com.onesignal

import android.content.Context
import com.onesignal.debug.LogLevel
import com.onesignal.notifications.INotificationLifecycleListener

object OneSignal {
    var appId: String? = null
        private set
    var externalId: String? = null
        private set

    fun initWithContext(context: Context, appId: String) {
        this.appId = appId
    }

    fun login(externalId: String) {
        this.externalId = externalId
    }

    fun logout() {
        externalId = null
    }

    object Debug {
        var logLevel: LogLevel = LogLevel.NONE
    }

    object Notifications {
        val foregroundLifecycleListeners = mutableListOf<INotificationLifecycleListener>()

        // No push service runs here, so no permission prompt is shown and none is granted.
        suspend fun requestPermission(fallbackToSettings: Boolean): Boolean = false

        fun addForegroundLifecycleListener(listener: INotificationLifecycleListener) {
            foregroundLifecycleListeners.add(listener)
        }

        fun removeForegroundLifecycleListener(listener: INotificationLifecycleListener) {
            foregroundLifecycleListeners.remove(listener)
        }
    }
}
