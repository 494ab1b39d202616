package app.notification

/**
 * An install notification that is showing: its id and the package it installs.
 */
data class PendingInstall(val id: Int, val packageName: String)
