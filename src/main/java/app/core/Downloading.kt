/*
 * Update state while downloading, pairing its info with a progress value.
 */
package app.core

data class Downloading(
    override val info: UpdateInfo,
    val progress: Float,
) : UpdateState {
    override val repository: UpdateInfo get() = info
}
