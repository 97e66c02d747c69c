/*
 * Shrunk names of package k6 (several families share this package; each part says what it is).
 */
package k6

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat

// Compose UI

/** ContentCaptureSessionCompat(session, view). */
fun c_2(session: ContentCaptureSession, view: View): ContentCaptureSessionCompat =
    ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
