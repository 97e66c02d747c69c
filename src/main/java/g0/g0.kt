/*
 * Shrunk names of package g0: Compose foundation text (androidx.compose.foundation.text).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package g0

import androidx.compose.foundation.text.findFollowingBreak

/** TextFieldScrollerPosition(orientation, initial): the class is internal to foundation, so callers get it as Any. */
fun f1_2(orientation: androidx.compose.foundation.gestures.Orientation, offset: Float): Any =
    androidx.compose.foundation.text.TextFieldScrollerPosition(orientation, offset)

/** Text statics R8 merged: `p()` the loaded EmojiCompat or null, `l(offset, text)` findFollowingBreak. */
object k0_2 {
    /**
     * SelectionToolbarAndHandles(manager, show) of CoreTextField (private to foundation, so called
     * reflectively): the restart of ComposeAction's variant 1.
     */
    @JvmStatic
    @Suppress("EXPOSED_PARAMETER_TYPE")
    fun f(
        manager: androidx.compose.foundation.text.selection.TextFieldSelectionManager,
        show: Boolean,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        Class.forName("androidx.compose.foundation.text.CoreTextFieldKt").getDeclaredMethod(
            "SelectionToolbarAndHandles",
            androidx.compose.foundation.text.selection.TextFieldSelectionManager::class.java,
            Boolean::class.javaPrimitiveType,
            androidx.compose.runtime.Composer::class.java,
            Int::class.javaPrimitiveType,
        ).apply { isAccessible = true }.invoke(null, manager, show, composer, changed)
    }

    /** CoreTextFieldRootBox(modifier, manager, content) (private to foundation, so called reflectively). */
    @JvmStatic
    @Suppress("EXPOSED_PARAMETER_TYPE")
    fun e(
        modifier: androidx.compose.ui.Modifier,
        manager: androidx.compose.foundation.text.selection.TextFieldSelectionManager,
        content: Any,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        coreTextFieldRootBox.invoke(null, modifier, manager, content, composer, changed)
    }

    private val coreTextFieldRootBox by lazy {
        Class.forName("androidx.compose.foundation.text.CoreTextFieldKt").getDeclaredMethod(
            "CoreTextFieldRootBox",
            androidx.compose.ui.Modifier::class.java,
            androidx.compose.foundation.text.selection.TextFieldSelectionManager::class.java,
            kotlin.jvm.functions.Function2::class.java,
            androidx.compose.runtime.Composer::class.java,
            Int::class.javaPrimitiveType,
        ).apply { isAccessible = true }
    }

    @JvmStatic
    fun p(): androidx.emoji2.text.EmojiCompat? =
        if (androidx.emoji2.text.EmojiCompat.isConfigured()) {
            androidx.emoji2.text.EmojiCompat.get().takeIf { it.loadState == androidx.emoji2.text.EmojiCompat.LOAD_STATE_SUCCEEDED }
        } else {
            null
        }

    @JvmStatic
    fun l(offset: Int, text: String): Int = text.findFollowingBreak(offset)
}

/** getEmojiStart(text, offset). */
fun androidx.emoji2.text.EmojiCompat.b(text: CharSequence, offset: Int): Int = getEmojiStart(text, offset)

/** BasicText_androidKt's LocalBackgroundTextMeasurementExecutor (guess; Java reads g0.i_2.a). */
object i_2 {
    @JvmField
    val a: androidx.compose.runtime.ProvidableCompositionLocal<java.util.concurrent.Executor?> =
        androidx.compose.foundation.text.LocalBackgroundTextMeasurementExecutor
}

/**
 * (guess: LegacyTextFieldState, internal to foundation) The legacy text field's state as its
 * autofill highlight reads it: [s] autofillHighlightOn, [t] justAutofilled.
 */
interface n0_2 {
    val s: androidx.compose.runtime.State<Boolean>
    val t: androidx.compose.runtime.State<Boolean>
}

/**
 * StateCollector kind 3: DatePicker's updateDisplayedMonth collector
 * (DatePickerKt$updateDisplayedMonth$3 over the list state, the month callback, the calendar
 * model and the year range), the real library class.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun StateCollector(
    listState: androidx.compose.foundation.lazy.LazyListState,
    onDisplayedMonthChange: Any?,
    calendarModel: Any,
    yearRange: IntRange,
    kind: Int,
): kotlinx.coroutines.flow.FlowCollector<Any?> {
    val constructor = Class.forName("androidx.compose.material3.DatePickerKt\$updateDisplayedMonth\$3")
        .declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(listState, onDisplayedMonthChange, calendarModel, yearRange) as kotlinx.coroutines.flow.FlowCollector<Any?>
}

/** The legacy text field's hasFocus, as the cursor modifier reads it. */
fun n0_2.b(): Boolean = (this as Any as androidx.compose.foundation.text.LegacyTextFieldState).hasFocus

/** The legacy text field's layoutResult (CoreTextField's textLayoutResultProvider). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
fun n0_2.d(): androidx.compose.foundation.text.TextLayoutResultProxy? =
    (this as Any as androidx.compose.foundation.text.LegacyTextFieldState).layoutResult

/*
 * TextFieldKeyInput (internal to foundation): the legacy text field's hardware-key handling. A
 * caller outside foundation cannot resolve members on the internal types (they reach it as error
 * types), so the decompiled key handler reads the library objects through these public views;
 * each view holds the library object and hands every member on to it.
 */

/** TextFieldKeyInput, R8's fields a..k (state, value, editable, preparedSelectionState, offsetMapping, undoManager, keyCombiner, keyMapping, onValueChange). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
class w0_2(@JvmField val input: Any) {
    private val key: androidx.compose.foundation.text.TextFieldKeyInput
        get() = input as androidx.compose.foundation.text.TextFieldKeyInput

    private fun privateField(name: String): Any? =
        androidx.compose.foundation.text.TextFieldKeyInput::class.java.getDeclaredField(name)
            .apply { isAccessible = true }.get(key)

    /** state (LegacyTextFieldState). */
    val a: LegacyTextFieldStateView get() = LegacyTextFieldStateView(key.state)

    /** apply(commands) (private; called by reflection). */
    fun a(commands: List<androidx.compose.ui.text.input.EditCommand>) {
        androidx.compose.foundation.text.TextFieldKeyInput::class.java.getDeclaredMethod("apply", List::class.java)
            .apply { isAccessible = true }.invoke(key, commands)
    }

    /** value. */
    val c: androidx.compose.ui.text.input.TextFieldValue get() = key.value

    /** editable. */
    val d: Boolean get() = key.editable

    /** preparedSelectionState. */
    val f: PreparedSelectionStateView get() = PreparedSelectionStateView(key.preparedSelectionState)

    /** offsetMapping. */
    val g: androidx.compose.ui.text.input.OffsetMapping get() = key.offsetMapping

    /** undoManager. */
    val h: UndoManagerView? get() = key.undoManager?.let { UndoManagerView(it) }

    /** keyCombiner (private; read by reflection). */
    val i: DeadKeyCombinerView get() = DeadKeyCombinerView(privateField("keyCombiner")!!)

    /** keyMapping (private; read by reflection). */
    val j: KeyMappingView get() = KeyMappingView(privateField("keyMapping")!!)

    /** onValueChange (private; read by reflection). */
    val k: (androidx.compose.ui.text.input.TextFieldValue) -> Unit
        get() = privateField("onValueChange") as (androidx.compose.ui.text.input.TextFieldValue) -> Unit
}

/** LegacyTextFieldState: d() = layoutResult (a TextLayoutResultProxy, internal, as Any). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class LegacyTextFieldStateView(@JvmField val state: Any) {
    fun d(): Any? = (state as androidx.compose.foundation.text.LegacyTextFieldState).layoutResult
}

/** TextPreparedSelectionState: a = cachedX. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class PreparedSelectionStateView(@JvmField val state: Any) {
    var a: Float?
        get() = (state as androidx.compose.foundation.text.selection.TextPreparedSelectionState).cachedX
        set(value) {
            (state as androidx.compose.foundation.text.selection.TextPreparedSelectionState).cachedX = value
        }
}

/** UndoManager: e = forceNextSnapshot (private; setting it true is forceNextSnapshot()). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class UndoManagerView(@JvmField val manager: Any) {
    private val flag: java.lang.reflect.Field
        get() = androidx.compose.foundation.text.UndoManager::class.java.getDeclaredField("forceNextSnapshot")
            .apply { isAccessible = true }

    var e: Boolean
        get() = flag.getBoolean(manager)
        set(value) {
            if (value) (manager as androidx.compose.foundation.text.UndoManager).forceNextSnapshot()
            else flag.setBoolean(manager, false)
        }
}

/** DeadKeyCombiner: a = deadKeyCode, the pending accent (private; by reflection). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class DeadKeyCombinerView(@JvmField val combiner: Any) {
    private val slot: java.lang.reflect.Field
        get() = androidx.compose.foundation.text.DeadKeyCombiner::class.java.getDeclaredField("deadKeyCode")
            .apply { isAccessible = true }

    var a: Int?
        get() = slot.get(combiner) as Int?
        set(value) = slot.set(combiner, value)
}

/** KeyMapping: a(event) = map(event) for the platform key event. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class KeyMappingView(@JvmField val mapping: Any) {
    fun a(event: android.view.KeyEvent): KeyCommandRef? =
        (mapping as androidx.compose.foundation.text.KeyMapping).map(androidx.compose.ui.input.key.KeyEvent(event))
            ?.let { KeyCommandRef(it) }
}

/** A KeyCommand as callers hold it: [command] the library's enum value, [a] its editsText. */
class KeyCommandRef(@JvmField val command: Any) {
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    val a: Boolean
        get() = (command as androidx.compose.foundation.text.KeyCommand).editsText
}

/**
 * TextContextMenuGestureNode's tryShowContextMenu coroutine (the library's suspend lambda, built by
 * reflection): shows [dataProvider]'s menu through [provider] (LocalTextContextMenuDropdownProvider's
 * value). [position] is the click position the data provider already holds.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun z0_2(
    node: Any?,
    position: Long,
    provider: Any?,
    dataProvider: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    val constructor = Class.forName(
        "androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGestureNode\$tryShowContextMenu\$1"
    ).declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(node, provider, dataProvider, completion) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
}

/**
 * Foundation's lambda group; kind 1 is ProvideDefaultPlatformTextContextMenuProviders'
 * onGloballyPositioned callback: it stores the layout coordinates in [state]. Other kinds:
 * identity unknown.
 */
fun y0_2(state: androidx.compose.runtime.MutableState<Any?>, kind: Int): (androidx.compose.ui.layout.LayoutCoordinates) -> Unit {
    check(kind == 1) { "y0_2 kind $kind: identity unknown" }
    return { state.value = it }
}

/** TextFieldCursorKt: a DefaultCursorThickness (a Dp, as its Float value). */
object u0_2 {
    @JvmField
    val a: Float = androidx.compose.foundation.text.DefaultCursorThickness.value
}

/**
 * TextLayoutResultProxy.value. The proxy is internal to foundation, so the receiver is Any (what
 * n0_2.d() gives is always a TextLayoutResultProxy).
 */
val Any.a: androidx.compose.ui.text.TextLayoutResult
    get() = (this as androidx.compose.foundation.text.TextLayoutResultProxy).value

/**
 * (guess: foundation's TextFieldSize, internal: the cache Modifier.textFieldMinSize remembers)
 * a layout direction, b density, c font family resolver, d resolved style, e typeface, f the
 * minimum size of one line of default text (packed IntSize).
 */
class g1_2 {
    @JvmField var a: androidx.compose.ui.unit.LayoutDirection? = null
    @JvmField var b: androidx.compose.ui.unit.Density? = null
    @JvmField var c: androidx.compose.ui.text.font.FontFamily.Resolver? = null
    @JvmField var d: androidx.compose.ui.text.TextStyle? = null
    @JvmField var e: Any? = null
    @JvmField var f: Long = 0L
}

/** TextFieldDelegateKt: `b` is computeSizeForDefaultText(style, density, resolver). */
object v0_2 {
    @JvmStatic
    fun b(
        style: androidx.compose.ui.text.TextStyle,
        density: androidx.compose.ui.unit.Density,
        resolver: androidx.compose.ui.text.font.FontFamily.Resolver,
    ): Long = androidx.compose.foundation.text.computeSizeForDefaultText(style, density, resolver).packedValue
}

/** HandleState.None; the enum is internal to foundation, so they are seen as Any. */
object c0_2 {
    @JvmField val None: Any = androidx.compose.foundation.text.HandleState.None
}

/**
 * (identity unknown: a foundation text state holder) What app.ledger.ComposeLambda kind 12 hands a
 * pointer position to, as b.e(position, adjustment).
 */
interface o0_2 {
    val b: Target

    interface Target {
        fun e(position: Any?, adjustment: Any?)
    }
}

/**
 * AndroidCursorHandle's DefaultCursorHandle(modifier): the cursor handle drawn inside the handle
 * popup (AmountTagContent kind 1). It is private to foundation, so it is reached through its
 * public accessor; bit 0 of [defaults] set means the modifier was left out.
 */
object b_2 {
    @JvmStatic
    fun b(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        defaultCursorHandle.invoke(null, modifier ?: androidx.compose.ui.Modifier, composer, changed, defaults)
    }

    private val defaultCursorHandle by lazy {
        Class.forName("androidx.compose.foundation.text.AndroidCursorHandle_androidKt").getMethod(
            "access\$DefaultCursorHandle",
            androidx.compose.ui.Modifier::class.java,
            androidx.compose.runtime.Composer::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
        )
    }
}
