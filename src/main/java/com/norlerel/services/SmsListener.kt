package com.norlerel.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receiver for incoming SMS; the screen that registers it reads the messages in its own onReceive.
 */
abstract class SmsListener : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
