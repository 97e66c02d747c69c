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

    /** NotificationCompatBuilder's Api29Impl.setContextual(builder, false), the value the app's actions carry. */
    @JvmStatic
    fun k(builder: android.app.Notification.Action.Builder): android.app.Notification.Action.Builder =
        builder.setContextual(false)

    /** Api29Impl.setAllowSystemGeneratedContextualActions(builder, allow). */
    @JvmStatic
    fun i(builder: android.app.Notification.Builder, allow: Boolean): android.app.Notification.Builder =
        builder.setAllowSystemGeneratedContextualActions(allow)

    /** Api29Impl.setBubbleMetadata(builder, null): the app's notifications carry no bubble. */
    @JvmStatic
    fun j(builder: android.app.Notification.Builder): android.app.Notification.Builder =
        builder.setBubbleMetadata(null)
}
