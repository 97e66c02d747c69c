/*
 * Names of package vectors: the awaiter lists of the Compose runtime's BroadcastFrameClock
 * (androidx.collection.MutableObjectList).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package vectors

import androidx.collection.MutableObjectList

/** ObjectList.content, the backing array. */
val MutableObjectList<Any?>.items: Array<Any?>
    get() = content
