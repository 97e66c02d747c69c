/*
 * kotlin.jvm.internal.l_2 (a typealias there points here): R8-merged statics that use Compose
 * types, kept outside package kotlin so that Robolectric loads them in its sandbox.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinjvm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.internal.Intrinsics

/**
 * R8-merged statics: u = Intrinsics.stringPlus; a = a Firestore sort direction's comparison
 * modifier; r = a layout node's key-hash set and reconcile.
 */
object l_2 {
    @JvmStatic
    fun u(text: String?, value: Any?): String = Intrinsics.stringPlus(text, value)

    /** Firestore's OrderBy.Direction.getComparisonModifier: 1 ascending, -1 descending. */
    @JvmStatic
    fun a(direction: app.query.SortDirection): Int = direction.comparisonModifier

    /**
     * (guess: Firestore's DocumentSnapshot.ServerTimestampBehavior.DEFAULT, an R8-unboxed enum:
     * 1 NONE, 2 ESTIMATE, 3 PREVIOUS) the behaviour for pending server timestamps: NONE.
     */
    @JvmField
    val a: Int = 1

    /** R8's enum-unboxing toString of Firestore's Value.ValueTypeCase (ordinal plus one). */
    @JvmStatic
    fun v(valueTypeCase: Int): String = when (valueTypeCase) {
        1 -> "NULL_VALUE"
        2 -> "BOOLEAN_VALUE"
        3 -> "INTEGER_VALUE"
        4 -> "DOUBLE_VALUE"
        5 -> "TIMESTAMP_VALUE"
        6 -> "STRING_VALUE"
        7 -> "BYTES_VALUE"
        8 -> "REFERENCE_VALUE"
        9 -> "GEO_POINT_VALUE"
        10 -> "ARRAY_VALUE"
        11 -> "MAP_VALUE"
        12 -> "FIELD_REFERENCE_VALUE"
        13 -> "FUNCTION_VALUE"
        14 -> "PIPELINE_VALUE"
        15 -> "VALUETYPE_NOT_SET"
        else -> "null"
    }

    /**
     * The two Updater steps a layout node takes after its policy and locals: set the composite key
     * hash with [setKeyHash], then reconcile with [reconcile].
     */
    @JvmStatic
    fun r(keyHash: Int, composer: Composer, setKeyHash: Any?, nodeComposer: Composer, reconcile: Any?) {
        Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash as ComposeUiNode.(Int) -> Unit)
        Updater<ComposeUiNode>(nodeComposer).reconcile(reconcile as ComposeUiNode.() -> Unit)
    }
}

