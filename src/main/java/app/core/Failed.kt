/*
 * Update state recording a failure message alongside its update info.
 */
package app.core

data class Failed(
    override val info: UpdateInfo,
    val message: String,
) : UpdateState {
    override val repository: UpdateInfo get() = info
}
