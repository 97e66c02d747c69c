/*
 * The app-update dialog's states: Available, Downloading, Ready and Failed, each with the info of
 * the version it is about. AppState.update holds one (DataSource is its other name, `repository`
 * the other name of `info`).
 */
package app.core

sealed interface UpdateState {
    val info: UpdateInfo
    val repository: UpdateInfo get() = info
}

