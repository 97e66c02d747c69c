/*
 * Names of package bundles.
 */
package bundles

/**
 * BundleReader.readParcelable(key, bundle) = BundleCompat.getParcelable(bundle, key,
 * ActivityResult::class.java), as ActivityResultRegistry reads a saved raw result (R8 folded the
 * class argument into the call).
 */
object BundleReader {
    @JvmStatic
    fun readParcelable(key: String, bundle: android.os.Bundle): Any? =
        androidx.core.os.BundleCompat.getParcelable(bundle, key, androidx.activity.result.ActivityResult::class.java)
}
