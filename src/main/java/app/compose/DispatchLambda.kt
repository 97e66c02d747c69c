/*
 * Wraps a table of small bodies behind one two-argument function type, so one class can stand in
 * for many callbacks and composable lambdas. The constructor fixes which body runs and the two
 * values it closes over, and every call to invoke casts those values and its own two arguments to
 * the types that body expects. Most bodies treat the arguments as a composer and a change mask:
 * they either emit content or call composer.skipToGroupEnd() when the mask check fails. They keep callbacks
 * across passes through composer.rememberedValue() and composer.updateRememberedValue(). Kind 3 measures rather than composes, kind
 * 22 fills a text context menu, and every unmatched kind handles removed slot entries.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.compose

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import app.lifecycle.OnLifecycleEvent
import app.screens.EntryActions
import app.screens.EntryDetail
import app.screens.PasswordField
import app.screens.SectionRow
import app.screens.ShowAction
import app.screens.addButtonContent
import app.screens.deleteButtonContent
import app.screens.editButtonContent
import app.screens.shareButtonContent
import app.ui.ClickAction
import app.ui.EntryHeader
import app.ui.EntryState
import app.ui.LabeledTextField
import app.ui.SectionItem
import app.ui.SectionTitle
import app.ui.TabShortcuts
import app.ui.Tag
import c0.d0_2
import c0.e0_2
import c0.z_2
import r0.n0_2
import v0.e3_2
import v0.f5_2
import v0.f6_2
import v0.g8_2
import v0.p7_2
import v0.u6_2
import v0.w0_2
import v0.y2_2
import v0.z2_2
import x2.g0_2
import y0.d2_2
import y0.m1_2
import y0.u1_2
import y0.x1_2
import yc.e
import yc.f
import y0.O
import y0.h
import y0.f
import y0.j
import y0.T
import g1.b
import v0.f
import v0.k
import x2.b
import c3.b
import c3.p
import x2.a
import c0.*
import r0.*
import j3.a
import v0.a
import l0.a
import t.a
import i0.a
import g1.e
import g1.f
import y0.d
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.LifecycleOwner
import app.core.LoanSummary
import app.core.TeamInvite
import app.core.TeamMember
import app.core.UpdateInfo
import app.coroutines.DispatchCallable
import app.ledger.UserAccount
import app.loans.ui.StateUpdater
import app.loans.ui.StatusFilter
import app.query.DispatchFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * Runs one of several composable or callback bodies, chosen by [kind], over the two captured values.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Sets kind 15 and stores state first and the view model second, which is the order case 15
     * reads them back in.
     */
    constructor(viewModel: NavStack, state: MutableState<Any?>) : this(15, state, viewModel)

    /**
     * The marker argument is ignored; only kind, first and second are kept.
     */
    constructor(first: Any?, marker: Int, kind: Int, second: Any?) : this(kind, first, second)

    /**
     * The meaning of p1 and p2 depends on kind. For most kinds they are a composer and an int
     * change mask, for kind 3 a scope and constraints, for kind 22 a menu builder and a Context,
     * and for all other kinds a slot index and a slot value. A mismatched capture or argument
     * fails with ClassCastException at the casts. Every body returns Unit except kind 3, which
     * returns the measure result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Used only as the base modifier that kinds 9, 12 and 18 materialize for the node they
        // start.
        val modifier = Modifier
        // Sentinel that composer.rememberedValue() returns when nothing has been stored yet. Comparing with ===
        // to it is how each case knows a remembered callback must be built.
        val empty: Any = Composer.Empty
        when (kind) {
            0 -> {
                val state = first as Screen.Tab
                val viewModel = second as NavStack
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is the low bit of changed, and the second is true unless the
                // two low bits equal 2. For example, changed = 2 gives (0, false) and changed = 3
                // gives (1, true). When the check fails, the body is skipped and composer.skipToGroupEnd() is
                // called instead.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val tab = state.selectedTab
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var remembered = composer.rememberedValue()
                    // The method reference is rebuilt and stored with updateRememberedValue only when the view model
                    // differs or the slot is still empty, so later passes hand TabBar the same
                    // callback object.
                    if (viewModelChanged || remembered === empty) {
                        remembered = DispatchFunction(1, viewModel, NavStack::class.java, "selectTab",
                            "selectTab(Lcom/example/prestacontrol/Tab;)V", 0, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    TabBar(tab, remembered as (MainTab) -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val tab = first as MainTab
                val onSelect = second as (MainTab) -> Unit
                val composer = p1 as Composer
                p2 as Int
                // The incoming mask is cast but unused; a fixed value from y0.q_2.D is passed
                // instead. Kinds 5, 6, 7, 10, 11, 16, 20, 21 and 23 to 27 follow this same shape
                // with their own constant.
                TabBar(tab, onSelect, composer, y0.q_2.D(1))
                return Unit
            }
            2 -> {
                val itemProvider = first as c0.x_2
                val holder = second as c0.w_2
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val provider = itemProvider.b.invoke() as z_2
                    var index = holder.c
                    val key = holder.a
                    // The cached index is trusted only if it is inside provider.a() and provider.b
                    // still gives the same key there. For example, holder.c = 5 with provider.a()
                    // = 3 forces a lookup by key through provider.e.
                    if (index >= provider.a() || provider.b(index) != key) {
                        index = provider.e(key)
                        // A result of -1 means the key is gone, so holder.c keeps its old value
                        // rather than storing -1.
                        if (index != -1) {
                            holder.c = index
                        }
                    }
                    // Each branch passes its own constant to composer.startReplaceGroup, and the single
                    // composer.endReplaceGroup() afterward closes whichever one was opened, so present and
                    // missing items stay separate.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271)
                        c0.m_2.d(provider, itemProvider.a, index, holder.a, composer, 0)
                    } else {
                        composer.startReplaceGroup(-1668376610)
                    }
                    composer.endReplaceGroup()
                    val holderChanged = composer.changedInstance(holder)
                    var remembered = composer.rememberedValue()
                    // The callback built from holder is replaced only when holder changes. It is
                    // then passed with the key to y0.q_2.c on every pass, whether or not the item
                    // was drawn.
                    if (holderChanged || remembered === empty) {
                        remembered = a0.u_2(holder, 8)
                        composer.updateRememberedValue(remembered)
                    }
                    y0.q_2.c(key, remembered as (Any?) -> Any?, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val itemProvider = first as c0.x_2
                val measurePolicy = second as d0_2
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // The constraints object is unwrapped to its a field, and the provider and scope
                // are wrapped in e0_2, before the measure policy runs. The policy's result is
                // returned as is.
                return measurePolicy.a(e0_2(itemProvider, scope), constraints.a)
            }
            4 -> {
                val content = first as ComposableLambda
                val scope = second as SaveableStateRegistry
                val composer = p1 as Composer
                val changed = p2 as Int
                // The content is invoked with the captured scope only when the mask check passes.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    content.b(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val owner = first as LifecycleOwner
                val onEvent = second as (Any?) -> Unit
                val composer = p1 as Composer
                p2 as Int
                OnLifecycleEvent(owner, onEvent, composer, y0.q_2.D(7))
                return Unit
            }
            6 -> {
                val entryState = first as EntryState
                val callback = second as (Any?) -> Unit
                val composer = p1 as Composer
                p2 as Int
                EntryHeader(entryState, callback, composer, y0.q_2.D(1))
                return Unit
            }
            7 -> {
                val text = first as String
                val titleModifier = second as Modifier
                val composer = p1 as Composer
                p2 as Int
                SectionTitle(text, titleModifier, composer, y0.q_2.D(1))
                return Unit
            }
            8 -> {
                val release = first as UpdateInfo
                val installAllowed: State<Any?> = second as MutableState<Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // installAllowed is read on every pass and must hold a Boolean. True yields
                    // the install label followed by release.versionName; false yields the
                    // missing-permission text.
                    p7_2.b(if (installAllowed.value as Boolean) "Instalar " + release.versionName
                        else "Falta un permiso", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val account = first as UserAccount
                val password = second as MutableState<Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // From here to composer.endNode() one layout node is built. First the measure
                    // policy, locals and materialized modifier are computed, then composer.startReusableNode()
                    // opens the node. composer.createNode(factory) runs when composer.inserting is set and
                    // composer.useNode() otherwise, then the five setter calls apply policy, locals,
                    // key hash, the g entry and modifier. The children are emitted before
                    // composer.endNode() closes the node.
                    val measurePolicy = y.r_2.a(y.i_2.g(8), Alignment.Start, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val locals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized: Modifier = m1.a_2.c(modifier, composer)
                    val factory: ()->ComposeUiNode = m2.e_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    y0.q_2.A(m2.e_2.e, measurePolicy, composer)
                    y0.q_2.A(m2.e_2.d, locals, composer)
                    y0.q_2.s(composer, keyHash, m2.e_2.f)
                    y0.q_2.w(composer, m2.e_2.g)
                    y0.q_2.A(m2.e_2.c, materialized, composer)
                    p7_2.b("Vas a poder entrar con ${account.email} y esta contrase\u00f1a, adem\u00e1s de Google.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                    // The password text is read anew on every pass, so the field shows the latest
                    // value even though its change callback is stored once.
                    val value = password.value as String
                    var remembered = composer.rememberedValue()
                    // Only the empty sentinel is checked here, with no input comparison, so the
                    // TextChange over this password state is built on the first pass and reused
                    // afterward.
                    if (remembered === empty) {
                        remembered = StateUpdater(password, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    PasswordField(390, remembered as (String) -> Unit, "Contrase\u00f1a nueva (m\u00ednimo 6)", value, composer)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val entryState = first as EntryState
                val viewModel = second as NavStack
                val composer = p1 as Composer
                p2 as Int
                EntryDetail(entryState, viewModel, composer, y0.q_2.D(1))
                return Unit
            }
            11 -> {
                val entryState = first as EntryState
                val onClose = second as () -> Unit
                val composer = p1 as Composer
                p2 as Int
                EntryActions(entryState, onClose, composer, y0.q_2.D(1))
                return Unit
            }
            12 -> {
                val loan = first as LoanSummary
                val surcharge = second as MutableState<Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Same node sequence as kind 9, but the explanatory text also takes a style
                    // read from the composer through g8_2.a, and its final mask argument is 131070
                    // instead of 262142.
                    val measurePolicy = y.r_2.a(y.i_2.g(8), Alignment.Start, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val locals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized: Modifier = m1.a_2.c(modifier, composer)
                    val factory: ()->ComposeUiNode = m2.e_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    y0.q_2.A(m2.e_2.e, measurePolicy, composer)
                    y0.q_2.A(m2.e_2.d, locals, composer)
                    y0.q_2.s(composer, keyHash, m2.e_2.f)
                    y0.q_2.w(composer, m2.e_2.g)
                    y0.q_2.A(m2.e_2.c, materialized, composer)
                    p7_2.b("Se suma al saldo de ${loan.clientName()} y se cobra junto con la \u00faltima cuota.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(g8_2.a) as Typography).k, composer, 0, 0,
                        131070)
                    // The surcharge is read as a String on every pass, and TextChange with kind 14
                    // is stored once to write edits back into it.
                    val value = surcharge.value as String
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateUpdater(surcharge, 14)
                        composer.updateRememberedValue(remembered)
                    }
                    LabeledTextField("Monto del recargo", value, remembered as (String) -> Unit, null, 9, null, false, null,
                        composer, 24966, 232)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val filter = first as StatusFilter
                val viewModel = second as NavStack
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    if (filter == StatusFilter.TODOS) {
                        composer.startReplaceGroup(823627054)
                        TabShortcuts(viewModel, composer, 0)
                    } else {
                        composer.startReplaceGroup(-244123069)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val entryState = first as EntryState
                val visible = second as MutableState<Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The add button appears only when no entry is selected. Each branch opens and
                    // closes its own group inside the branch.
                    if (entryState.selectedEntry != null) {
                        composer.startReplaceGroup(-50060036)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2077319453)
                        var remembered = composer.rememberedValue()
                        if (remembered === empty) {
                            // ShowAction with kind 0 over the visible state becomes the add
                            // button's click handler. It is created once, since no input is
                            // compared.
                            remembered = ShowAction(visible, 0)
                            composer.updateRememberedValue(remembered)
                        }
                        f6_2.k(remembered as () -> Unit, null, false, null, null, null, addButtonContent, composer,
                            805306374, 510)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val viewModel = second as NavStack
                val state = first as MutableState<Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var remembered = composer.rememberedValue()
                    // ClickAction with kind 3 closes over both the view model and the state, but
                    // only a view model change forces a new one.
                    if (viewModelChanged || remembered === empty) {
                        remembered = ClickAction(viewModel, state, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    f6_2.k(remembered as () -> Unit, null, false, null, null, null, editButtonContent, composer,
                        805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val section = first as SectionItem
                val text = second as String
                val composer = p1 as Composer
                p2 as Int
                SectionRow(section, text, composer, y0.q_2.D(1))
                return Unit
            }
            17 -> {
                val member = first as TeamMember
                val state = second as MutableState<Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val memberChanged = composer.changed(member)
                    var remembered = composer.rememberedValue()
                    // ActionLambda with kind 19 is rebuilt whenever composer.changed reports a different
                    // member. This keeps the delete handler tied to the member currently shown.
                    if (memberChanged || remembered === empty) {
                        remembered = DispatchCallable(19, member, state)
                        composer.updateRememberedValue(remembered)
                    }
                    f6_2.k(remembered as () -> Unit, null, false, null, null, null, deleteButtonContent, composer,
                        805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val context = first as Context
                val guest = second as TeamInvite
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val measurePolicy = y.r_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized: Modifier = m1.a_2.c(modifier, composer)
                    val factory: ()->ComposeUiNode = m2.e_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    y0.q_2.A(m2.e_2.e, measurePolicy, composer)
                    y0.q_2.A(m2.e_2.d, locals, composer)
                    y0.q_2.s(composer, keyHash, m2.e_2.f)
                    y0.q_2.w(composer, m2.e_2.g)
                    y0.q_2.A(m2.e_2.c, materialized, composer)
                    Tag("Invitado", (composer.j(w0_2.a) as ColorScheme).f, composer, 6)
                    // Kotlin's infix or does not short-circuit, so both composer.changedInstance(context) and
                    // composer.changed(guest) run on every pass, even when the first already reports a
                    // change.
                    val inputsChanged = composer.changedInstance(context) or composer.changed(guest)
                    var remembered = composer.rememberedValue()
                    if (inputsChanged || remembered === empty) {
                        // ActionLambda with kind 20 captures the context and guest for the share
                        // button, and it is rebuilt when either comparison reports a change.
                        remembered = DispatchCallable(20, context, guest)
                        composer.updateRememberedValue(remembered)
                    }
                    f6_2.k(remembered as () -> Unit, null, false, null, null, null, shareButtonContent, composer,
                        805306368, 510)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val menuSource = first as TextContextMenuDataProvider
                val menuState = second as TextContextMenuSession
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val sourceChanged = composer.changed(menuSource)
                    var remembered = composer.rememberedValue()
                    // The stored value wraps a bound reference to the source's data() in y0.q_2.n.
                    // It is rebuilt only when the source changes, and its current value is read on
                    // each pass and cast to TextContextMenuData.
                    if (sourceChanged || remembered === empty) {
                        remembered = y0.q_2.n(FunctionRefAdapter(0, menuSource, TextContextMenuDataProvider::class.java, "data",
                            "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                            18))
                        composer.updateRememberedValue(remembered)
                    }
                    l0.l_2.a(menuState, (remembered as State<Any?>).value as TextContextMenuData, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val menuState = first as TextContextMenuSession
                val menuData = second as TextContextMenuData
                val composer = p1 as Composer
                p2 as Int
                l0.l_2.a(menuState, menuData, composer, y0.q_2.D(1))
                return Unit
            }
            21 -> {
                val painter = first as TextContextMenuHelperApi28
                val drawable = second as Drawable
                val composer = p1 as Composer
                p2 as Int
                painter.a(drawable, composer, y0.q_2.D(49))
                return Unit
            }
            22 -> {
                // Builds the text context menu; on API 28+ a cached text classification adds its actions first.
                val manager = first as r0.y0_2
                val scope = second as CoroutineScope
                val builder = p1 as TextContextMenuBuilderScope
                val context = p2 as Context
                val editable = manager.j()
                val text: AnnotatedString? = manager.m()
                var classification: TextClassification? = null
                // The selected text is taken from the b field of manager.m(). It stays null when
                // there is no text, which later rules out classification.
                val plainText: String? = if (text != null) {
                    text.b
                } else {
                    null
                }
                val range: TextRange? = manager.w
                val mappedRange: TextRange? = if (range != null) {
                    // The range packs two ints in one Long: the high 32 bits and the low 32 bits.
                    // For example, (3 shl 32) or 7 unpacks to 3 and 7. Each is mapped through
                    // offsetMapping.p and then packed again by g0_2.b.
                    val packed = range.a
                    val offsetMapping: OffsetMapping = manager.b
                    val mapped = g0_2.b(offsetMapping.p((packed shr 32).toInt()),
                        offsetMapping.p((packed and 0xffffffffL).toInt()))
                    TextRange(mapped)
                } else {
                    null
                }
                val controller: r0.r_2? = manager.j
                val addDefaultItems = c.f(manager, scope, context, 16)
                val menuItems: ProvidableCompositionLocal<*> = r0.t_2.a
                // TextClassification.getActions exists only from API 28. Classification is
                // therefore tried only on 28 or later, and only with text, a mapped range and a
                // controller present; otherwise the plain path below is used.
                if (Build.VERSION.SDK_INT >= 28 && plainText != null && mappedRange != null && controller != null
                    && controller is r0.r_2) {
                    val selection = mappedRange.a
                    val classifier: Any? = controller.h
                    val lock: Mutex = controller.e
                    // The cached result is considered only when lock.e() returns true, and f(null)
                    // is then called on the lock. If e() returns false, classification stays null
                    // and only the default items are added.
                    if (lock.e()) {
                        val cached = controller.g.value as n0_2?
                        classification = if (cached != null && TextRange.b(selection, cached.b)
                            && plainText == cached.a) cached.c else null
                        lock.f(null)
                    }
                    if (classification == null) {
                        addDefaultItems.invoke(builder)
                    } else {
                        // When there are actions, the first one is added ahead of the default
                        // items with index 0. When there are none, an item with index -1 is added
                        // only if the classification has an icon or label and also an intent or
                        // click listener.
                        if (!classification.actions.isEmpty()) {
                            val item = j0.h_2(classifier, classification, 0)
                            builder.a.a(item)
                        } else if ((classification.icon != null
                                || !TextUtils.isEmpty(classification.label)) && (classification.intent
                                != null || classification.onClickListener != null)) {
                            val item = j0.h_2(classifier, classification, -1)
                            builder.a.a(item)
                        }
                        addDefaultItems.invoke(builder)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        // Index 0 was already added before the defaults, so this loop adds only
                        // the later actions. For example, three actions give action 0, then the
                        // default items, then actions 1 and 2.
                        for (index in 0 until size) {
                            val action = actions[index]
                            if (index > 0) {
                                val item = j0.h_2(classifier, classification, index)
                                builder.a.a(item)
                            }
                        }
                    }
                    // After all classification and default items, h0.b_2.a gets the builder,
                    // context, editable flag, text and mapped range.
                    h0.b_2.a(builder, context, editable, plainText, mappedRange.a)
                } else {
                    addDefaultItems.invoke(builder)
                    // Without classification support the default items come first, and the
                    // h0.b_2.a call is made only when both text and a mapped range exist.
                    if (plainText != null && mappedRange != null) {
                        h0.b_2.a(builder, context, editable, plainText, mappedRange.a)
                    }
                }
                return Unit
            }
            23 -> {
                val targetModifier = first as Modifier
                val callback = second as (Any?) -> Unit
                val composer = p1 as Composer
                p2 as Int
                s.m_2.b(targetModifier, callback, composer, y0.q_2.D(1))
                return Unit
            }
            24 -> {
                val content = first as Any
                val scope = second as Any
                val composer = p1 as Composer
                p2 as Int
                content.a(scope, composer, y0.q_2.D(1))
                return Unit
            }
            25 -> {
                val content = first as y2_2
                val argument = second as k6.i_2
                val composer = p1 as Composer
                p2 as Int
                content.a(argument, composer, y0.q_2.D(1))
                return Unit
            }
            26 -> {
                val content = first as z2_2
                val argument = second as f5_2
                val composer = p1 as Composer
                p2 as Int
                content.a(argument, composer, y0.q_2.D(1))
                return Unit
            }
            27 -> {
                val content = first as e3_2
                val argument = second as u6_2
                val composer = p1 as Composer
                p2 as Int
                content.a(argument, composer, y0.q_2.D(1))
                return Unit
            }
            else -> {
                // Hands each removed slot entry to the callback that matches its kind.
                val observers = first as g1.k_2
                val writer = second as d2_2
                val slot = p1 as Int
                // The order of the checks matters here. Values of type x1_2 are skipped even if
                // they would also match u1_2 or m1_2. Values matching none of the four types are
                // ignored.
                if (p2 is ComposeNodeLifecycleCallback) {
                    observers.f.b(p2)
                } else if (p2 !is x1_2) {
                    if (p2 is u1_2) {
                        // Both u1_2 and m1_2 values are passed with the writer and slot to
                        // y0.q_2.z first. Only then does a u1_2 go to observers.e, while an m1_2
                        // gets its own d() call.
                        y0.q_2.z(writer, slot, p2)
                        observers.e(p2)
                    } else if (p2 is m1_2) {
                        y0.q_2.z(writer, slot, p2)
                        p2.d()
                    }
                }
                return Unit
            }
        }
    }
}
