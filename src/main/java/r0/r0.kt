/*
 * Shrunk names of package r0: Compose foundation text selection
 * (androidx.compose.foundation.text.selection) as the decompiled code calls it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package r0

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.AnnotatedString

typealias o0_2 = TextFieldPreparedSelection

/** annotatedString. */
val TextFieldPreparedSelection.g: AnnotatedString get() = annotatedString

/** selection, packed as TextRange keeps it: start in the high 32 bits, end in the low 32. */
val TextFieldPreparedSelection.f: Long
    get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

/** getPreviousWordOffset(). */
fun TextFieldPreparedSelection.e(): Int? = getPreviousWordOffset()

/** getNextWordOffset(). */
fun TextFieldPreparedSelection.d(): Int? = getNextWordOffset()

/** getLineStartByOffset(). */
fun TextFieldPreparedSelection.c(): Int? = getLineStartByOffset()

/** getLineEndByOffset(). */
fun TextFieldPreparedSelection.b(): Int? = getLineEndByOffset()

/** TextSelectionColorsKt's LocalTextSelectionColors (Java reads r0.l0_2.a). */
object l0_2 {
    @JvmField
    val a: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.foundation.text.selection.TextSelectionColors> =
        androidx.compose.foundation.text.selection.LocalTextSelectionColors
}

/**
 * TextSelectionColorsKt's DefaultTextSelectionColors (private in the library; the same values:
 * handle 0xFF4286F4, background the same colour at alpha 0.4).
 */
object h1_2 {
    @JvmField
    val b = androidx.compose.foundation.text.selection.TextSelectionColors(
        handleColor = androidx.compose.ui.graphics.Color(0xFF4286F4),
        backgroundColor = androidx.compose.ui.graphics.Color(0xFF4286F4).copy(alpha = 0.4f),
    )
}

/** PlatformSelectionBehaviorsImpl's mutex (private; read reflectively). */
val androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl.lock: kotlinx.coroutines.sync.Mutex
    get() {
        val field = javaClass.getDeclaredField("mutex")
        field.isAccessible = true
        return field.get(this) as kotlinx.coroutines.sync.Mutex
    }

/** PlatformSelectionBehaviorsImpl's cached textClassificationSession (private; read reflectively). */
val androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl.classifier: android.view.textclassifier.TextClassifier?
    get() {
        val field = javaClass.getDeclaredField("textClassificationSession")
        field.isAccessible = true
        return field.get(this) as android.view.textclassifier.TextClassifier?
    }

/* The text field's context menu (TextFieldSelectionManager.android.kt, PlatformSelectionBehaviors.android.kt). */

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
typealias y0_2 = androidx.compose.foundation.text.selection.TextFieldSelectionManager

/** PlatformSelectionBehaviorsImpl, the text classifier behind the selection. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
typealias r_2 = androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl

/**
 * A cached classification: the library's TextClassificationResult (private to foundation) read
 * into a holder with its three fields, a text, b selection (packed), c classification.
 */
class n0_2(
    @JvmField val a: CharSequence,
    @JvmField val b: Long,
    @JvmField val c: android.view.textclassifier.TextClassification,
)

/** PlatformSelectionBehaviors_androidKt: a = LocalTextClassifierCoroutineContext. */
object t_2 {
    @JvmField
    val a: androidx.compose.runtime.ProvidableCompositionLocal<kotlin.coroutines.CoroutineContext> =
        androidx.compose.foundation.text.selection.LocalTextClassifierCoroutineContext
}

/** TextFieldSelectionManager.editable. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun androidx.compose.foundation.text.selection.TextFieldSelectionManager.j(): Boolean = editable

/** TextFieldSelectionManager.transformedText. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun androidx.compose.foundation.text.selection.TextFieldSelectionManager.m(): AnnotatedString? = transformedText

/** TextFieldSelectionManager.latestSelection. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
val androidx.compose.foundation.text.selection.TextFieldSelectionManager.w: androidx.compose.ui.text.TextRange?
    get() = latestSelection

/** TextFieldSelectionManager.offsetMapping. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
val androidx.compose.foundation.text.selection.TextFieldSelectionManager.b: androidx.compose.ui.text.input.OffsetMapping
    get() = offsetMapping

/** TextFieldSelectionManager.platformSelectionBehaviors, when it is the classifier-backed implementation. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
val androidx.compose.foundation.text.selection.TextFieldSelectionManager.j: androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl?
    get() = platformSelectionBehaviors as? androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
private fun androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl.privateField(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** PlatformSelectionBehaviorsImpl.AssistantItemKey (private; read by reflection). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
val androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl.h: Any?
    get() = privateField("AssistantItemKey")

/** PlatformSelectionBehaviorsImpl.mutex (private; read by reflection). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
val androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl.e: kotlinx.coroutines.sync.Mutex
    get() = privateField("mutex") as kotlinx.coroutines.sync.Mutex

/**
 * PlatformSelectionBehaviorsImpl's textClassificationResult state (private; read by reflection),
 * its value seen as an n0_2.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
val androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl.g: androidx.compose.runtime.State<n0_2?>
    get() {
        val state = privateField("textClassificationResult\$delegate") as androidx.compose.runtime.State<*>
        return object : androidx.compose.runtime.State<n0_2?> {
            override val value: n0_2?
                get() = (state.value as androidx.compose.foundation.text.selection.TextClassificationResult?)?.let {
                    n0_2(it.text, it.selection.packedValue, it.textClassification)
                }
        }
    }

/** R8 Function0 group; kind 1 reads a State (a snapshotFlow block). Other kinds: identity unknown. */
fun j0_2(state: androidx.compose.runtime.State<*>, kind: Int): () -> Any? {
    check(kind == 1) { "j0_2 kind $kind: identity unknown" }
    return { state.value }
}

/**
 * TextFieldPreparedSelection(currentValue, offsetMapping, layoutResultProxy, state). The class is
 * internal, so callers build it here and hold it through a public view ([state] may be
 * g0.PreparedSelectionStateView's library object or the view itself; [layoutResult] a
 * TextLayoutResultProxy or null).
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun o0_2(
    value: androidx.compose.ui.text.input.TextFieldValue,
    offsetMapping: androidx.compose.ui.text.input.OffsetMapping,
    layoutResult: Any?,
    state: Any?,
): PreparedSelectionView = PreparedSelectionView(
    TextFieldPreparedSelection(
        value,
        offsetMapping,
        layoutResult as androidx.compose.foundation.text.TextLayoutResultProxy?,
        ((state as? g0.PreparedSelectionStateView)?.state ?: state) as androidx.compose.foundation.text.selection.TextPreparedSelectionState,
    )
)

/** A TextFieldPreparedSelection as callers outside foundation hold it: f selection (packed), g annotatedString. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class PreparedSelectionView(@JvmField val selection: Any) {
    val f: Long get() = (selection as TextFieldPreparedSelection).f
    val g: AnnotatedString get() = (selection as TextFieldPreparedSelection).g
}

/** A magnifier size kept in a state as IntSize (or the IntOffset(0) it starts with), packed. */
private fun packedSize(value: Any?): Long = when (value) {
    is androidx.compose.ui.unit.IntSize -> value.packedValue
    is androidx.compose.ui.unit.IntOffset -> value.packedValue
    else -> 0L
}

/**
 * Lambda group of foundation's text field magnifier; kind 0 is the magnifier's centre:
 * calculateSelectionMagnifierCenterAndroid(manager, the size in [size]). Other kinds: identity
 * unknown.
 */
@Suppress("EXPOSED_PARAMETER_TYPE")
fun b1_2(kind: Int, manager: androidx.compose.foundation.text.selection.TextFieldSelectionManager, size: androidx.compose.runtime.MutableState<Any?>): () -> androidx.compose.ui.geometry.Offset {
    check(kind == 0) { "b1_2 kind $kind: identity unknown" }
    return {
        androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid(
            manager,
            androidx.compose.ui.unit.IntSize(packedSize(size.value)),
        )
    }
}

/**
 * Lambda group of foundation's text field magnifier; kind 0 is the magnifier's onSizeChanged: the
 * new size (a DpSize) in whole pixels of [density], stored in [size]. Other kinds: identity
 * unknown.
 */
fun c1_2(density: androidx.compose.ui.unit.Density, size: androidx.compose.runtime.MutableState<Any?>, kind: Int): (androidx.compose.ui.unit.DpSize) -> Unit {
    check(kind == 0) { "c1_2 kind $kind: identity unknown" }
    return { dpSize ->
        size.value = with(density) {
            androidx.compose.ui.unit.IntSize(dpSize.width.roundToPx(), dpSize.height.roundToPx())
        }
    }
}

/** TextFieldSelectionManager.enterSelectionMode(showFloatingToolbar). */
@Suppress("EXPOSED_RECEIVER_TYPE")
fun androidx.compose.foundation.text.selection.TextFieldSelectionManager.h(showFloatingToolbar: Boolean) =
    enterSelectionMode(showFloatingToolbar)

/** TextFieldSelectionManager.updateFloatingToolbar(show) (private, by reflection). */
@Suppress("EXPOSED_RECEIVER_TYPE")
fun androidx.compose.foundation.text.selection.TextFieldSelectionManager.t(show: Boolean) {
    javaClass.getDeclaredMethod("updateFloatingToolbar", Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, show)
}

/** TextFieldSelectionManager.setHandleState(state) (private, by reflection). */
@Suppress("EXPOSED_RECEIVER_TYPE")
fun androidx.compose.foundation.text.selection.TextFieldSelectionManager.q(state: Any) {
    javaClass.getDeclaredMethod("setHandleState", androidx.compose.foundation.text.HandleState::class.java)
        .apply { isAccessible = true }.invoke(this, state)
}

/** (identity unknown) A selection constant passed along with a pointer position (app.ledger.ComposeLambda kind 12). */
object y_2 {
    @JvmField
    val d: Any? = null
}

/** TextFieldSelectionManager.hideSelectionToolbar() (internal), o (app.core2.ActionRunnable variant 5). */
fun androidx.compose.foundation.text.selection.TextFieldSelectionManager.o() = hideSelectionToolbar()
