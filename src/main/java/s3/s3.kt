/*
 * Shrunk names of package s3: androidx.core's TypefaceCompat as TintTypedArray's font loading
 * (app.util.TaggedHolder kind 20) calls it. Its cache, impl and uid helper are private, reached by
 * their real names.
 */
package s3

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat

private fun member(name: String): Any? =
    TypefaceCompat::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)

/** TypefaceCompat.sTypefaceCache: a(key) = get, b(key, typeface) = put. */
class TypefaceCache internal constructor(private val cache: androidx.collection.LruCache<String, Typeface>) {
    fun a(key: String): Typeface? = cache.get(key)
    fun b(key: String, typeface: Typeface): Typeface? = cache.put(key, typeface)
}

/** TypefaceCompat.sTypefaceCompatImpl: v(context, res, id, path, style) = createFromResourcesFontFile. */
class TypefaceImpl internal constructor(private val impl: Any) {
    fun v(context: Context, res: Resources, id: Int, path: String, style: Int): Typeface? =
        Class.forName("androidx.core.graphics.TypefaceCompatBaseImpl").getDeclaredMethod(
            "createFromResourcesFontFile", Context::class.java, Resources::class.java,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        ).apply { isAccessible = true }.invoke(impl, context, res, id, path, style) as Typeface?
}

object e_2 {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val b: TypefaceCache = TypefaceCache(member("sTypefaceCache") as androidx.collection.LruCache<String, Typeface>)

    @JvmField
    val a_3: TypefaceImpl = TypefaceImpl(member("sTypefaceCompatImpl")!!)

    /** createResourceUid(res, id, path, cookie, style) (private). */
    @JvmStatic
    fun b(res: Resources, id: Int, path: String, cookie: Int, style: Int): String =
        TypefaceCompat::class.java.getDeclaredMethod(
            "createResourceUid", Resources::class.java, Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        ).apply { isAccessible = true }.invoke(null, res, id, path, cookie, style) as String

    /**
     * createFromResourcesFamilyXml(context, entry, res, id, path, cookie, style, callback,
     * handler = null, isRequestFromLayoutInflator).
     */
    @JvmStatic
    fun a(
        context: Context,
        entry: FontResourcesParserCompat.FamilyResourceEntry,
        res: Resources,
        id: Int,
        path: String,
        cookie: Int,
        style: Int,
        callback: ResourcesCompat.FontCallback?,
        isRequestFromLayoutInflator: Boolean,
    ): Typeface? = TypefaceCompat.createFromResourcesFamilyXml(
        context, entry, res, id, path, cookie, style, callback, null, isRequestFromLayoutInflator,
    )
}
