/*
 * Shrunk names in package kotlin.jvm.internal: Ref holders, the property reference base, and l_2,
 * an R8-merged static holder (Intrinsics.stringPlus and the layout node's key-hash update).
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.jvm.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/** kotlin.jvm.internal.Ref.FloatRef; a = element. */
typealias w_2 = Ref.FloatRef

/** kotlin.jvm.internal.Ref.IntRef; a = element. */
typealias x_2 = Ref.IntRef

/** kotlin.jvm.internal.PropertyReference0: (receiver, owner, name, signature, flags). */
typealias u_2 = PropertyReference0

/** The one-argument function the session factory is cast to. */
typealias o_2 = (Any?) -> Any?

/** Ref.FloatRef.element. */
var Ref.FloatRef.a: Float
    get() = element
    set(value) {
        element = value
    }

/** Ref.IntRef.element. */
var Ref.IntRef.a: Int
    get() = element
    set(value) {
        element = value
    }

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

/**
 * kotlin.jvm.internal.Reflection, whose static factory (a) R8 null-checks before each
 * ReflectionFactory call it inlined (PropertyReference0Impl.computeReflected). The field is
 * private, so the holder keeps a ReflectionFactory of its own (guess: Reflection.factory).
 */
object a0_2 {
    @JvmField
    val a: ReflectionFactory = ReflectionFactory()
}
