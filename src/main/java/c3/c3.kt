/*
 * Shrunk names of package c3: Compose UI text input (androidx.compose.ui.text.input) as the
 * decompiled code calls it. TextRange values arrive and leave packed in a Long.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package c3

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/** CommitTextCommand, with R8's order (newCursorPosition, text). */
fun a_2(newCursorPosition: Int, text: String): CommitTextCommand =
    CommitTextCommand(text, newCursorPosition)

/** TextFieldValue with a packed selection. */
fun y_2(text: AnnotatedString, selection: Long, composition: TextRange?): TextFieldValue =
    TextFieldValue(text, TextRange(selection), composition)

/** TextFieldValue fields by R8's names: a annotatedString, b selection (packed), c composition. */
val TextFieldValue.a: AnnotatedString get() = annotatedString
val TextFieldValue.b: Long get() = selection.packedValue
val TextFieldValue.c: TextRange? get() = composition

/** OffsetMapping.originalToTransformed. */
fun OffsetMapping.p(offset: Int): Int = originalToTransformed(offset)

/** TextFieldValue.Saver. */
val TextFieldValue.Companion.d: Saver<TextFieldValue, Any> get() = TextFieldValue.Saver

/**
 * TextFieldValue.copy(text, selection, composition) with R8's default mask: bit 0 text, bit 1
 * selection, bit 2 composition; [text] is a String or an AnnotatedString.
 */
fun TextFieldValue.Companion.a(value: TextFieldValue, text: Any?, selection: Long, defaults: Int): TextFieldValue {
    val newSelection = if (defaults and 2 == 0) TextRange(selection) else value.selection
    val composition = value.composition
    return when {
        defaults and 1 != 0 -> value.copy(value.annotatedString, newSelection, composition)
        text is String -> value.copy(text, newSelection, composition)
        else -> value.copy(text as AnnotatedString, newSelection, composition)
    }
}

/**
 * R8 Function0 group: kinds 0 and 22 run a cleanup (awaitClose's; kind 0 over a non-function target
 * is InputMethodManagerImpl's lazy imm), kind 19 is AnimatedVisibility's
 * snapshotFlow block (the transition's exitFinished). Other kinds: identity unknown.
 */
@Suppress("UNCHECKED_CAST")
fun l_2(target: Any?, kind: Int = 0): () -> Any? = when (kind) {
    0, 22 -> if (target is Function0<*>) {
        { target.invoke() }
    } else {
        // Kind 0 is also InputMethodManagerImpl's lazy imm (app.util.TaggedHolder kind 6, whose
        // firstValue is the view): view.context's InputMethodManager.
        {
            val view = target!!.javaClass.getMethod("getFirstValue").invoke(target) as android.view.View
            view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        }
    }
    19 -> {
        {
            val transition = target as androidx.compose.animation.core.Transition<androidx.compose.animation.EnterExitState>
            transition.currentState == androidx.compose.animation.EnterExitState.PostExit &&
                transition.targetState == androidx.compose.animation.EnterExitState.PostExit
        }
    }
    else -> error("l_2 kind $kind: identity unknown")
}

// androidx.core's ResourcesCompat (app.util.TaggedHolder kind 20, TintTypedArray's getFont)

/** a(reason) = onFontRetrievalFailed(reason), on the calling thread. */
fun androidx.core.content.res.ResourcesCompat.FontCallback.a(reason: Int) = onFontRetrievalFailed(reason)
