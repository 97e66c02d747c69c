/*
 * Shrunk names of package f3: Compose UI text's Android paragraph intrinsics
 * (androidx.compose.ui.text.platform) as the decompiled code calls them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package f3

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics

/** AndroidParagraphIntrinsics. */
typealias c_2 = AndroidParagraphIntrinsics

/** AndroidParagraphIntrinsics.fontFamilyResolver. */
val AndroidParagraphIntrinsics.e: FontFamily.Resolver
    get() = fontFamilyResolver

private val resolvedTypefacesField by lazy {
    AndroidParagraphIntrinsics::class.java.getDeclaredField("resolvedTypefaces").apply { isAccessible = true }
}

/**
 * AndroidParagraphIntrinsics.resolvedTypefaces (private; reached by reflection): the head of the
 * list of typefaces that may still change, which hasStaleResolvedFonts checks. Its class,
 * TypefaceDirtyTrackerLinkedList, is private in its file, so the value travels as Any (k6.m_2).
 */
var AndroidParagraphIntrinsics.q: Any?
    get() = resolvedTypefacesField.get(this)
    set(value) {
        resolvedTypefacesField.set(this, value)
    }
