/*
 * Shrunk names of package a1: collections of the Compose runtime
 * (androidx.compose.runtime.collection) as the decompiled code calls them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a1

import androidx.compose.runtime.collection.MutableVector

/** MutableVector.content, the backing array. */
val MutableVector<Any?>.a: Array<Any?>
    get() = content

/** MutableVector.size. */
val MutableVector<Any?>.c: Int
    get() = size

/** MutableVector.add(index, element). */
fun MutableVector<Any?>.a(index: Int, element: Any?) = add(index, element)

/** MutableVector.removeAt(index). */
fun MutableVector<Any?>.l(index: Int): Any? = removeAt(index)
