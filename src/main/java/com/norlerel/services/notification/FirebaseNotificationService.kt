package com.norlerel.services.notification

import app.data.session.SessionStore
import app.notification.CheckForUpdateCoroutine
import app.notification.NotificationHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Receives the push messages. A message whose data carries a versionCode is an app update: it is
 * stored in the session store (CheckForUpdateCoroutine). A message with a notification part is shown
 * through NotificationHelper; its data "type" is the intent type MainActivity routes on.
 */
class FirebaseNotificationService : FirebaseMessagingService() {

    val sessionStore: SessionStore by inject()
    private val notifier: NotificationHelper by inject()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.data
        val versionCode = data["versionCode"]?.toIntOrNull()
        if (versionCode != null) {
            val update = CheckForUpdateCoroutine(
                this,
                data["isForced"].toBoolean(),
                data["isSilent"].toBoolean(),
                data["versionName"] ?: "",
                versionCode
            )
            scope.launch { update(this) }
        }
        message.notification?.let {
            notifier.notify(
                message.messageId.hashCode(),
                notifier.buildNotification(it.title ?: "", it.body ?: "", data["type"])
            )
        }
    }
}
