/*
 * Shrunk names of package a4: Compose UI's platform shims (androidx.compose.ui.platform.coreshims)
 * as the decompiled code calls them.
 */
package a4

import android.graphics.drawable.Icon
import android.net.Uri
import android.view.View
import androidx.compose.ui.platform.coreshims.ViewCompatShims

/** ViewCompatShims and other API-level helpers, R8 merged into one class. */
object i_2 {
    /** Icon.createWithAdaptiveBitmapContentUri(uri) (API 30; IconCompat's Api30Impl). */
    @JvmStatic
    fun a(uri: Uri): Icon = Icon.createWithAdaptiveBitmapContentUri(uri)

    /** setImportantForContentCapture(view, IMPORTANT_FOR_CONTENT_CAPTURE_YES), the one mode the code sets. */
    @JvmStatic
    fun g(view: View) =
        ViewCompatShims.setImportantForContentCapture(view, ViewCompatShims.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
}
