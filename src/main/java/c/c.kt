/*
 * Shrunk names of package c that stand for androidx.activity.compose. The app's own
 * classes of this package (MultiCallbackLambda.kt, FlagActionLambda.kt) are separate.
 */
package c

import androidx.activity.compose.ManagedActivityResultLauncher

/** launch(input). */
fun ManagedActivityResultLauncher<Any?, Any?>.m0(input: Any?) = launch(input)

/*
 * R8 lambda group of foundation, kind 16: the text field's default context-menu items (cut, copy,
 * paste, select all, autofill) that addBasicTextFieldTextContextMenuComponents adds for
 * [manager]. The library keeps that lambda private, so it is called by reflection.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
private val textFieldDefaultItems by lazy {
    Class.forName("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt").getDeclaredMethod(
        "addBasicTextFieldTextContextMenuComponents\$lambda\$8\$lambda\$7",
        androidx.compose.foundation.text.selection.TextFieldSelectionManager::class.java,
        kotlinx.coroutines.CoroutineScope::class.java,
        android.content.Context::class.java,
        androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope::class.java,
    ).apply { isAccessible = true }
}

@Suppress("UNUSED_PARAMETER", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun f(
    manager: androidx.compose.foundation.text.selection.TextFieldSelectionManager,
    scope: kotlinx.coroutines.CoroutineScope,
    context: android.content.Context,
    kind: Int,
): (androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope) -> Unit =
    { builder -> textFieldDefaultItems.invoke(null, manager, scope, context, builder) }

/*
 * Kind 12: TextFieldKeyInput.process's command lambda for [command] (private to foundation, called
 * by reflection): runs the key command (a KeyCommand) of [input] (a TextFieldKeyInput) on a
 * prepared selection; [handled] is cleared when the command does nothing. The types are internal
 * to foundation, so they arrive as Any? (or in the public views of g0 and r0).
 */
@Suppress("UNUSED_PARAMETER")
fun f(command: Any?, input: Any?, handled: kotlin.jvm.internal.Ref.BooleanRef, kind: Int): (Any?) -> Unit {
    val method = Class.forName("androidx.compose.foundation.text.TextFieldKeyInput").declaredMethods
        .single { it.name == "process_ZmokQxo\$lambda\$17" }
        .apply { isAccessible = true }
    val keyCommand = (command as? g0.KeyCommandRef)?.command ?: command
    val keyInput = (input as? g0.w0_2)?.input ?: input
    return { selection ->
        method.invoke(null, keyCommand, keyInput, handled, (selection as? r0.PreparedSelectionView)?.selection ?: selection)
    }
}

/** rememberLauncherForActivityResult's launcher holder (ActivityResultLauncherHolder); a its launcher. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias a_2 = androidx.activity.compose.ActivityResultLauncherHolder<Any?>

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
var androidx.activity.compose.ActivityResultLauncherHolder<Any?>.a: androidx.activity.result.ActivityResultLauncher<Any?>?
    get() = launcher
    set(value) { launcher = value }

/**
 * The DisposableEffect result of rememberLauncherForActivityResult (kind 0): disposing it
 * unregisters [holder]'s launcher. The library's own onDispose class, reached by reflection.
 */
@Suppress("UNUSED_PARAMETER", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
fun d_2(holder: androidx.activity.compose.ActivityResultLauncherHolder<Any?>, kind: Int): androidx.compose.runtime.DisposableEffectResult {
    val constructor = Class.forName(
        "androidx.activity.compose.ActivityResultRegistryKt\$rememberLauncherForActivityResult\$lambda\$8\$lambda\$7\$\$inlined\$onDispose\$1",
    ).declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(holder) as androidx.compose.runtime.DisposableEffectResult
}

/** The private isEnabled field, written without the setter's notification (the caller notifies). */
var androidx.activity.OnBackPressedCallback.a: Boolean
    get() = isEnabled
    set(value) {
        androidx.activity.OnBackPressedCallback::class.java.getDeclaredField("isEnabled")
            .apply { isAccessible = true }.setBoolean(this, value)
    }

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
val androidx.activity.OnBackPressedCallback.c: (() -> Unit)? get() = enabledChangedCallback

/**
 * The app's lambda group; kind 6 is the client picker's result list: the clients of [clients]
 * whose name or phone contains the text in [query] (all of them while it is blank), one row each
 * with the name and phone; a tap hands the client to [onSelect]. Other kinds: identity unknown.
 */
@Suppress("UNCHECKED_CAST")
fun f(
    clients: List<app.core.Client>,
    query: androidx.compose.runtime.MutableState<Any?>,
    onSelect: (Any?) -> Any?,
    kind: Int,
): (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    check(kind == 6) { "f kind $kind: identity unknown" }
    return { scope ->
        val text = (query.value as String).trim()
        val shown = if (text.isEmpty()) clients else clients.filter {
            it.name.contains(text, ignoreCase = true) || it.phone.contains(text)
        }
        scope.items(shown.size, key = { shown[it].id }) { index ->
            val client = shown[index]
            app.loans.ui.ListRow(
                client.name,
                client.phone.ifBlank { null },
                divider = true,
                onClick = { onSelect(client) },
            )
        }
    }
}
