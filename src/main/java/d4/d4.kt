/*
 * Shrunk names of package d4: androidx.core.app's NotificationCompat API-level helpers.
 */
package d4

import android.app.Notification

/** NotificationCompatBuilder's Api28Impl, R8 merged with other helpers. */
object i_2 {
    /** Api28Impl.setSemanticAction(builder, SEMANTIC_ACTION_NONE), the one value the app's actions carry. */
    @JvmStatic
    fun p(builder: Notification.Action.Builder): Notification.Action.Builder = builder.setSemanticAction(0)
}
