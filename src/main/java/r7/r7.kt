/*
 * Shrunk names of package r7 (Kotlin stdlib).
 */
package r7

/** kotlin.LazyKt statics: D(initializer) = lazy(initializer). */
object f {
    @JvmStatic
    fun <T> D(initializer: () -> T): Lazy<T> = lazy(initializer)

    /**
     * Context.dataStoreFile(fileName) of androidx.datastore (its Android artifact is not served):
     * the file "datastore/<fileName>" in the app's files folder.
     */
    @JvmStatic
    fun q(context: android.content.Context, fileName: String): java.io.File =
        java.io.File(context.applicationContext.filesDir, "datastore/$fileName")
}
