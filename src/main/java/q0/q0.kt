/*
 * Shrunk names of package q0: Compose foundation text modifiers
 * (androidx.compose.foundation.text.modifiers) as the decompiled code reads them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package q0

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode

/** TextStringSimpleNode; F its textSubstitution (private, set by reflection). */
typealias h_2 = TextStringSimpleNode

/** TextStringSimpleNode.textSubstitution (a TextSubstitutionValue or null). */
var TextStringSimpleNode.F: Any?
    get() = field().get(this)
    set(value) = field().set(this, value)

private fun field() = TextStringSimpleNode::class.java.getDeclaredField("textSubstitution").apply { isAccessible = true }
