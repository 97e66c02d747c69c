/*
 * Shrunk names of package p3: androidx.core.app.NotificationCompat as the decompiled code
 * calls it.
 */
package p3

import androidx.core.app.NotificationCompat

// NotificationCompat's builder internals (app.util.TaggedHolder kind 24, NotificationCompatBuilder
// inlined). Package-private fields are read by their real names through reflection.

private fun fieldOf(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

private fun NotificationCompat.Builder.raw(name: String): Any? =
    fieldOf(NotificationCompat.Builder::class.java, name).get(this)

/** NotificationCompat.Builder fields by R8's names. */
val NotificationCompat.Builder.a: android.content.Context get() = mContext
val NotificationCompat.Builder.b: java.util.ArrayList<NotificationCompat.Action> get() = mActions
val NotificationCompat.Builder.c: java.util.ArrayList<androidx.core.app.Person>? get() = mPersonList
@Suppress("UNCHECKED_CAST")
val NotificationCompat.Builder.d: java.util.ArrayList<NotificationCompat.Action>
    get() = raw("mInvisibleActions") as java.util.ArrayList<NotificationCompat.Action>
val NotificationCompat.Builder.e: CharSequence? get() = raw("mContentTitle") as CharSequence?
val NotificationCompat.Builder.f: CharSequence? get() = raw("mContentText") as CharSequence?
val NotificationCompat.Builder.g: android.app.PendingIntent? get() = raw("mContentIntent") as android.app.PendingIntent?
val NotificationCompat.Builder.h: Int get() = priority
val NotificationCompat.Builder.i: Boolean get() = raw("mShowWhen") as Boolean
val NotificationCompat.Builder.k: Boolean get() = raw("mLocalOnly") as Boolean

/** mExtras: read through getExtras() (which creates it when missing), written through setExtras. */
var NotificationCompat.Builder.l: android.os.Bundle
    get() = extras
    set(value) {
        setExtras(value)
    }
val NotificationCompat.Builder.m: Int get() = color
val NotificationCompat.Builder.n: String? get() = raw("mChannelId") as String?
val NotificationCompat.Builder.o: Boolean get() = raw("mAllowSystemGeneratedContextualActions") as Boolean
val NotificationCompat.Builder.p: android.app.Notification get() = raw("mNotification") as android.app.Notification
val NotificationCompat.Builder.q: java.util.ArrayList<String>? get() = mPeople

/** NotificationCompat.Action fields by R8's names; b is the private mIcon, read and written as it is. */
val NotificationCompat.Action.a: android.os.Bundle? get() = extras
var NotificationCompat.Action.b: androidx.core.graphics.drawable.IconCompat?
    get() = fieldOf(NotificationCompat.Action::class.java, "mIcon").get(this) as androidx.core.graphics.drawable.IconCompat?
    set(value) {
        fieldOf(NotificationCompat.Action::class.java, "mIcon").set(this, value)
    }
val NotificationCompat.Action.c: Boolean get() = allowGeneratedReplies
val NotificationCompat.Action.d: Boolean get() = showsUserInterface
val NotificationCompat.Action.e: Int get() = icon
val NotificationCompat.Action.f: CharSequence? get() = title
val NotificationCompat.Action.g: android.app.PendingIntent? get() = actionIntent

/** IconCompat fields by R8's names (the class keeps its name; mObj1 and mTintMode are package-private). */
val androidx.core.graphics.drawable.IconCompat.a: Int get() = mType
val androidx.core.graphics.drawable.IconCompat.b: Any?
    get() = fieldOf(androidx.core.graphics.drawable.IconCompat::class.java, "mObj1").get(this)
val androidx.core.graphics.drawable.IconCompat.e: Int get() = mInt1
val androidx.core.graphics.drawable.IconCompat.f: Int get() = mInt2
val androidx.core.graphics.drawable.IconCompat.g: android.content.res.ColorStateList? get() = mTintList
val androidx.core.graphics.drawable.IconCompat.h: android.graphics.PorterDuff.Mode?
    get() = fieldOf(androidx.core.graphics.drawable.IconCompat::class.java, "mTintMode").get(this) as android.graphics.PorterDuff.Mode?
val androidx.core.graphics.drawable.IconCompat.j: String? get() = mString1

/** IconCompat.getResId(). */
fun androidx.core.graphics.drawable.IconCompat.b(): Int = resId

/** IconCompat.getUri(). */
fun androidx.core.graphics.drawable.IconCompat.c(): android.net.Uri = uri

/**
 * IconCompat's statics under R8's names (Kotlin cannot reach a Java class's statics through an
 * extension, so TaggedHolder imports this object under the name IconCompat):
 * a(resId) = createWithResource(null, "", resId), as NotificationCompat.Action.getIconCompat does;
 * k = DEFAULT_TINT_MODE (package-private).
 */
object IconCompatStatics {
    @JvmStatic
    fun a(resId: Int): androidx.core.graphics.drawable.IconCompat =
        androidx.core.graphics.drawable.IconCompat.createWithResource(null as android.content.res.Resources?, "", resId)

    @JvmField
    val k: android.graphics.PorterDuff.Mode? =
        fieldOf(androidx.core.graphics.drawable.IconCompat::class.java, "DEFAULT_TINT_MODE").get(null) as android.graphics.PorterDuff.Mode?
}

/** Icon.setTintMode with a mode read from IconCompat's nullable mTintMode (hands on unchanged). */
fun android.graphics.drawable.Icon.setTintMode(mode: android.graphics.PorterDuff.Mode?): android.graphics.drawable.Icon =
    setTintMode(mode!!)
