/*
 * Shrunk names of package r7 (Kotlin stdlib).
 */
package r7

import androidx.compose.material.icons.filled.Edit

/** kotlin.LazyKt statics: D(initializer) = lazy(initializer). */
object f {
    @JvmStatic
    fun <T> D(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** The "Editar" icon: Icons.Filled.Edit. */
    @JvmStatic
    fun x(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.Edit

    /**
     * Context.dataStoreFile(fileName) of androidx.datastore (its Android artifact is not served):
     * the file "datastore/<fileName>" in the app's files folder.
     */
    @JvmStatic
    fun q(context: android.content.Context, fileName: String): java.io.File =
        java.io.File(context.applicationContext.filesDir, "datastore/$fileName")
}
