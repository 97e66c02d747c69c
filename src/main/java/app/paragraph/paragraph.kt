/*
 * Shrunk names of package app.paragraph: Compose UI text's Android paragraph intrinsics
 * (androidx.compose.ui.text.platform.AndroidParagraphIntrinsics).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package app.paragraph

import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList

internal typealias ParagraphIntrinsics = AndroidParagraphIntrinsics

private val resolvedTypefacesField =
    AndroidParagraphIntrinsics::class.java.getDeclaredField("resolvedTypefaces").apply { isAccessible = true }

/** The intrinsics' (private) resolvedTypefaces: the head of its typeface dirty-tracker list. */
internal var ParagraphIntrinsics.typefaceTracker: TypefaceDirtyTrackerLinkedList?
    get() = resolvedTypefacesField.get(this) as TypefaceDirtyTrackerLinkedList?
    set(value) = resolvedTypefacesField.set(this, value)
