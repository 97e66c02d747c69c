/*
 * Shrunk names of package h: appcompat's resources (appcompat is not in this build).
 */
package h

/**
 * (guess: androidx.appcompat.content.res.AppCompatResources) a(context, resId) = getDrawable;
 * without appcompat's vector inflation, ContextCompat does the theme-aware lookup.
 */
object a_2 {
    @JvmStatic
    fun a(context: android.content.Context, resId: Int): android.graphics.drawable.Drawable? =
        androidx.core.content.ContextCompat.getDrawable(context, resId)
}
