/*
 * Shrunk names of package j6 (several families share this package; each part says what it is).
 */
package j6

import android.view.View
import android.view.contentcapture.ContentCaptureSession

// Compose UI

/** API-level helpers R8 merged into one class. */
object b_2 {
    /** view.getContentCaptureSession() (API 29; ViewCompatShims' Api29Impl). */
    @JvmStatic
    fun a(view: View): ContentCaptureSession? = view.contentCaptureSession
}
