package app.sync

/** Outcome of one sync run: permissionDenied is true when the push was denied and the pull still ran. */
data class SyncResult(val permissionDenied: Boolean)
