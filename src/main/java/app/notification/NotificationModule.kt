package app.notification

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The one NotificationHelper of the app: its pending installs are shared by the download service and the package listener. */
@JvmField
val notificationModule = module {
    single { NotificationHelper(androidContext()) }
}
