/*
 * Names of package vectors: the awaiter lists of the Compose runtime's BroadcastFrameClock
 * (androidx.collection.MutableObjectList).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package vectors

import androidx.collection.MutableObjectList

typealias ObjectVector = MutableObjectList<Any?>

/** ObjectList.content, the backing array. */
val ObjectVector.items: Array<Any?>
    get() = content
