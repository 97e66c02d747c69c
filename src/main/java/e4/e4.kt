/*
 * Shrunk names of package e4: an API-34 helper R8 outlined from Compose foundation's text
 * classification (TextClassificationHelper34).
 */
package e4

import android.app.ActivityOptions

object i_2 {
    /** options.setPendingIntentBackgroundActivityStartMode(MODE_BACKGROUND_ACTIVITY_START_ALLOWED). */
    @JvmStatic
    fun b(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
