/*
 * Shrunk names of package p0 (Compose foundation text, by the package's other names).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package p0

/** CursorAnimationState(animate). */
fun h_2(animate: Boolean): Any = androidx.compose.foundation.text.input.internal.CursorAnimationState(animate)

/**
 * CursorAnimationState.animationJob (private): the slot holding the running blink animation's job
 * (ReportSuspendLambda state 5, snapToVisibleAndAnimate's body, empties and refills it).
 */
@Suppress("UNCHECKED_CAST")
val Any.b: java.util.concurrent.atomic.AtomicReference<kotlinx.coroutines.Job?>
    get() = androidx.compose.foundation.text.input.internal.CursorAnimationState::class.java
        .getDeclaredField("animationJob").apply { isAccessible = true }
        .get(this as androidx.compose.foundation.text.input.internal.CursorAnimationState)
        as java.util.concurrent.atomic.AtomicReference<kotlinx.coroutines.Job?>

/** InputMethodManagerImpl; b its view (private, by reflection). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
typealias m_2 = androidx.compose.foundation.text.input.internal.InputMethodManagerImpl

/**
 * Reads the private field "view" from InputMethodManagerImpl. Each read looks the field up again
 * and makes it accessible. The receiver must be an InputMethodManagerImpl, because Field.get
 * throws IllegalArgumentException for any other object. A missing field name throws
 * NoSuchFieldException.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
val androidx.compose.foundation.text.input.internal.InputMethodManagerImpl.b: android.view.View
    get() = androidx.compose.foundation.text.input.internal.InputMethodManagerImpl::class.java.getDeclaredField("view")
        .apply { isAccessible = true }.get(this) as android.view.View

/** LegacyTextInputMethodRequest; a its view. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
typealias t_2 = androidx.compose.ui.platform.PlatformTextInputMethodRequest

/**
 * Reads the view directly, with no reflection, after a cast to LegacyTextInputMethodRequest. Any
 * other PlatformTextInputMethodRequest implementation fails the cast with ClassCastException.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
val androidx.compose.ui.platform.PlatformTextInputMethodRequest.a: android.view.View
    get() = (this as androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest).view

/** CursorAnimationState.cursorAlpha's state (c.MultiCallbackLambda kind 4 reads c.f(), the alpha). */
val Any.c: androidx.compose.runtime.FloatState
    get() = androidx.compose.foundation.text.input.internal.CursorAnimationState::class.java
        .getDeclaredField("cursorAlpha\$delegate").apply { isAccessible = true }
        .get(this as androidx.compose.foundation.text.input.internal.CursorAnimationState)
        as androidx.compose.runtime.FloatState

/**
 * Looks up textInputModifierNode on LegacyPlatformTextInputServiceAdapter, so the service must be
 * an instance of that class or a subclass for Field.get to succeed. The cast is nullable, so a
 * field holding null comes back as null instead of throwing.
 */
val androidx.compose.ui.text.input.PlatformTextInputService.a: androidx.compose.ui.node.CompositionLocalConsumerModifierNode?
    get() = androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter::class.java
        .getDeclaredField("textInputModifierNode").apply { isAccessible = true }.get(this)
        as androidx.compose.ui.node.CompositionLocalConsumerModifierNode?

fun androidx.compose.ui.text.input.PlatformTextInputService.i(): kotlinx.coroutines.flow.MutableSharedFlow<*>? =
    androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter::class.java
        .getDeclaredMethod("getStylusHandwritingTrigger").apply { isAccessible = true }.invoke(this)
        as kotlinx.coroutines.flow.MutableSharedFlow<*>?

/** The text input node's (LegacyAdaptingPlatformTextInputModifierNode) legacyTextFieldState (w) and textFieldSelectionManager (x_3). */
val androidx.compose.ui.node.CompositionLocalConsumerModifierNode.w: Any?
    get() = (this as androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode).legacyTextFieldState
/**
 * Reads the same kind of node as w and casts it the same way. A node of any other type throws
 * ClassCastException instead of returning null.
 */
val androidx.compose.ui.node.CompositionLocalConsumerModifierNode.x_3: Any?
    get() = (this as androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode).textFieldSelectionManager

/** Writes one private field of a LegacyTextInputMethodRequest (what its startInput fills). */
private fun LegacyTextInputMethodRequest_set(request: Any, field: String, value: Any?) {
    // The field is looked up by its exact name on every write, with no caching, and made
    // accessible before set. The request must be a LegacyTextInputMethodRequest, or Field.set
    // throws IllegalArgumentException. A value of the wrong type for the field is also rejected by
    // Field.set.
    androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest::class.java.getDeclaredField(field)
        .apply { isAccessible = true }.set(request, value)
}

/**
 * Read counterpart of the setter above, with the same lookup on every call. It returns Any?, so
 * each typed property below casts the result itself.
 */
private fun LegacyTextInputMethodRequest_get(request: Any, field: String): Any? =
    androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest::class.java.getDeclaredField(field)
        .apply { isAccessible = true }.get(request)

/** LegacyTextInputMethodRequest's state (h), imeOptions (i), onEditCommand (c), onImeActionPerformed (d). */
var androidx.compose.ui.platform.PlatformTextInputMethodRequest.h: androidx.compose.ui.text.input.TextFieldValue
    get() = (this as androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest).state
    set(value) = LegacyTextInputMethodRequest_set(this, "state", value)

/**
 * Both directions go through the helpers because imeOptions is reached only by field name. The
 * cast is to a non-null type, so reading while the field holds null throws instead of returning
 * null.
 */
var androidx.compose.ui.platform.PlatformTextInputMethodRequest.i: androidx.compose.ui.text.input.ImeOptions
    get() = LegacyTextInputMethodRequest_get(this, "imeOptions") as androidx.compose.ui.text.input.ImeOptions
    set(value) = LegacyTextInputMethodRequest_set(this, "imeOptions", value)

/**
 * The cast checks only that the value is a one-argument function. The List<EditCommand> parameter
 * type is erased, so a mismatched function fails only when it is invoked. The setter stores
 * whatever function it is given, with no check.
 */
@Suppress("UNCHECKED_CAST")
var androidx.compose.ui.platform.PlatformTextInputMethodRequest.c: (List<androidx.compose.ui.text.input.EditCommand>) -> Unit
    get() = LegacyTextInputMethodRequest_get(this, "onEditCommand") as (List<androidx.compose.ui.text.input.EditCommand>) -> Unit
    set(value) = LegacyTextInputMethodRequest_set(this, "onEditCommand", value)

/**
 * Same pattern as c. The parameter is typed Any?, so callers can pass the action value without a
 * cast, and the function's real parameter type is checked only when it runs.
 */
@Suppress("UNCHECKED_CAST")
var androidx.compose.ui.platform.PlatformTextInputMethodRequest.d: (Any?) -> Unit
    get() = LegacyTextInputMethodRequest_get(this, "onImeActionPerformed") as (Any?) -> Unit
    set(value) = LegacyTextInputMethodRequest_set(this, "onImeActionPerformed", value)

/** legacyTextFieldState (e), textFieldSelectionManager (f_2), viewConfiguration (g). */
var androidx.compose.ui.platform.PlatformTextInputMethodRequest.e: Any?
    get() = LegacyTextInputMethodRequest_get(this, "legacyTextFieldState")
    set(value) = LegacyTextInputMethodRequest_set(this, "legacyTextFieldState", value)

/**
 * Untyped and uncast, so any value, including null, is written and read back as it is.
 */
var androidx.compose.ui.platform.PlatformTextInputMethodRequest.f_2: Any?
    get() = LegacyTextInputMethodRequest_get(this, "textFieldSelectionManager")
    set(value) = LegacyTextInputMethodRequest_set(this, "textFieldSelectionManager", value)

/**
 * The type is nullable in both directions, so clearing the field with null is allowed and reading
 * it back yields null.
 */
var androidx.compose.ui.platform.PlatformTextInputMethodRequest.g: androidx.compose.ui.platform.ViewConfiguration?
    get() = LegacyTextInputMethodRequest_get(this, "viewConfiguration") as androidx.compose.ui.platform.ViewConfiguration?
    set(value) = LegacyTextInputMethodRequest_set(this, "viewConfiguration", value)

/**
 * (identity unknown beyond its use: the values CoreTextField's semantics setSelection action
 * captures) D the offset mapping, B enabled, y the field's value, E its selection manager, z its
 * state.
 */
@Suppress("EXPOSED_PROPERTY_TYPE")
interface g_2 {
    // n below converts an offset through a mapping like this one, from the transformed text back
    // to an offset in the original text.
    val D: androidx.compose.ui.text.input.OffsetMapping
    val B: Boolean
    // A TextFieldValue carries both the text and its selection range, so this one value supplies
    // the current selection as well as the content.
    val y: androidx.compose.ui.text.input.TextFieldValue
    val E: androidx.compose.foundation.text.selection.TextFieldSelectionManager
    // v below reads onValueChange from a LegacyTextFieldState like this one. That callback is how
    // a new TextFieldValue is handed back to the field.
    val z: androidx.compose.foundation.text.LegacyTextFieldState
}

/** OffsetMapping.transformedToOriginal(offset). */
fun androidx.compose.ui.text.input.OffsetMapping.n(offset: Int): Int = transformedToOriginal(offset)

/** LegacyTextFieldState.onValueChange. */
@Suppress("EXPOSED_RECEIVER_TYPE")
val androidx.compose.foundation.text.LegacyTextFieldState.v: (androidx.compose.ui.text.input.TextFieldValue) -> Unit
    get() = onValueChange
