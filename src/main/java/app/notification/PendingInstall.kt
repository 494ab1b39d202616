package app.notification

/**
 * An "installed, tap to open" notification waiting for its package to be installed.
 */
data class PendingInstall(val notificationId: Int, val packageName: String)
