/*
 * Runs one of twelve numbered bodies, or a fallback, chosen by caseIndex, using the three captured
 * values first, second and third plus the two call arguments. In the composable cases, input is
 * the composer and extra is an Int of change flags; case 11 takes a Float instead and ignores
 * extra. Most composable bodies follow one pattern: a skip test on extra, then click or content
 * lambdas that are reused until their captured inputs change, then a call into a button, bar or
 * layout. Cases 6, 7 and 10 also set up a layout node and end that path with endNode().
 */
package app.ledger

import android.content.Context
import app.core.TeamInvite
import app.loans.ui.ContextItemLambda
import app.loans.ui.ScreenContents
import app.loans.ui.SummaryCards
import kotlin.jvm.internal.Ref
import y0.O
import y0.h
import y0.f
import y0.j
import y0.l
import y0.T
import v0.n
import v0.o
import v0.s
import v0.a
import v0.b
import v0.c
import v0.d
import v0.e
import v0.f
import v0.b0
import t1.g
import y0.getValue
import u.a
import u.c
import u.d
import u.g
import u.h
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.core.Client
import app.core.UpdateState
import app.coroutines.DispatchCallable
import app.loans.MultiActionLambda
import app.loans.ui.StateUpdater
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

// One class holding several small composable bodies; caseIndex picks the body to run.
class DispatchingComposeLambda(arity: Int, val caseIndex: Int, val first: Any?, val second: Any?, val third: Any?) : (Any?, Any?) -> Any?
{

    /**
     * Parameters arrive in reverse order (third, second, first) and go to the matching fields;
     * caseIndex is fixed at 1, so the two lambdas form the button's click handler and the String
     * becomes its label.
     */
    constructor(third: () -> Any?, second: () -> Any?, first: String) : this(0, 1,
        first,
        second,
        third
    )

    /**
     * Fixes caseIndex at 3: the three-argument lambda becomes the bar's actions slot, the String
     * the title, and the no-argument lambda feeds the navigation content.
     */
    constructor(second: (Any?, Any?, Any?) -> Any?, first: String, third: () -> Any?) : this(0, 3,
        first,
        second,
        third
    )

    /**
     * General form for every other case; caseIndex is taken as given, and any value outside 0 to
     * 11 runs the fallback branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) : this(0, caseIndex,
        first,
        second,
        third
    )

    /**
     * Each branch casts first, second and third to the types its body needs, so a caseIndex paired
     * with wrongly typed values fails with ClassCastException when invoked. Every branch returns
     * Unit.
     */
    override fun invoke(input: Any?, extra: Any?) : Any?
    {
        val modifier = Modifier
        // empty is compared by identity with each value read back through L; a match means nothing
        // has been stored yet, so the branch builds a fresh lambda and stores it with updateRememberedValue.
        val empty = Composer.Empty
        return when (caseIndex)
        {
            0 ->
            {
                // Forwards straight to ActionLabel with the composer and a fixed D(7) argument;
                // extra is not read.
                LedgerComposables.ActionLabel(
                    first as String,
                    second as ImageVector,
                    third as () -> Any?,
                    input as Composer,
                    y0.q_2.D(7)
                )
                Unit
            }

            1 ->
            {
                val firstAction = third as () -> Any?
                val secondAction = second as () -> Any?
                val label = first as String
                val composer = input as Composer
                val changed = extra as Int
                // Skip test shared by most branches: with changed = 2, bit 0 is 0 and (2 and 3) is
                // 2, so the second argument is false; with changed = 3 both parts are set. When O
                // returns false, nothing is drawn and skipToGroupEnd is called instead.
                if (composer.O(changed and 1, (changed and 3) != 2))
                {
                    // Uses or, not ||, so f runs for both actions every time; the handler is
                    // rebuilt when either one reports a change.
                    val actionsChanged = composer.changed(firstAction) or composer.changed(secondAction)
                    var onClick = composer.rememberedValue()
                    if (actionsChanged || onClick === empty)
                    {
                        onClick = DispatchCallable(2, firstAction, secondAction)
                        composer.updateRememberedValue(onClick)
                    }
                    // The label is wrapped in TextLambda under the fixed key 710351701 and passed
                    // as the button content.
                    v0.f6_2.k(onClick as () -> Any?, null, false, null, null, null,
                        g1.j_2.c(710351701, TextLambda(1, label), composer), composer, 805306368, 510)
                }
                else
                {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 ->
            {
                val controlState = first as DatePickerState
                val onResult = second as (Any?) -> Any?
                val state = third as MutableState<Any?>
                val composer = input as Composer
                val changed = extra as Int
                if (composer.O(changed and 1, (changed and 3) != 2))
                {
                    // Only controlState and onResult are checked; state is captured in the new
                    // handler but is not part of this check.
                    val inputsChanged = composer.changed(controlState) or composer.changed(onResult)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick === empty)
                    {
                        onClick = MultiActionLambda(controlState, onResult, state, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    // Content is the shared dialogButtonContent, so only the click handler differs
                    // between calls.
                    v0.f6_2.k(onClick as () -> Any?, null, false, null, null, null,
                        LedgerComposables.dialogButtonContent, composer, 805306368, 510)
                }
                else
                {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            3 ->
            {
                val actions = second as (Any?, Any?, Any?) -> Any?
                val title = first as String
                val onBack = third as () -> Any?
                val composer = input as Composer
                val changed = extra as Int
                if (composer.O(changed and 1, (changed and 3) != 2))
                {
                    // Title and navigation slots are each wrapped under their own fixed key;
                    // onBack is handed to ab.j_2 to build the navigation content.
                    val titleContent = g1.j_2.c(-578055181, TitleLambda(6, title), composer)
                    val navigationContent = g1.j_2.c(-1242047499, ab.j_2(onBack, 2, 0.toByte()), composer)
                    val barHeight = TopAppBarDefaults.TopAppBarExpandedHeight.value
                    val colorSchemeLocal = v0.w0_2.a
                    // containerColor and scrolledContainerColor both start from field n, and
                    // titleColor and navigationIconColor both from field o, so each pair can only
                    // diverge when the value is 16L and different defaults apply.
                    var containerColor = (composer.j(colorSchemeLocal) as ColorScheme).n
                    val scrolledContainerColor = (composer.j(colorSchemeLocal) as ColorScheme).n
                    val titleColor = (composer.j(colorSchemeLocal) as ColorScheme).o
                    val navigationIconColor = (composer.j(colorSchemeLocal) as ColorScheme).o
                    val actionIconColor = (composer.j(colorSchemeLocal) as ColorScheme).s
                    val extraColor = Color.g
                    val colorScheme = composer.j(colorSchemeLocal) as ColorScheme
                    // Defaults are built once from six x0.f entries and cached on the scheme in
                    // b0, so later calls reuse the stored set instead of building it again.
                    var defaults = colorScheme.b0
                    if (defaults == null)
                    {
                        defaults = v0.b8_2(
                            v0.w0_2.c(colorScheme, x0.f.a),
                            v0.w0_2.c(colorScheme, x0.f.c),
                            v0.w0_2.c(colorScheme, x0.f.b),
                            v0.w0_2.c(colorScheme, x0.f.e),
                            v0.w0_2.c(colorScheme, x0.f.f),
                            v0.w0_2.c(colorScheme, x0.f.d)
                        )
                        colorScheme.b0 = defaults
                    }
                    // 16L is the packed value of an unspecified color; such colors fall back to the defaults.
                    if (containerColor == 16L)
                    {
                        containerColor = defaults.a
                    }
                    // Each color falls back to its own defaults field: container a, scrolled b,
                    // navigation icon c, title d, action icon e, extra f. For example, if field o
                    // is 16L, the title takes defaults.d and the navigation icon takes defaults.c.
                    val scrolled = if (scrolledContainerColor == 16L) defaults.b else scrolledContainerColor
                    val navigationIcon = if (navigationIconColor == 16L) defaults.c else navigationIconColor
                    val titleContentColor = if (titleColor == 16L) defaults.d else titleColor
                    val actionIcon = if (actionIconColor == 16L) defaults.e else actionIconColor
                    // Same rule with the test inverted: extraColor is kept unless it is 16L.
                    val extraContentColor = if (extraColor != 16L) extraColor else defaults.f
                    // The six resolved colors go into a new b8_2 in the same order as the
                    // defaults.
                    v0.t_2.b(titleContent, null, navigationContent, actions, 0.0f, null,
                        v0.b8_2(containerColor, scrolled, navigationIcon, titleContentColor, actionIcon, extraContentColor),
                        composer, 390)
                }
                else
                {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            4 ->
            {
                val context = first as Context
                val dataSource = second as UpdateState
                val state: State<Any?> = third as MutableState<Any?>
                val composer = input as Composer
                val changed = extra as Int
                if (composer.O(changed and 1, (changed and 3) != 2))
                {
                    // The Boolean in state picks which button shows. Each branch opens with W
                    // under its own key and closes with endReplaceGroup(); keep the two calls paired when
                    // editing a branch.
                    if (state.getValue() as Boolean)
                    {
                        composer.startReplaceGroup(799778230)
                        val inputsChanged = composer.changedInstance(context) or composer.changedInstance(dataSource)
                        var onClick = composer.rememberedValue()
                        if (inputsChanged || onClick === empty)
                        {
                            // The handler is built from context and dataSource and rebuilt when h
                            // reports a change in either of them.
                            onClick = DispatchCallable(4, context, dataSource)
                            composer.updateRememberedValue(onClick)
                        }
                        v0.f6_2.b(onClick as () -> Any?, null, false, null, null, null, null, null,
                            LedgerComposables.permissionGrantedButtonContent, composer, 805306368, 510)
                        composer.endReplaceGroup()
                    }
                    else
                    {
                        composer.startReplaceGroup(799781626)
                        val contextChanged = composer.changedInstance(context)
                        var onClick = composer.rememberedValue()
                        if (contextChanged || onClick === empty)
                        {
                            // ContextActionLambda case 0 opens the settings screen for managing
                            // unknown app sources for this package.
                            onClick = ContextActionLambda(context, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        v0.f6_2.b(onClick as () -> Any?, null, false, null, null, null, null, null,
                            LedgerComposables.unknownSourcesButtonContent, composer, 805306368, 510)
                        composer.endReplaceGroup()
                    }
                }
                else
                {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 ->
            {
                // Forwards to SummaryCard with D(7); extra is not read.
                SummaryCards.SummaryCard(
                    first as String,
                    second as String,
                    third as Modifier,
                    input as Composer,
                    y0.q_2.D(7)
                )
                Unit
            }

            6 ->
            {
                val searchData = first as List<Client>
                val onSelect = second as (Any?) -> Any?
                val query = third as MutableState<Any?>
                val composer = input as Composer
                val changed = extra as Int
                if (composer.O(changed and 1, (changed and 3) != 2))
                {
                    // Cases 6, 7 and 10 set up a node in the same order: measure policy, key hash
                    // and locals, materialized modifier, Z, then k with the node factory when S is
                    // true or j0 otherwise, then the A, s and w calls. The children come after
                    // that, and endNode() closes the path.
                    val measurePolicy = y.r_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = m1.a_2.c(modifier, composer)
                    val nodeFactory = m2.e_2.b
                    composer.startReusableNode()
                    if (composer.inserting)
                    {
                        composer.createNode(nodeFactory)
                    }
                    else
                    {
                        composer.useNode()
                    }
                    y0.q_2.A(m2.e_2.e, measurePolicy, composer)
                    y0.q_2.A(m2.e_2.d, locals, composer)
                    y0.q_2.s(composer, compositeKeyHash, m2.e_2.f)
                    y0.q_2.w(composer, m2.e_2.g)
                    y0.q_2.A(m2.e_2.c, materialized, composer)
                    // The field shows the current query text. onValueChange writes back through
                    // StateSetterLambda(query, 22) and is built only when nothing is stored yet.
                    val value = query.getValue() as String
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === empty)
                    {
                        onValueChange = StateUpdater(query, 22)
                        composer.updateRememberedValue(onValueChange)
                    }
                    SearchFields.SearchField(432, onValueChange as (Any?) -> Any?, value, "Buscar", composer)
                    val listModifier = y.f1_2.f(modifier, 0.0f, 360, 1)
                    // The list content is rebuilt when searchData or onSelect changes; query is
                    // captured inside it but is not part of the check.
                    val contentChanged = composer.changedInstance(searchData) or composer.changed(onSelect)
                    var listContent = composer.rememberedValue()
                    if (contentChanged || listContent === empty)
                    {
                        listContent = c.f(searchData, query, onSelect, 6)
                        composer.updateRememberedValue(listContent)
                    }
                    a.a_2.c(listModifier, null, null, null, null, null, false, null,
                        listContent as (Any?) -> Any?, composer, 6, 510)
                    composer.endNode()
                }
                else
                {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            7 ->
            {
                val onAction = first as (Any?) -> Any?
                val itemActions = second as Receipt
                val context = third as Context
                val composer = input as Composer
                val changed = extra as Int
                if (composer.O(changed and 1, (changed and 3) != 2))
                {
                    // Same node setup as case 6, with y.b1_2 and Arrangement.Start as the measure policy
                    // inputs; the three buttons below are emitted after it.
                    val measurePolicy = y.b1_2.a(Arrangement.Start, Alignment.Top, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = m1.a_2.c(modifier, composer)
                    val nodeFactory = m2.e_2.b
                    composer.startReusableNode()
                    if (composer.inserting)
                    {
                        composer.createNode(nodeFactory)
                    }
                    else
                    {
                        composer.useNode()
                    }
                    y0.q_2.A(m2.e_2.e, measurePolicy, composer)
                    y0.q_2.A(m2.e_2.d, locals, composer)
                    y0.q_2.s(composer, compositeKeyHash, m2.e_2.f)
                    y0.q_2.w(composer, m2.e_2.g)
                    y0.q_2.A(m2.e_2.c, materialized, composer)
                    // Each of the three handlers is cached separately and rebuilt only when the
                    // values it captures change.
                    val firstChanged = composer.changed(onAction) or composer.changedInstance(itemActions)
                    var firstClick = composer.rememberedValue()
                    if (firstChanged || firstClick === empty)
                    {
                        firstClick = DispatchCallable(16, onAction, itemActions)
                        composer.updateRememberedValue(firstClick)
                    }
                    v0.f6_2.k(firstClick as () -> Any?, null, false, null, null, null,
                        ScreenContents.firstActionContent, composer, 805306368, 510)
                    val secondChanged = composer.changedInstance(context) or composer.changedInstance(itemActions)
                    var secondClick = composer.rememberedValue()
                    if (secondChanged || secondClick === empty)
                    {
                        // The second and third handlers pass the same two values to
                        // ContextItemLambda in opposite order; keep each order with its own button
                        // content.
                        secondClick = ContextItemLambda(context, itemActions)
                        composer.updateRememberedValue(secondClick)
                    }
                    v0.f6_2.k(secondClick as () -> Any?, null, false, null, null, null,
                        ScreenContents.secondActionContent, composer, 805306368, 510)
                    val thirdChanged = composer.changedInstance(itemActions) or composer.changedInstance(context)
                    var thirdClick = composer.rememberedValue()
                    if (thirdChanged || thirdClick === empty)
                    {
                        thirdClick = ContextItemLambda(itemActions, context)
                        composer.updateRememberedValue(thirdClick)
                    }
                    // The third button's content is ItemActionsLambda(itemActions, 5) under the
                    // fixed key 153697375, while the first two buttons use shared contents.
                    v0.f6_2.k(thirdClick as () -> Any?, null, false, null, null, null,
                        g1.j_2.c(153697375, ItemActionsLambda(itemActions, 5), composer),
                        composer, 805306368, 510)
                    composer.endNode()
                }
                else
                {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            8 ->
            {
                val context = first as Context
                val invite = second as TeamInvite
                val state = third as MutableState<Any?>
                val composer = input as Composer
                val changed = extra as Int
                if (composer.O(changed and 1, (changed and 3) != 2))
                {
                    // The confirm handler is rebuilt when context or invite changes; state is
                    // captured alongside them but is not checked.
                    val inputsChanged = composer.changedInstance(context) or composer.changed(invite)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick === empty)
                    {
                        onClick = MultiActionLambda(context, invite, state, 7)
                        composer.updateRememberedValue(onClick)
                    }
                    v0.f6_2.b(onClick as () -> Any?, null, false, null, null, null, null, null,
                        ScreenContents.confirmActionContent, composer, 805306368, 510)
                }
                else
                {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            9 ->
            {
                // Forwards to g0.k0_2.e with D(385); extra is not read.
                g0.k0_2.e(
                    first as Modifier,
                    second as r0.y0_2,
                    third as ComposableLambda,
                    input as Composer,
                    y0.q_2.D(385)
                )
                Unit
            }

            10 ->
            {
                val baseModifier = first as Modifier
                val state = second as MutableState<Any?>
                val content = third as ComposableLambda
                val composer = input as Composer
                val changed = extra as Int
                if (composer.O(changed and 1, (changed and 3) != 2))
                {
                    // The callback from g0.y0_2(state, 1) is built once and attached to
                    // baseModifier through k2.x_2.l before the node setup uses it.
                    var onPlaced = composer.rememberedValue()
                    if (onPlaced === empty)
                    {
                        onPlaced = g0.y0_2(state, 1)
                        composer.updateRememberedValue(onPlaced)
                    }
                    val placedModifier = k2.x_2.l(baseModifier, onPlaced as (Any?) -> Any?)
                    val measurePolicy = y.m_2.d(Alignment.TopStart, true)
                    val compositeKeyHash = composer.T.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = m1.a_2.c(placedModifier, composer)
                    val nodeFactory = m2.e_2.b
                    composer.startReusableNode()
                    if (composer.inserting)
                    {
                        composer.createNode(nodeFactory)
                    }
                    else
                    {
                        composer.useNode()
                    }
                    y0.q_2.A(m2.e_2.e, measurePolicy, composer)
                    y0.q_2.A(m2.e_2.d, locals, composer)
                    y0.q_2.s(composer, compositeKeyHash, m2.e_2.f)
                    y0.q_2.w(composer, m2.e_2.g)
                    y0.q_2.A(m2.e_2.c, materialized, composer)
                    // content is invoked with a zero flags value after the node setup and before
                    // endNode(), so its output is emitted inside this node.
                    content.invoke(composer, 0)
                    composer.endNode()
                }
                else
                {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            11 ->
            {
                // This case is a scroll step rather than a composable: input is a Float target and
                // extra is ignored. consumed holds the running total across calls.
                val consumed = first as Ref.FloatRef
                val scrollScope = second as u.c2_2
                val dragScope = third as u.a2_2
                val floatValue = input as Float
                // Only the remainder is requested: with input 25 and consumed 10, the value 15
                // goes through d and h before scrolling.
                val delta = scrollScope.h(scrollScope.d(floatValue - consumed.element))
                val scrollState = dragScope.a
                // The amount reported back by c, passed through g and d, is added to consumed, so
                // a later call with the same input asks only for what is still left.
                val used = scrollScope.d(scrollScope.g(scrollState.c(scrollState.k, delta, 1)))
                consumed.element += used
                Unit
            }

            else ->
            {
                // Fallback for any caseIndex outside 0 to 11; forwards to v0.x_2.b with D(391) and
                // ignores extra.
                v0.x_2.b(
                    first as ComposableLambda,
                    second as Modifier,
                    third as ComposableLambda,
                    input as Composer,
                    y0.q_2.D(391)
                )
                Unit
            }
        }
    }
}
