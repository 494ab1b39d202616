package com.norlerel.app.extensions

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows a short toast with the message.
 */
fun Context.showMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Shows a short toast with the message; does nothing once the fragment is detached.
 */
fun Fragment.showMessage(message: String) {
    context?.showMessage(message)
}
