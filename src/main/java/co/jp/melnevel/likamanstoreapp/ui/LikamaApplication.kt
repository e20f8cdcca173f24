/*
 * Starts app-wide services when the process is created: OneSignal push, Koin dependency injection,
 * the Realm database and the MyApp singleton. The OneSignal user is chosen from the stored user
 * id, so LocalData.init has to run before that lookup. The opened Realm is kept in realm, which
 * stays null until initRealm returns. MyApp.init runs last, so MyApp.getInstance can be used once
 * onCreate has finished.
 */
package co.jp.melnevel.likamanstoreapp.ui

import android.app.Application
import android.content.res.Configuration
import android.util.Log

import co.jp.melnevel.likamanstoreapp.data.data.Message
import co.jp.melnevel.likamanstoreapp.ui.di.getApiModule
import co.jp.melnevel.likamanstoreapp.ui.di.getNetworkModule
import co.jp.melnevel.likamanstoreapp.ui.di.getRepositoryModule
import co.jp.melnevel.likamanstoreapp.ui.di.viewModelModule
import co.jp.melnevel.likamanstoreapp.util.LocalData

import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.onesignal.notifications.INotificationLifecycleListener
import com.onesignal.notifications.INotificationWillDisplayEvent

import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.dynamic.getValue
import io.realm.kotlin.migration.AutomaticSchemaMigration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

open class LikamaApplication: Application() {
    var realm: Realm?= null

    override fun onCreate() {
        super.onCreate()
        OneSignal.Debug.logLevel = LogLevel.DEBUG
//         OneSignal Initialization
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID")

        // Ask for the notification permission in the background
        CoroutineScope(Dispatchers.IO).launch{
            // Runs on an IO coroutine so onCreate does not wait for the user's answer; false asks
            // for no fallback to the settings screen when permission is denied.
            OneSignal.Notifications.requestPermission(false)
        }
        LocalData.init(this)
        try {
            // A blank id such as "  " becomes empty and so takes the logout branch below.
            val userId = LocalData.getString(LocalData.KEY_USER_ID).takeIf { it.isNotBlank() } ?: ""

            // With no stored user, the OneSignal user is logged out before login is called with an
            // empty id.
            if(userId.isNotEmpty()) OneSignal.login(userId) else { OneSignal.logout(); OneSignal.login("") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val lifecycleListener = object : INotificationLifecycleListener {
            override fun onWillDisplay(event: INotificationWillDisplayEvent) {
                Log.d("@@", event.notification.toString())
                event.notification.display()
            }
        }
        OneSignal.Notifications.addForegroundLifecycleListener(lifecycleListener)
        OneSignal.Notifications.removeForegroundLifecycleListener(lifecycleListener)
        startKoin {
            androidContext(this@LikamaApplication)
            // Registers the API, network, repository and ViewModel definitions in one Koin
            // context; startKoin may be called only once per process.
            modules(getApiModule(), getNetworkModule(), getRepositoryModule(), viewModelModule)
        }
        initRealm()
        MyApp.init(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d("Tag-lg", "application: onConfigurationChanged")
    }

    private fun initRealm() {
        // Only Message is in the schema, so any other class stored in this Realm has to be added
        // to this set.
        val config = RealmConfiguration.Builder(setOf(
            Message::class
        ))
            .name("realm-$packageName.db")
            .schemaVersion(2)
            .migration(object : AutomaticSchemaMigration {
                override fun migrate(migrationContext: AutomaticSchemaMigration.MigrationContext) {
                    val newRealmVersion = migrationContext.newRealm.schemaVersion()
                    val oldRealmVersion = migrationContext.oldRealm.schemaVersion()
                    // Version 2 makes Message.id the primary key: keep one copy of each message stored before
                    if (oldRealmVersion < 2) {
                        val ids = HashSet<Long>()
                        // HashSet.add returns false for an id already seen, so the first object
                        // with each id is kept and later ones are deleted; for ids 5, 5, 7 only
                        // the second 5 is removed.
                        migrationContext.newRealm.query("Message").find().toList()
                            .filterNot { ids.add(it.getValue<Long>("id")) }
                            .forEach { migrationContext.newRealm.delete(it) }
                    }
                }
            })
            .build()

        // The file name follows the package, e.g. "realm-co.jp.melnevel.likamanstoreapp.db".
        // schemaVersion must rise whenever Message changes.
        realm = Realm.open(config)
    }
}
