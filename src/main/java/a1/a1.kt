/*
 * Shrunk names of package a1: collections of the Compose runtime
 * (androidx.compose.runtime.collection) as the decompiled code calls them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a1

import androidx.compose.runtime.collection.MutableVector

typealias e_2 = MutableVector<Any?>

/** MutableVector.content, the backing array. */
val e_2.a: Array<Any?>
    get() = content

/** MutableVector.size. */
val e_2.c: Int
    get() = size

/** MutableVector.add(index, element). */
fun e_2.a(index: Int, element: Any?) = add(index, element)

/** MutableVector.removeAt(index). */
fun e_2.l(index: Int): Any? = removeAt(index)
