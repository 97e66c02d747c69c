/*
 * Implements one three-argument callback type whose integer kind picks which of eighteen bodies
 * runs. Each body reads its two captured values, first and second, with fixed casts. Most kinds
 * are UI pieces of a lending app: they are called with a Composer and a changed-flags Int, check
 * shouldExecute, emit text, rows, buttons or layout nodes, and keep click handlers in the
 * composer's remembered slots keyed on the inputs they capture. Kinds 14 and 16 build and return a
 * Modifier instead, and kind 15 applies a typeface span to a Spannable range without composing
 * anything. Callers must pair each kind with the capture types its body casts to.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.actions.ItemLabel
import app.animation.Animatable
import app.bridge.Holder
import app.checks.Preconditions
import app.common.ActionsKt
import app.ledger.AppState
import app.ledger.FormatUtils
import app.ledger.PhoneFormatter
import app.common.QuickActionClick
import app.common.RowsKt
import app.common.SectionContentKt
import app.composable.ComposableLambdaKt
import app.core.Client
import app.core.LoanStatus
import app.core.LoanSummary
import app.effects.AnimateTargetEffect
import app.effects.NewLoanIcon
import app.font.FontFamilyResolver
import app.font.FontWeight
import app.font.ImmutableTypeface
import app.gestures.PressPointerHandler
import app.graphics.Color
import app.icons.AddPersonIcon
import app.input.PointerInputKt
import app.lambda.Action0
import app.lambda.Callback1
import app.lambda.Callback2
import app.lambda.Lambda3
import app.layout.Arrangement
import app.layout.ColumnKt
import app.layout.ColumnScopeInstance
import app.layout.LayoutWeightElement
import app.layout.PaddingKt
import app.layout.RowKt
import app.layout.SizeKt
import app.lazy.CollectorState
import app.lazy.ContentCollector
import app.material.ButtonKt
import app.material.ColorSchemeKt
import app.material.DropdownMenuKt
import app.material.NavigationBarItemColors
import app.material.NavigationBarKt
import app.material.ProgressIndicatorKt
import app.material.TextKt
import app.material.TypographyKt
import app.node.NodeOps
import app.paragraph.ParagraphIntrinsics
import app.runtime.ComposerEmpty
import app.runtime.ComposerKt
import app.screens.ComposableSingletons
import app.screens.LoanClickAction
import app.screens.LoanRowContent
import app.loans.ui.ContactActions as OpenAddressAction
import app.selection.AnimatedValueGetter
import app.selection.OffsetAnimation
import app.spans.CustomTypefaceSpan
import app.support.CollectIcon
import app.support.TypefaceDirtyTracker
import app.tokens.NavigationBarTokens
import app.ui.Alignment
import app.ui.ComposedModifierKt
import app.ui.ModifierCompanion
import app.runtime.shouldExecute
import app.runtime.end
import app.runtime.changedInt
import app.material.cachedNavigationBarItemColors
import app.runtime.currentCompositionLocalMap
import app.font.resolve
import app.animation.internalState
import app.lazy.items
import app.lazy.render
import app.paragraph.typefaceTracker
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.SpanStyle
import app.core.Dashboard
import app.coroutines.DbTask
import app.coroutines.DispatchCallable
import app.loans.MultiActionLambda
import app.loans.ui.AuthMode
import kotlinx.coroutines.CoroutineScope
import theme.AppColors

/**
 * Holds the dispatch kind and two untyped captures. They are cast per kind, so constructing a kind
 * with non-null captures of other types fails with ClassCastException once invoke runs.
 */
class ComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda3 {
    /**
     * Takes the Callback1 before the other capture but stores it as second. Callers using this
     * form therefore pass their captures in the reverse order of the primary constructor.
     */
    constructor(
        kind: Int,
        second: Callback1,
        first: Any?,
    ) : this(
        kind,
        first,
        second as Any?,
    )

    /**
     * For composable kinds, p2 is the Composer and p3 the changed flags. p1 is read only by kind
     * 0, as the RowScope, and by kind 15, as the SpanStyle. Kind 15 reads p2 and p3 as the span's
     * start and end instead.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind outside 0 to 16, negative values included, falls through to collectedContent.
        when (kind) {
            0 -> return navigationItems(p1, p2, p3)
            1 -> return quickActions(p2)
            2 -> return overdueSection(p2, p3)
            3 -> return cardContent(p2, p3)
            4 -> return authButtonContent(p2, p3)
            5 -> return clientDetails(p2, p3)
            6 -> return loanList(p2, p3)
            7 -> return countryMenuItems(p2, p3)
            8 -> return summaryStats(p2, p3)
            9 -> return supportSection(p2, p3)
            10 -> return noticeCard(p2, p3)
            11 -> return scaffoldActions(p2, p3)
            12 -> return paymentList(p2, p3)
            13 -> return clientSelectorLabel(p2, p3)
            14 -> return pointerModifier(p2)
            15 -> return applyFontSpan(p1, p2, p3)
            16 -> return animatedModifier(p2)
            else -> return collectedContent(p2, p3)
        }
    }

    /**
     * Emits one navigation bar item per NavDestination entry inside the caller's row. The entry
     * equal to first is marked selected, and clicks are reported through the captured Callback1.
     */
    private fun navigationItems(p1: Any?, p2: Any?, p3: Any?): Any? {
        val selected = first as MainTab
        val onSelect = second as Callback1
        val rowScope = p1 as RowScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // When bits 1 and 2 of changed are both zero, the caller has not said whether rowScope
        // changed, so the composer is asked and 4 (changed) or 2 (same) is merged in. Example:
        // changed 16 with the same scope gives dirty 18, and 18 and 0x13 is 18, so the second
        // shouldExecute argument is false and skipping is allowed. Changed 0 gives dirty 2, which
        // is not 18, so the items run.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(rowScope)) 4 else 2) else changed
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            for (destination in MainTab.entries) {
                val isSelected = destination == selected
                // The click handler is rebuilt when this destination's ordinal, the selected
                // ordinal or onSelect differs from the last pass; otherwise the remembered
                // TripleAction is reused.
                val invalid = composer.changedInt(destination.ordinal) or composer.changedInt(selected.ordinal) or composer.changed(onSelect)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === ComposerEmpty.EMPTY) {
                    onClick = MultiActionLambda(destination, selected, onSelect, 1)
                    composer.updateRememberedValue(onClick)
                }
                // NavItemContent mode 1 supplies the icon and mode 0 the label; the two numeric
                // keys keep the remembered lambdas apart.
                val icon = ComposableLambdaKt.rememberComposableLambda(-1000314813, NavItemContent(destination, 1), composer)
                val label = ComposableLambdaKt.rememberComposableLambda(1590735814, NavItemContent(destination, 0), composer)
                val localColorScheme = ColorSchemeKt.LocalColorScheme
                // Selected icon and text use the scheme's primary color and the indicator uses
                // primaryContainer, while the other four slots start as Color.UNSPECIFIED.
                var selectedIconColor = (composer.consume(localColorScheme) as ColorScheme).primary
                val selectedTextColor = (composer.consume(localColorScheme) as ColorScheme).primary
                val indicatorColor = (composer.consume(localColorScheme) as ColorScheme).primaryContainer
                val unspecified = Color.UNSPECIFIED
                val scheme = composer.consume(localColorScheme) as ColorScheme
                // The token-based defaults are built once per ColorScheme and cached on it, so
                // later items and later passes reuse the same NavigationBarItemColors.
                var defaults = scheme.cachedNavigationBarItemColors
                if (defaults == null) {
                    val inactiveIcon = NavigationBarTokens.inactiveIconColor
                    val inactiveLabel = NavigationBarTokens.inactiveLabelTextColor
                    // Disabled icon and label colors are the inactive token colors at 0.38 alpha.
                    defaults = NavigationBarItemColors(
                        ColorSchemeKt.fromToken(scheme, NavigationBarTokens.activeIconColor),
                        ColorSchemeKt.fromToken(scheme, NavigationBarTokens.activeLabelTextColor),
                        ColorSchemeKt.fromToken(scheme, NavigationBarTokens.activeIndicatorColor),
                        ColorSchemeKt.fromToken(scheme, inactiveIcon),
                        ColorSchemeKt.fromToken(scheme, inactiveLabel),
                        Color.withAlpha(0.38f, ColorSchemeKt.fromToken(scheme, inactiveIcon)),
                        Color.withAlpha(0.38f, ColorSchemeKt.fromToken(scheme, inactiveLabel)),
                    )
                    scheme.cachedNavigationBarItemColors = defaults
                }
                // 16L is the packed value of an unspecified color; fall back to the defaults then
                if (selectedIconColor.value.toLong() == 16L) {
                    selectedIconColor = defaults.selectedIconColor
                }
                val textColor = if (selectedTextColor.value.toLong() != 16L) selectedTextColor else defaults.selectedTextColor
                val selectedIndicator = if (indicatorColor.value.toLong() != 16L) indicatorColor else defaults.selectedIndicatorColor
                // These four compare Color.UNSPECIFIED against 16L, so all of them take the token
                // defaults exactly when that constant equals 16L. They never use the scheme colors
                // read above.
                val unselectedIcon = if (unspecified != 16L) unspecified else defaults.unselectedIconColor
                val unselectedText = if (unspecified != 16L) unspecified else defaults.unselectedTextColor
                val disabledIcon = if (unspecified != 16L) unspecified else defaults.disabledIconColor
                val disabledText = if (unspecified != 16L) unspecified else defaults.disabledTextColor
                // The item receives a fresh NavigationBarItemColors holding the seven resolved
                // colors, in the same slot order as the cached defaults.
                NavigationBarKt.navigationBarItem(
                    rowScope, isSelected, onClick as Action0, icon, null, false, label, false,
                    NavigationBarItemColors(selectedIconColor, textColor, selectedIndicator, unselectedIcon, unselectedText, disabledIcon, disabledText),
                    composer, (dirty and 0xe) or 0x180c00,
                )
            }
        } else {
            // The skip branch calls only skipToGroupEnd, so no remembered slot above is read or
            // updated on that pass.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Always emits a centered column of three quick-action buttons spaced 12 apart, with no skip
     * check, and closes the column node itself with end(true).
     */
    private fun quickActions(p2: Any?): Any? {
        val menuOpen = first as MutableState<Any?>
        val viewModel = second as NavStack
        val composer = p2 as Composer
        val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(12f), Alignment.centerHorizontally, composer, 54)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val modifier = ComposedModifierKt.materializeModifier(ModifierCompanion.INSTANCE, composer)
        val factory = NodeOps.constructor
        // Emit the layout node and apply its measure policy, locals, key hash and modifier
        composer.startReusableNode()
        // inserting is true on the first composition of this node, when a new node is created from
        // NodeOps.constructor. On later passes the existing node is reused and only its properties
        // are set again.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposerKt.setNodeProperty(NodeOps.setMeasurePolicy, measurePolicy, composer)
        ComposerKt.setNodeProperty(NodeOps.setCompositionLocalMap, localMap, composer)
        ComposerKt.setCompositeKeyHash(composer, keyHash, NodeOps.setCompositeKeyHash)
        // The same five-step node setup appears in cardContent and noticeCard; keep the order
        // identical if any of them changes.
        ComposerKt.initNode(composer, NodeOps.onInit)
        ComposerKt.setNodeProperty(NodeOps.setModifier, modifier, composer)
        val collectIcon = CollectIcon.get()
        // Each button's handler is rebuilt when menuOpen or the view model instance changes.
        // QuickActionClick mode 2 goes with the "Registrar cobro" button, 0 with "Nuevo cliente"
        // and 1 with the new-loan button.
        val invalidCollect = composer.changed(menuOpen) or composer.changedInstance(viewModel)
        var onCollect = composer.rememberedValue()
        // EMPTY is the sentinel returned for a slot that has never been written, so the first pass
        // always builds the handler.
        val empty = ComposerEmpty.EMPTY
        if (invalidCollect || onCollect === empty) {
            onCollect = QuickActionClick(viewModel, menuOpen, 2)
            composer.updateRememberedValue(onCollect)
        }
        ActionsKt.quickActionButton("Registrar cobro", collectIcon, onCollect as Action0, composer, 6)
        val clientIcon = AddPersonIcon.get()
        val invalidClient = composer.changed(menuOpen) or composer.changedInstance(viewModel)
        var onNewClient = composer.rememberedValue()
        if (invalidClient || onNewClient === empty) {
            onNewClient = QuickActionClick(viewModel, menuOpen, 0)
            composer.updateRememberedValue(onNewClient)
        }
        ActionsKt.quickActionButton("Nuevo cliente", clientIcon, onNewClient as Action0, composer, 6)
        val loanIcon = NewLoanIcon.get()
        val invalidLoan = composer.changed(menuOpen) or composer.changedInstance(viewModel)
        var onNewLoan = composer.rememberedValue()
        if (invalidLoan || onNewLoan === empty) {
            onNewLoan = QuickActionClick(viewModel, menuOpen, 1)
            composer.updateRememberedValue(onNewLoan)
        }
        ActionsKt.quickActionButton("Nuevo pr\u00e9stamo", loanIcon, onNewLoan as Action0, composer, 6)
        // Closes the column node. The three handler slots are read in the same order on every
        // pass, which the remembered-value pattern depends on.
        composer.end(true)
        return Unit
    }

    /**
     * Lists overdue clients from the dashboard state in the danger color, or a fixed message when
     * there are none.
     */
    private fun overdueSection(p2: Any?, p3: Any?): Any? {
        val state = first as Dashboard
        val overdue = state.overdueClients
        val onClientClick = second as Callback1
        val composer = p2 as Composer
        val changed = p3 as Int
        // changed and 1 is the first argument. The second is false only when changed and 0x11
        // equals 16 (bit 4 set, bit 0 clear). Example: changed 16 gives 16, so skipping is
        // allowed; changed 17 gives 17, so the body runs.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // Each branch opens its own replace group with a distinct key and closes it with
            // end(false), so switching between empty and non-empty replaces the other branch's
            // content.
            if (overdue.isEmpty()) {
                composer.startReplaceGroup(1525247383)
                SectionContentKt.emptyMessage("No hay clientes atrasados.", null, composer, 6, 2)
                composer.end(false)
            } else {
                composer.startReplaceGroup(1525249051)
                // Each row is a Triple of client name, debt formatted by FormatUtils.formatDebt,
                // and client id. The list is rebuilt on every executed pass.
                val rows = overdue.map { Triple(it.name, FormatUtils.formatDebt(it.debt), it.clientId) }
                val customColor = AppColors.danger
                // The row callback captures onClientClick and the whole state, and is rebuilt when
                // either changes.
                val invalid = composer.changed(onClientClick) or composer.changedInstance(state)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === ComposerEmpty.EMPTY) {
                    onClick = DbTask(12, onClientClick, state)
                    composer.updateRememberedValue(onClick)
                }
                SectionContentKt.entryList(rows, customColor, onClick as Callback1, composer, 48, 0)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Lays out an optional title above caller content, in a column padded by 16 with 8 between
     * children.
     */
    private fun cardContent(p2: Any?, p3: Any?): Any? {
        val title = first as String?
        val content = second as ComposableLambda
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val padded = PaddingKt.padding(ModifierCompanion.INSTANCE, 16f)
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(8f), Alignment.start, composer, 6)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val modifier = ComposedModifierKt.materializeModifier(padded, composer)
            val factory = NodeOps.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposerKt.setNodeProperty(NodeOps.setMeasurePolicy, measurePolicy, composer)
            ComposerKt.setNodeProperty(NodeOps.setCompositionLocalMap, localMap, composer)
            ComposerKt.setCompositeKeyHash(composer, keyHash, NodeOps.setCompositeKeyHash)
            ComposerKt.initNode(composer, NodeOps.onInit)
            ComposerKt.setNodeProperty(NodeOps.setModifier, modifier, composer)
            // The title group and the empty group both end at the following end(false), so no
            // replace group is left open when content runs.
            if (title != null) {
                composer.startReplaceGroup(-1703895158)
                TextKt.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(TypographyKt.LocalTypography) as Typography).titleSmall, composer, 0, 0, 131070)
            } else {
                composer.startReplaceGroup(-1285998928)
            }
            composer.end(false)
            // content runs inside this column with the shared ColumnScopeInstance as receiver,
            // after the title and before end(true) closes the column node.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, 6)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * While loading holds true, shows a spinner of size 20 in the onPrimary color; otherwise shows
     * the label for the current AuthMode.
     */
    private fun authButtonContent(p2: Any?, p3: Any?): Any? {
        val loading = first as MutableState<Any?>
        val mode = second as MutableState<Any?>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // loading.value is cast to Boolean and mode.value to AuthMode, so the two states must
            // hold those types.
            if (loading.value as Boolean) {
                composer.startReplaceGroup(1874986722)
                ProgressIndicatorKt.circularProgressIndicator(SizeKt.size(ModifierCompanion.INSTANCE, 20f), (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onPrimary, 2f, 0L, 0, 0.0f, composer, 390, 56)
                composer.end(false)
            } else {
                composer.startReplaceGroup(1874991306)
                // Ordinal 0 gives Ingresar, 1 gives Crear cuenta and 2 gives Enviar mail. Any
                // other ordinal throws NoWhenBranchMatchedException, so a new AuthMode entry needs
                // a label here.
                val ordinal = (mode.value as AuthMode).ordinal
                val label: String
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        label = "Enviar mail"
                    } else {
                        label = "Crear cuenta"
                    }
                } else {
                    label = "Ingresar"
                }
                TextKt.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the client's phone, address and notes, each only when not blank. Under the address it
     * adds an outlined button that runs OpenAddressAction with the client and context.
     */
    private fun clientDetails(p2: Any?, p3: Any?): Any? {
        val client = first as Client
        val phone = client.phone
        val context = second as Context
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // A blank phone, address or notes opens an empty replace group with the shared key
            // 420401624 instead of the row. Each of the three blocks thus keeps one start and one
            // end(false) on both paths.
            if (!phone.isBlank()) {
                composer.startReplaceGroup(-678903534)
                // Only the phone is passed through PhoneFormatter; address and notes are shown as
                // stored.
                RowsKt.infoRow("Tel\u00e9fono", PhoneFormatter.formatPhone(phone, true), null, 0L, composer, 6, 12)
                // Under it, the call and WhatsApp buttons.
                app.loans.ui.composableBody(composer, 0) { app.loans.ui.ContactButtons(client, context) }
            } else {
                composer.startReplaceGroup(420401624)
            }
            composer.end(false)
            if (!client.address.isBlank()) {
                composer.startReplaceGroup(428921850)
                RowsKt.infoRow("Direcci\u00f3n", client.address, null, 0L, composer, 6, 12)
                // The address handler is rebuilt when the client or the context instance changes.
                val invalid = composer.changed(client) or composer.changedInstance(context)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === ComposerEmpty.EMPTY) {
                    onClick = OpenAddressAction(client, context)
                    composer.updateRememberedValue(onClick)
                }
                // The button spans the full width, and its content comes from
                // ComposableSingletons.openMapContent.
                ButtonKt.outlinedButton(onClick as Action0, SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), false, null, null, null, null, ComposableSingletons.openMapContent, composer, 805306416, 508)
            } else {
                composer.startReplaceGroup(420401624)
            }
            composer.end(false)
            if (!client.notes.isBlank()) {
                composer.startReplaceGroup(-678891071)
                RowsKt.infoRow("Notas", client.notes, null, 0L, composer, 6, 12)
            } else {
                composer.startReplaceGroup(420401624)
            }
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Lists a client's loans as rows. Each row has a money-and-period title, a subtitle with the
     * start date and paid installments, and leading and trailing content from LoanRowContent. An
     * empty list shows a padded placeholder line.
     */
    private fun loanList(p2: Any?, p3: Any?): Any? {
        // first must be an ArrayList whose items are LoanSummary, since each item is cast below.
        val loans = first as ArrayList<*>
        val viewModel = second as NavStack
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // The placeholder has its own group. The loop below still runs and emits nothing for
            // an empty list.
            if (loans.isEmpty()) {
                composer.startReplaceGroup(-272481634)
                TextKt.text("Sin pr\u00e9stamos", PaddingKt.paddingSymmetric(ModifierCompanion.INSTANCE, 0.0f, 14f, 1), (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136)
            } else {
                composer.startReplaceGroup(134019985)
            }
            composer.end(false)
            loans.forEachIndexed { index, item ->
                val summary = item as LoanSummary
                val loan = summary.loan
                // Example: a loan whose formatted amount is A and whose period label is P gets the
                // title "A · P". With 3 of 10 installments paid, the subtitle ends "3 de 10
                // cuotas".
                val title = "${FormatUtils.formatMoney(loan.amount)} \u00b7 ${loan.period.label}"
                val startDate = FormatUtils.formatDate(loan.startDate)
                val paid = summary.paidInstallments
                val installments = loan.installments
                val subtitle = "Desde $startDate \u00b7 $paid de $installments cuotas"
                val leading = ComposableLambdaKt.rememberComposableLambda(-1552189713, LoanRowContent(summary, 0), composer)
                val trailing = ComposableLambdaKt.rememberComposableLambda(-535969586, LoanRowContent(summary, 1), composer)
                // Every row but the last draws a divider: with three loans, indices 0 and 1 get
                // one and index 2 does not.
                val showDivider = index < loans.lastIndex
                // The click handler is rebuilt when the view model or this summary instance
                // changes.
                val invalid = composer.changedInstance(viewModel) or composer.changedInstance(summary)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === ComposerEmpty.EMPTY) {
                    onClick = LoanClickAction(viewModel, summary, 0)
                    composer.updateRememberedValue(onClick)
                }
                RowsKt.listRow(title, subtitle, leading, trailing, showDivider, onClick as Action0, composer, 3456, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Emits one dropdown item per PhoneFormatter.countries entry, each labelled through ItemLabel
     * mode 2.
     */
    private fun countryMenuItems(p2: Any?, p3: Any?): Any? {
        val onSelect = second as Callback1
        val expanded = first as MutableState<Any?>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            for (country in PhoneFormatter.countries) {
                val text = ComposableLambdaKt.rememberComposableLambda(-681806783, ItemLabel(country, 2), composer)
                // The handler is keyed on onSelect and the country. expanded is captured but is
                // not a key, so a new expanded state object alone does not rebuild it.
                val invalid = composer.changed(onSelect) or composer.changed(country)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === ComposerEmpty.EMPTY) {
                    onClick = MultiActionLambda(onSelect, country, expanded, 5)
                    composer.updateRememberedValue(onClick)
                }
                DropdownMenuKt.dropdownMenuItem(text, onClick as Action0, null, false, null, null, composer, 6)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows four counters: the client count from the app state, then the loans in VIGENTE,
     * ATRASADO and PAGADO status.
     */
    private fun summaryStats(p2: Any?, p3: Any?): Any? {
        val data = first as AppState
        val loans = second as List<LoanSummary>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            RowsKt.statRow("Clientes", data.clients.size.toString(), 0L, false, composer, 6, 12)
            // Each count is a separate pass over loans. A loan whose status is none of the three
            // is counted in no row, so the three loan counts can sum to less than loans.size.
            val active = loans.count { it.status == LoanStatus.VIGENTE }
            RowsKt.statRow("Pr\u00e9stamos vigentes", active.toString(), 0L, false, composer, 6, 12)
            val overdue = loans.count { it.status == LoanStatus.ATRASADO }
            // Only the overdue row passes AppColors.danger as its color; the other rows pass 0L.
            RowsKt.statRow("Pr\u00e9stamos atrasados", overdue.toString(), AppColors.danger, false, composer, 390, 8)
            val paid = loans.count { it.status == LoanStatus.PAGADO }
            RowsKt.statRow("Pr\u00e9stamos pagados", paid.toString(), 0L, false, composer, 6, 12)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows a support prompt in bodyMedium and a full-width outlined button whose PairAction
     * captures the context and the app state.
     */
    private fun supportSection(p2: Any?, p3: Any?): Any? {
        val context = first as Context
        val data = second as AppState
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            TextKt.text(
                "\u00bfTen\u00e9s una duda o algo no funciona? Escribinos y te respondemos por WhatsApp.",
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(TypographyKt.LocalTypography) as Typography).bodyMedium, composer, 6, 0,
                131070,
            )
            // The button handler is rebuilt when the context or state instance changes.
            val invalid = composer.changedInstance(context) or composer.changedInstance(data)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === ComposerEmpty.EMPTY) {
                onClick = DispatchCallable(7, context, data)
                composer.updateRememberedValue(onClick)
            }
            ButtonKt.outlinedButton(onClick as Action0, SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), false, null, null, null, null, ComposableSingletons.contactButtonContent, composer, 805306416, 508)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows a message and a dismiss text button in a padded row with its children centered
     * vertically.
     */
    private fun noticeCard(p2: Any?, p3: Any?): Any? {
        val message = first as String
        val onDismiss = second as Action0
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val inset = 8f
            // One inset is 16 and the other three are 8.
            val padded = PaddingKt.paddingEach(ModifierCompanion.INSTANCE, 16f, inset, inset, inset)
            val verticalAlignment = Alignment.centerVertically
            val measurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, verticalAlignment, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val modifier = ComposedModifierKt.materializeModifier(padded, composer)
            val factory = NodeOps.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposerKt.setNodeProperty(NodeOps.setMeasurePolicy, measurePolicy, composer)
            ComposerKt.setNodeProperty(NodeOps.setCompositionLocalMap, localMap, composer)
            ComposerKt.setCompositeKeyHash(composer, keyHash, NodeOps.setCompositeKeyHash)
            ComposerKt.initNode(composer, NodeOps.onInit)
            ComposerKt.setNodeProperty(NodeOps.setModifier, modifier, composer)
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // The text gets weight 1 with fill true, so it takes the width left over by the
            // dismiss button rather than pushing the button out of the row.
            val weight = LayoutWeightElement(1.0f, true)
            val style = (composer.consume(TypographyKt.LocalTypography) as Typography).bodyMedium
            TextKt.text(message, weight, (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSecondaryContainer, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                131064)
            // onDismiss is passed straight to the button, with no remembered wrapper.
            ButtonKt.textButton(onDismiss, null, false, null, null, null, null, null, ComposableSingletons.dismissButtonContent, composer, 805306368, 510)
            // end(true) closes the row node opened by startReusableNode.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Emits the floating actions for the view model only when first is non-null. The captured
     * Callback2 is only tested for null and is never invoked here.
     */
    private fun scaffoldActions(p2: Any?, p3: Any?): Any? {
        val actions = first as Callback2?
        val viewModel = second as NavStack
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            if (actions != null) {
                composer.startReplaceGroup(1834649400)
                ActionsKt.floatingActions(viewModel, composer, 0)
            } else {
                composer.startReplaceGroup(1032885757)
            }
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun paymentList(p2: Any?, p3: Any?): Any? {
        val summary = first as LoanSummary
        val selectedPayment = second as MutableState<Any?>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // Payments are listed in the reverse of the order summary.payments holds them.
            val payments = summary.payments.reversed()
            payments.forEachIndexed { index, payment ->
                val amount = FormatUtils.formatMoney(payment.amount)
                val date = FormatUtils.formatDate(payment.date)
                // A blank collector or blank notes becomes null and is dropped by filterNotNull.
                // Example: date D, blank collector and notes N give "D · N"; with collector C the
                // result is "D · cobró C · N".
                val collector = payment.collectedBy.takeUnless { it.isBlank() }
                val collectedBy = if (collector != null) "cobr\u00f3 $collector" else null
                val notes = payment.notes.takeUnless { it.isBlank() }
                val subtitle = listOf(date, collectedBy, notes).filterNotNull().joinToString(" \u00b7 ")
                // Leading and trailing content are the same shared singletons for every row.
                val leading = ComposableSingletons.paymentLeading
                val trailing = ComposableSingletons.paymentTrailing
                // Divider rule matches loanList: every row but the last.
                val showDivider = index < payments.lastIndex
                // The handler is keyed only on the payment instance; PairAction 15 captures the
                // payment together with selectedPayment.
                val invalid = composer.changedInstance(payment)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === ComposerEmpty.EMPTY) {
                    onClick = DispatchCallable(15, payment, selectedPayment)
                    composer.updateRememberedValue(onClick)
                }
                RowsKt.listRow(amount, subtitle, leading, trailing, showDivider, onClick as Action0, composer, 3456, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the selected client's name or a placeholder. The text is in the danger color only when
     * showError holds true and no client is set.
     */
    private fun clientSelectorLabel(p2: Any?, p3: Any?): Any? {
        val client = first as Client?
        val showError = second as MutableState<Any?>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val label = client?.name ?: "Seleccionar cliente"
            // Every other case passes Color.UNSPECIFIED as the text color.
            TextKt.text(label, null, if ((showError.value as Boolean) && client == null) AppColors.danger else Color.UNSPECIFIED,
                0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds, inside its own replace group, a pointerInput modifier keyed on source. Its
     * PressPointerHandler shares a remembered coroutine scope and press-interaction state with a
     * disposable effect tied to source, and the modifier is returned instead of Unit.
     */
    private fun pointerModifier(p2: Any?): Any? {
        val onEvent = second as Callback1
        val source = first as MutableInteractionSource
        val composer = p2 as Composer
        composer.startReplaceGroup(-102778667)
        var rememberedScope = composer.rememberedValue()
        val empty = ComposerEmpty.EMPTY
        // The scope is remembered with no keys, so the one created on first composition is kept
        // for the life of this group.
        if (rememberedScope === empty) {
            rememberedScope = ComposerKt.createCoroutineScope(composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        var rememberedPress = composer.rememberedValue()
        if (rememberedPress === empty) {
            // Starts as null. The same state object is captured by both the disposable effect and
            // the handler.
            rememberedPress = ComposerKt.mutableStateOf(null)
            composer.updateRememberedValue(rememberedPress)
        }
        val pressInteraction = rememberedPress as MutableState<Any?>
        // Wrapping onEvent in updated state lets the handler reach the latest callback. The
        // handler is keyed on that state object, not on onEvent itself.
        val currentOnEvent = ComposerKt.rememberUpdatedState(onEvent, composer)
        val sourceChanged = composer.changed(source)
        var disposable = composer.rememberedValue()
        // The effect callback is rebuilt when source changes, and disposableEffect is keyed on
        // source as well.
        if (sourceChanged || disposable === empty) {
            disposable = DbTask(18, pressInteraction, source)
            composer.updateRememberedValue(disposable)
        }
        ComposerKt.disposableEffect(source, disposable as Callback1, composer)
        // The handler is rebuilt when the scope instance, the source or the updated-state object
        // changes.
        val invalid = composer.changedInstance(coroutineScope) or composer.changed(source) or composer.changed(currentOnEvent)
        var rememberedHandler = composer.rememberedValue()
        if (invalid || rememberedHandler === empty) {
            rememberedHandler = PressPointerHandler(coroutineScope, pressInteraction, source, currentOnEvent)
            composer.updateRememberedValue(rememberedHandler)
        }
        val handler = rememberedHandler as PointerInputEventHandler
        // source is the pointerInput key, so a new source restarts pointer handling with the new
        // handler.
        val modifier = PointerInputKt.pointerInput(ModifierCompanion.INSTANCE, source, handler)
        composer.end(false)
        return modifier
    }

    /**
     * Resolves the typeface for a span style through the paragraph's font resolver and sets it as
     * a span from start to end of the Spannable. This kind receives the SpanStyle, start and end
     * instead of a Composer.
     */
    private fun applyFontSpan(p1: Any?, p2: Any?, p3: Any?): Any? {
        val spannable = first as Spannable
        val holder = second as Holder
        val spanStyle = p1 as SpanStyle
        val start = p2 as Int
        val end = p3 as Int
        val fontFamily = spanStyle.fontFamily
        // Missing style fields fall back to FontWeight.NORMAL, style 0 and synthesis 65535 before
        // resolving.
        val weight = spanStyle.fontWeight ?: FontWeight.NORMAL
        val style = spanStyle.fontStyle?.value ?: 0
        val synthesis = spanStyle.fontSynthesis?.value ?: 65535
        val intrinsics = holder.value as ParagraphIntrinsics
        val result = (intrinsics.fontFamilyResolver as FontFamilyResolver).resolve(fontFamily, weight, style, synthesis)
        val typeface: Typeface
        // An ImmutableTypeface result is used directly. Anything else is wrapped in a
        // TypefaceDirtyTracker that links to the previous tracker and replaces it on the
        // intrinsics.
        if (result !is ImmutableTypeface) {
            // Track mutable results so a later font load can invalidate the layout
            val tracker = TypefaceDirtyTracker(result, intrinsics.typefaceTracker)
            intrinsics.typefaceTracker = tracker
            typeface = tracker.typeface as Typeface
        } else {
            typeface = result.value as Typeface
        }
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
        // extend the span.
        spannable.setSpan(CustomTypefaceSpan(typeface, 1), start, end, 33)
        return Unit
    }

    /**
     * Returns the Modifier built by transform, which is given a getter for an Offset that animates
     * toward the value computed by target.
     */
    private fun animatedModifier(p2: Any?): Any? {
        val target = first as Action0
        val transform = second as Callback1
        val composer = p2 as Composer
        composer.startReplaceGroup(759876635)
        var rememberedTarget = composer.rememberedValue()
        val empty = ComposerEmpty.EMPTY
        if (rememberedTarget === empty) {
            // Remembered with no keys, so the derived state built from the first target lambda is
            // the one kept in this group.
            rememberedTarget = ComposerKt.derivedStateOf(target)
            composer.updateRememberedValue(rememberedTarget)
        }
        val targetState = rememberedTarget as State<Any?>
        var rememberedAnimatable = composer.rememberedValue()
        if (rememberedAnimatable === empty) {
            // The Animatable starts at the target's current Offset, so there is no jump on the
            // first frame.
            val initial = Offset((targetState.value as Offset).packedValue)
            val converter = OffsetAnimation.converter
            val threshold = Offset(OffsetAnimation.visibilityThreshold)
            rememberedAnimatable = Animatable(initial, converter, threshold, 8)
            composer.updateRememberedValue(rememberedAnimatable)
        }
        val animatable = rememberedAnimatable as androidx.compose.animation.core.Animatable<Offset, AnimationVector2D>
        val animatableChanged = composer.changedInstance(animatable)
        var effect = composer.rememberedValue()
        if (animatableChanged || effect === empty) {
            // The effect captures the target state and the Animatable. launchedEffect is keyed on
            // Unit, so key changes never restart it.
            effect = AnimateTargetEffect(targetState, animatable, null, 16)
            composer.updateRememberedValue(effect)
        }
        ComposerKt.launchedEffect(effect as Callback2, Unit, composer)
        val animationState = animatable.internalState
        val stateChanged = composer.changed(animationState)
        var valueProvider = composer.rememberedValue()
        if (stateChanged || valueProvider === empty) {
            // transform receives a getter rather than an Offset, so reading the animated value is
            // left to whoever calls the getter. A new getter is made only when the animation's
            // internal state object changes.
            valueProvider = AnimatedValueGetter(animationState, 0)
            composer.updateRememberedValue(valueProvider)
        }
        val modifier = transform.invoke(valueProvider as Action0) as Modifier
        composer.end(false)
        return modifier
    }

    /**
     * Reuses one remembered ContentCollector: it clears the items, lets content add to them, then
     * renders them with state.
     */
    private fun collectedContent(p2: Any?, p3: Any?): Any? {
        val content = second as Callback1
        val state = first as CollectorState
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            var rememberedCollector = composer.rememberedValue()
            if (rememberedCollector === ComposerEmpty.EMPTY) {
                rememberedCollector = ContentCollector()
                composer.updateRememberedValue(rememberedCollector)
            }
            val collector = rememberedCollector as ContentCollector
            // Clearing first is needed because the collector survives recompositions; without it
            // each pass would append to the previous pass's items.
            collector.items.clear()
            content.invoke(collector)
            collector.render(state, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
