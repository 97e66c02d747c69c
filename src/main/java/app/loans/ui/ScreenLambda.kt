/*
 * Holds a tag and four captured values, and on invoke switches on the tag to build one of seven UI
 * blocks. They are a searchable client list, back and secondary action buttons, a money summary, a
 * business-details form, a dashboard header, a cursor-drawing modifier and a labelled item. Each
 * typed constructor fixes one tag and writes its arguments into arg1–arg4 in its own order. Tags
 * 0, 2 and 5 come only through the five-argument constructor. invoke casts the fields back to the
 * types its branch expects, so a tag paired with the wrong arguments fails with
 * ClassCastException. Lambdas handed to children are read back with composer.rememberedValue() and rebuilt only
 * when that returns Composer.Empty or a watched input changed.
 */
package app.loans.ui

import app.compose.NavStack
import app.core.LoanSummary
import app.core.Payment
import app.ledger.AppState
import app.ledger.BannerContent
import app.ledger.ConfirmDialog
import app.ledger.FormatUtils
import app.ledger.InfoRow
import app.ledger.LabeledTextField
import app.ledger.SearchBar
import app.ledger.SectionTitle
import java.time.LocalDate
import java.util.Locale
import kotlin.reflect.KFunction0
import v0.f6_2
import v0.g8_2
import v0.p7_2
import y0.O
import y0.f
import y0.g
import y0.j
import y0.l
import y0.T
import v0.a
import v0.b
import v0.f
import v0.l
import v0.m
import v0.s
import x2.c
import c3.a
import c3.b
import m1.c
import n2.a
import t1.a
import g0.b
import x2.invoke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.ledger.LoanViewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalCursorBlinkEnabled
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape

class ScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke. Values 0–5 have their own branches, and any other value,
     * including the 6 set by the item constructor, falls to the else branch.
     */
    @JvmField
    val tag: Int

    /**
     * Holds a different value per tag: the NavStack for 0, 1 and 4, the payments list for 2, the
     * initial-capital state for 3, the field value for 5 and the leading icon for the else branch.
     */
    @JvmField
    val arg1: Any?

    @JvmField
    val arg2: Any?

    @JvmField
    val arg3: Any?

    @JvmField
    val arg4: Any?

    constructor(
        navStack: NavStack,
        route: String,
        state: AppState,
        dialogVisible: MutableState<Any?>
    ) {
        // Tag 1 is the back-and-secondary-button block; arg1–arg4 keep the parameter order.
        this.tag = 1
        this.arg1 = navStack
        this.arg2 = route
        this.arg3 = state
        this.arg4 = dialogVisible
    }

    constructor(
        state: AppState,
        viewModel: LoanViewModel,
        navStack: NavStack,
        userName: String
    ) {
        // The fields are filled out of parameter order: state goes to arg3, viewModel to arg2 and
        // navStack to arg1, matching the casts at the top of branch 4.
        this.tag = 4
        this.arg3 = state
        this.arg2 = viewModel
        this.arg1 = navStack
        this.arg4 = userName
    }

    constructor(viewModel: LoanViewModel, onSaved: Function1<Any?, Any?>, businessName: MutableState<Any?>, initialCapital: MutableState<Any?>) {
        // Tag 3 is the details form; initialCapital lands in arg1, not arg4.
        this.tag = 3
        this.arg2 = viewModel
        this.arg3 = onSaved
        this.arg4 = businessName
        this.arg1 = initialCapital
    }

    constructor(label: Function2<Any?, Any?, Any?>, item: Any, leadingIcon: Function3<Any?, Any?, Any?, Any?>, onClick: Function0<Any?>) {
        // Tag 6 has no branch of its own and is served by the else branch; item is stored in arg3.
        this.tag = 6
        this.arg2 = label
        this.arg3 = item
        this.arg1 = leadingIcon
        this.arg4 = onClick
    }

    /**
     * The parameter named first goes to arg1 and second to arg2, so callers must match parameter
     * names, not positions, to the casts in the chosen branch.
     */
    constructor(second: Any?, third: Any?, first: Any?, fourth: Any?, tag: Int) {
        this.tag = tag
        this.arg2 = second
        this.arg3 = third
        this.arg1 = first
        this.arg4 = fourth
    }

    /**
     * Only branches 0, 5 and else read receiver. Branch 5 ignores changedArg and returns a
     * modifier value, while every other branch returns Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (this.tag) {
            0 -> {
                val visibleClients = this.arg2 as ArrayList<*>
                val state = this.arg3 as AppState
                val navStack = this.arg1 as NavStack
                val searchQuery = this.arg4 as MutableState<Any?>
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When bits 1–2 of changed are clear they are filled from composer.changed(padding),
                // giving 4 if it returns true and 2 otherwise. For example, changed 0 with f true
                // becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                // The body runs only if composer.O returns true, and otherwise composer.skipToGroupEnd() runs.
                // With changed 4, 4 and 0x13 is 0, so true is passed as the second argument; with
                // changed 18, the masked value is 18 and false is passed.
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    // Column filling the scaffold content area
                    val columnModifier = y.c_2.l(Modifier, padding).c(y.f1_2.b)
                    val columnPolicy = y.r_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = m1.a_2.c(columnModifier, composer)
                    val factory = m2.e_2.b
                    // The column node is opened in a fixed order: Z, then k(factory) if composer.inserting
                    // is true or j0 otherwise, then five writes for policy, locals, key hash,
                    // block and modifier. The composer.endNode() after the if/else closes it, so the
                    // two must stay paired.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    y0.q_2.A(m2.e_2.e, columnPolicy, composer)
                    y0.q_2.A(m2.e_2.d, locals, composer)
                    y0.q_2.s(composer, keyHash, m2.e_2.f)
                    y0.q_2.w(composer, m2.e_2.g)
                    y0.q_2.A(m2.e_2.c, materialized, composer)
                    val query = searchQuery.value as String
                    // The handler is built only when nothing is stored yet and writes into
                    // searchQuery, the same state read for query above.
                    var onQueryChange = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (onQueryChange === empty) {
                        onQueryChange = { text: String -> searchQuery.value = text }
                        composer.updateRememberedValue(onQueryChange)
                    }
                    SearchBar(432, onQueryChange as (String) -> Unit, query, "Buscar por nombre, teléfono o dirección", composer)
                    // An empty visible list shows one of two messages. With no clients at all it
                    // prompts to add one; with clients present, the search has filtered every one
                    // out.
                    if (visibleClients.isEmpty()) {
                        // Each side of the if opens its own replace group with a distinct key and closes
                        // it with endReplaceGroup(), so the two layouts never share a group.
                        composer.startReplaceGroup(1222898206)
                        var message = "No hay clientes. Tocá + para agregar uno."
                        if (state.clients.isNotEmpty()) {
                            message = "Sin resultados"
                        }
                        SectionTitle(message, null, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1223079680)
                        val edge = 16f
                        val contentPadding = y.x0_2(edge, 8f, edge, 96f)
                        // The list lambda is rebuilt when composer.changedInstance reports a change in
                        // visibleClients, state or navStack, or when nothing is stored yet.
                        val z1 = composer.changedInstance(visibleClients) or composer.changedInstance(state) or composer.changedInstance(navStack)
                        var rememberedLambda = composer.rememberedValue()
                        if (z1 || rememberedLambda === empty) {
                            // One item: the list card with a row per client (ClientListContent variant 0).
                            rememberedLambda = { scope: Any? ->
                                a0.k_2.p(scope as androidx.compose.foundation.lazy.LazyListScope, g1.d_2(ClientListContent(visibleClients, state, navStack, 0), true, 1223079681))
                            }
                            composer.updateRememberedValue(rememberedLambda)
                        }
                        a.a_2.c(null, null, contentPadding, null, null, null, false, null, rememberedLambda as (Any?) -> Unit, composer, 384, 507)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val navStack = this.arg1 as NavStack
                val route = this.arg2 as String
                val state = this.arg3 as AppState
                val dialogVisible = this.arg4 as MutableState<Any?>
                val composer = composerArg as Composer
                val dirtyFlags = changedArg as Int
                // No receiver check here, and the mask is 0x11 instead of 0x13. For example, flags
                // 16 give 16 and 0x11 = 16, so false is passed to O.
                if (composer.O(dirtyFlags and 1, (dirtyFlags and 0x11) != 16)) {
                    // The back lambda pops navStack and is rebuilt when navStack or route changes.
                    val z1 = composer.changedInstance(navStack) or composer.changed(route)
                    var onPrimaryAction = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (z1 || onPrimaryAction === empty) {
                        onPrimaryAction = { navStack.pop() }
                        composer.updateRememberedValue(onPrimaryAction)
                    }
                    f6_2.g(onPrimaryAction as () -> Unit, null, false, null, null, ScreenLambdas.primaryActionContent, composer, 1572864, 62)
                    // The second button is shown only while state.blockingState is null. Both
                    // sides open a replace group, and the single endReplaceGroup() after the if closes whichever
                    // one was opened.
                    if (state.blockingState != null) {
                        composer.startReplaceGroup(2043652493)
                    } else {
                        composer.startReplaceGroup(-903693299)
                        var onSecondaryAction = composer.rememberedValue()
                        if (onSecondaryAction === empty) {
                            onSecondaryAction = { dialogVisible.value = true }
                            composer.updateRememberedValue(onSecondaryAction)
                        }
                        f6_2.g(onSecondaryAction as () -> Unit, null, false, null, null, ScreenLambdas.secondaryActionContent, composer, 1572870, 62)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val loans = this.arg2 as ArrayList<*>
                val dueLoans = this.arg3 as List<*>
                val payments = this.arg1 as ArrayList<*>
                val today = this.arg4 as LocalDate
                val composer = composerArg as Composer
                val dirtyFlags = changedArg as Int
                if (composer.O(dirtyFlags and 1, (dirtyFlags and 0x11) != 16)) {
                    // Four Long totals are each shown in an InfoRow, and every sum starts at 0, so
                    // empty lists show zero. The first adds loan.principal over all loans.
                    var lent = 0L
                    for (loan in loans) {
                        lent += (loan as LoanSummary).loan.principal
                    }
                    InfoRow("Prestado", FormatUtils.formatMoney(lent), 0L, false, composer, 6, 12)
                    var lentWithInterest = 0L
                    for (loan in loans) {
                        // totalWithInterest is summed over the same loans list, so this row is at
                        // least the principal row only if each summary keeps that relation.
                        lentWithInterest += (loan as LoanSummary).totalWithInterest
                    }
                    InfoRow("Prestado con intereses", FormatUtils.formatMoney(lentWithInterest), 0L, false, composer, 6, 12)
                    var dueAmount = 0L
                    // Only dueLoans feeds this total, not the full loans list.
                    for (loan in dueLoans) {
                        dueAmount += (loan as LoanSummary).dueToday
                    }
                    InfoRow("Por cobrar (vence hoy)", FormatUtils.formatMoney(dueAmount), 0L, false, composer, 6, 12)
                    val paidToday = ArrayList<Any?>()
                    for (payment in payments) {
                        // Payments are kept only when their date equals today. For example, 500
                        // paid today and 300 paid yesterday give collected = 500.
                        if ((payment as Payment).date == today) {
                            paidToday.add(payment)
                        }
                    }
                    var collected = 0L
                    for (payment in paidToday) {
                        collected += (payment as Payment).amount
                    }
                    InfoRow("Cobrado", FormatUtils.formatMoney(collected), 0L, false, composer, 6, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val viewModel = this.arg2 as LoanViewModel
                val onDetailsSaved = this.arg3 as Function1<Any?, Any?>
                val businessName = this.arg4 as MutableState<Any?>
                val initialCapital = this.arg1 as MutableState<Any?>
                val composer = composerArg as Composer
                val dirtyFlags = changedArg as Int
                if (composer.O(dirtyFlags and 1, (dirtyFlags and 0x11) != 16)) {
                    val businessName2 = businessName.value as String
                    var onNameChange = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (onNameChange === empty) {
                        // The name field writes straight into businessName and has no validation.
                        onNameChange = { text: String -> businessName.value = text }
                        composer.updateRememberedValue(onNameChange)
                    }
                    LabeledTextField("Nombre del negocio / cartera", businessName2, onNameChange as (String) -> Unit, null, 0, null, false, null, composer, 390, 248)
                    val fundAmountStr = initialCapital.value as String
                    // Blank capital text is checked as "0", so an empty field never sets the error
                    // this way. Any other text for which FormatUtils.parseAmount returns null
                    // yields "Monto inválido". For example, "abc" gives null and therefore the
                    // error.
                    val error = if (FormatUtils.parseAmount(if (fundAmountStr.isBlank()) "0" else fundAmountStr) == null) "Monto inválido" else null
                    // The field shows the raw text from initialCapital, not the parsed amount, so
                    // invalid input stays visible alongside the error.
                    val initialCapitalStr = initialCapital.value as String
                    var onCapitalChange = composer.rememberedValue()
                    if (onCapitalChange === empty) {
                        onCapitalChange = { text: String -> initialCapital.value = text }
                        composer.updateRememberedValue(onCapitalChange)
                    }
                    LabeledTextField("Capital inicial (para calcular la caja)", initialCapitalStr, onCapitalChange as (String) -> Unit, null, 9, error, false, null, composer, 24966, 200)
                    val hintStyle = (composer.j(g8_2.a) as Typography).l
                    p7_2.b("El nombre del negocio aparece arriba en los recibos y PDF. Cada recibo se firma con el nombre de quien cobró.",
                        null,
                        (composer.j(v0.w0_2.a) as ColorScheme).s,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        hintStyle,
                        composer,
                        6,
                        0,
                        131066)
                    // Save is enabled only while the capital has no error.
                    val canSave = error == null
                    val buttonModifier = y.f1_2.c(Modifier, 1.0f)
                    // onSave is rebuilt when viewModel or onDetailsSaved changes, and passes the
                    // callback into saveDetails.
                    val z1 = composer.changedInstance(viewModel) or composer.changed(onDetailsSaved)
                    var onSave = composer.rememberedValue()
                    if (z1 || onSave === empty) {
                        onSave = ActionHandler(viewModel, onDetailsSaved, businessName, initialCapital)
                        composer.updateRememberedValue(onSave)
                    }
                    f6_2.b(onSave as () -> Unit, buttonModifier, canSave, null, null, null, null, null, ScreenLambdas.saveButtonContent, composer, 805306416, 504)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val state = this.arg3 as AppState
                val viewModel = this.arg2 as LoanViewModel
                val navStack = this.arg1 as NavStack
                val userName = this.arg4 as String
                val composer = composerArg as Composer
                val dirtyFlags = changedArg as Int
                if (composer.O(dirtyFlags and 1, (dirtyFlags and 0x11) != 16)) {
                    // Header row: date and greeting, summary, banner and account avatar
                    val rowPolicy = y.b1_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val baseModifier = Modifier
                    val rowModifier = m1.a_2.c(baseModifier, composer)
                    val factory = m2.e_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = m2.e_2.e
                    y0.q_2.A(setMeasurePolicy, rowPolicy, composer)
                    val setLocals = m2.e_2.d
                    y0.q_2.A(setLocals, rowLocals, composer)
                    val setKeyHash = m2.e_2.f
                    y0.q_2.s(composer, rowKeyHash, setKeyHash)
                    val setModifierBlock = m2.e_2.g
                    y0.q_2.w(composer, setModifierBlock)
                    val setModifier = m2.e_2.c
                    y0.q_2.A(setModifier, rowModifier, composer)
                    if (!(1.0f > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0 with true lets the date column take the row's remaining width.
                    val weight = y.o0_2(1.0f, true)
                    val columnPolicy = y.r_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = m1.a_2.c(weight, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    y0.q_2.A(setMeasurePolicy, columnPolicy, composer)
                    y0.q_2.A(setLocals, columnLocals, composer)
                    y0.q_2.s(composer, columnKeyHash, setKeyHash)
                    y0.q_2.w(composer, setModifierBlock)
                    y0.q_2.A(setModifier, columnModifier, composer)
                    val today = state.today
                    val account = state.account
                    var dateText = today.format(AppScreens.longDateFormatter)
                    // Only the first character is upper-cased, using Locale.ROOT, so "lunes…"
                    // becomes "Lunes…". The length check keeps dateText[0] from failing on empty
                    // output.
                    if (dateText.length > 0) {
                        dateText = dateText[0].toString().uppercase(Locale.ROOT) + dateText.substring(1)
                    }
                    val typography = g8_2.a
                    val dateStyle = (composer.j(typography) as Typography).m
                    val colorScheme = v0.w0_2.a
                    p7_2.b(dateText, null, (composer.j(colorScheme) as ColorScheme).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, dateStyle, composer, 0, 0, 131066)
                    // A blank or whitespace-only userName gives plain "Hola"; any other name is
                    // appended after "Hola, ".
                    val greeting = if (!userName.isBlank()) {
                        "Hola, " + userName
                    } else {
                        "Hola"
                    }
                    p7_2.b(greeting, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(typography) as Typography).f, composer, 0, 0, 131070)
                    composer.endNode()
                    // A bound reference to viewModel.syncNow is stored and rebuilt when viewModel
                    // changes. DashboardSummary receives it cast to KFunction0, so the stored
                    // value must stay that reference.
                    val z1 = composer.changedInstance(viewModel)
                    var syncNow = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (z1 || syncNow === empty) {
                        val syncReference = viewModel::syncNow
                        composer.updateRememberedValue(syncReference)
                        syncNow = syncReference
                    }
                    AppScreens.DashboardSummary(state, syncNow as KFunction0<Unit>, composer, 0)
                    BannerContent(navStack, composer, 0)
                    val avatarModifier = q1.g_2.a(baseModifier, CircleShape)
                    val navChanged = composer.changedInstance(navStack)
                    var onAvatarClick = composer.rememberedValue()
                    // The avatar click pops navStack and is rebuilt whenever navStack changes.
                    if (navChanged || onAvatarClick === empty) {
                        onAvatarClick = { navStack.pop() }
                        composer.updateRememberedValue(onAvatarClick)
                    }
                    var displayName: String? = null
                    val clickableModifier = s.m_2.i(avatarModifier, false, null, onAvatarClick as () -> Unit, 15)
                    val boxPolicy = y.m_2.d(Alignment.TopStart, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = m1.a_2.c(clickableModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    y0.q_2.A(setMeasurePolicy, boxPolicy, composer)
                    y0.q_2.A(setLocals, boxLocals, composer)
                    y0.q_2.s(composer, boxKeyHash, setKeyHash)
                    y0.q_2.w(composer, setModifierBlock)
                    y0.q_2.A(setModifier, boxModifier, composer)
                    // Nickname if set, otherwise the account name, or "?" without an account
                    if (account != null) {
                        // A whitespace-only nickname counts as unset and falls through to
                        // account.name.
                        val nickname = account.nickname
                        if (!nickname.isBlank()) {
                            displayName = nickname
                        }
                    }
                    if (displayName == null) {
                        displayName = if (account != null) account.name else "?"
                    }
                    val primary = (composer.j(colorScheme) as ColorScheme).a
                    // The primary and onPrimary colours are each wrapped in t1.q_2 and passed as a
                    // pair with displayName to ConfirmDialog.
                    val primaryColor = t1.q_2(primary)
                    val onPrimary = (composer.j(colorScheme) as ColorScheme).b
                    val onPrimaryColor = t1.q_2(onPrimary)
                    ConfirmDialog(displayName, 42, Pair(primaryColor, onPrimaryColor), composer, 48, 0)
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val cursorBrush = this.arg2 as SolidColor
                val selectionManager = this.arg3 as g0.n0_2
                val fieldValue = this.arg1 as TextFieldValue
                val offsetMapping = this.arg4 as OffsetMapping
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                // This outer replace group is closed by the final endReplaceGroup(). Each inner path also opens
                // and closes its own group, so result is assigned on both before returning.
                composer.startReplaceGroup(-84507373)
                val windowFocused = composer.j(LocalCursorBlinkEnabled) as Boolean
                val focusChanged = composer.changed(windowFocused)
                var rememberedState = composer.rememberedValue()
                val empty = Composer.Empty
                // cursorState is rebuilt whenever windowFocused changes, as checked by composer.changed,
                // and starts from that boolean.
                if (focusChanged || rememberedState === empty) {
                    rememberedState = p0.h_2(windowFocused)
                    composer.updateRememberedValue(rememberedState)
                }
                val cursorState = rememberedState as Any
                // 16L marks an unspecified value
                val brushSpecified = if (cursorBrush.a == 16L) 0 else 1
                val result: Modifier
                // Drawing is attached only when all four conditions hold: the value read from
                // LocalWindowInfo is true, selectionManager.b() is true, TextRange.c passes on the
                // selection and the brush is specified. Otherwise Modifier is returned and the
                // incoming modifier is not used.
                if ((composer.j(LocalWindowInfo) as WindowInfo).a.value as Boolean && selectionManager.b() && TextRange.c(fieldValue.b)
                    && brushSpecified != 0) {
                    composer.startReplaceGroup(-707487962)
                    val text = fieldValue.a
                    val selection = fieldValue.b
                    val selectionKey = TextRange(selection)
                    val stateChanged = composer.changedInstance(cursorState)
                    var effect = composer.rememberedValue()
                    // The effect depends only on cursorState. text and selectionKey are passed
                    // beside it to y0.q_2.f.
                    if (stateChanged || effect === empty) {
                        effect = b0.b0_2(cursorState, null, 4)
                        composer.updateRememberedValue(effect)
                    }
                    y0.q_2.f(text, selectionKey, effect as Function2<Any?, Any?, Any?>, composer)
                    // The draw block captures five values and is rebuilt if any of them reports a
                    // change.
                    val drawChanged = composer.changedInstance(cursorState) or composer.changedInstance(offsetMapping) or composer.changed(fieldValue) or composer.changedInstance(selectionManager) or composer.changed(cursorBrush)
                    var drawBlock = composer.rememberedValue()
                    if (drawChanged || drawBlock === empty) {
                        val draw = c.MultiCallbackLambda(cursorState, offsetMapping, fieldValue, selectionManager, cursorBrush, 4)
                        composer.updateRememberedValue(draw)
                        drawBlock = draw
                    }
                    result = q1.g_2.e(modifier, drawBlock as Function1<Any?, Any?>)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-705473241)
                    composer.endReplaceGroup()
                    result = Modifier
                }
                composer.endReplaceGroup()
                return result
            }
            else -> {
                // Reached for tag 6 and any tag above 5.
                val label = this.arg2 as Function2<Any?, Any?, Any?>
                val leadingIcon = this.arg1 as Function3<Any?, Any?, Any?, Any?>
                val onClick = this.arg4 as Function0<Any?>
                val scope = receiver as Any
                val composer = composerArg as Composer
                var dirtyFlags = changedArg as Int
                // This uses the same flag update as branch 0: bits 1–2 are set to 4 or 2 from
                // composer.changed(scope) when clear.
                if ((dirtyFlags and 6) == 0) {
                    dirtyFlags = dirtyFlags or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.O(dirtyFlags and 1, (dirtyFlags and 0x13) != 18)) {
                    // The label text comes from invoking label with composer and 0, and a blank
                    // result is reported through x.a_2.c.
                    val text = label.invoke(composer, 0) as String
                    if (text.isBlank()) {
                        x.a_2.c("Label must not be blank")
                    }
                    // The shift and mask move flag bits 1–3 into bits 10–12. For example, flags 4
                    // become 0x800, and flags 0x13 become 0x400.
                    t.b_2.a.g(text, true, scope, leadingIcon, onClick, composer, (dirtyFlags shl 9) and 0x1c00)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
