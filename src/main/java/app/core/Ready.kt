/*
 * Update state holding the downloaded file alongside its update info.
 */
package app.core

import java.io.File

data class Ready(
    override val info: UpdateInfo,
    val file: File,
) : UpdateState {
    override val repository: UpdateInfo get() = info
}
