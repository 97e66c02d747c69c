/*
 * Shrunk names of package r3: androidx.core.content.res as the decompiled code calls it.
 */
package r3

import android.content.res.Resources
import androidx.core.content.res.FontResourcesParserCompat
import org.xmlpull.v1.XmlPullParser

object b_2 {
    /** FontResourcesParserCompat.parse(parser, resources). */
    @JvmStatic
    fun f(parser: XmlPullParser, resources: Resources): FontResourcesParserCompat.FamilyResourceEntry? =
        FontResourcesParserCompat.parse(parser, resources)
}
