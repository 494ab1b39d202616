package com.norlerel.app.state

import com.norlerel.R

/**
 * Process-wide session flags, shared by the screens. Nothing is persisted: every field starts at its
 * default when the process starts.
 */
object AppSessionState {
    /** Kids mode is on (yellow AppTheme); off means mother mode (AppThemeMotherMode). */
    @JvmField
    var kidsMode = true

    @JvmField
    var isLoggedIn = false

    @JvmField
    var isLoggedOut = false

    /** Sent as the "improper" header: "0" while true. */
    @JvmField
    var active = false

    @JvmField
    var isParentDataUpdated = false

    @JvmField
    var childEdited = false

    @JvmField
    var favoritesUpdated = false

    @JvmField
    var refreshNeeded = false

    @JvmField
    var pendingLogoutEvent = false

    /** Color resource ids for the category chips, one picked at random for each position. */
    @JvmField
    var colors: List<Int> = listOf(
        R.color.yellow_app, R.color.pink_app, R.color.green, R.color.yellow_app_dark,
        R.color.pink_app_dark, R.color.cC81717, R.color.c6d6d6d
    )

    /** Requests that failed while offline; run again and cleared by ClearCallbacksAction. */
    @JvmField
    var callbacks: MutableList<() -> Unit> = ArrayList()
}
