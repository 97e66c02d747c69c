/*
 * Draws one home-list item picked by kind from the AppState and NavStack fixed at construction: 0
 * the header, 1 the summary, and any other value a row of four quick actions. Each click handler
 * is a NavStackAction over the same NavStack, held in a composer slot and rebuilt when composer.changedInstance
 * reports the stack changed; the codes 4 and 6 through 9 are the only difference between the
 * handlers. Badge counts are recomputed from appState.loans on every drawing pass.
 */
package app.loans.ui

import y0.O
import y0.j
import y0.T
import v0.y
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import theme.AppColors
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier

/** Items of the home loan list; [kind] selects which item is drawn. */
class LoanListItems(
    val appState: app.ledger.AppState,
    val viewModel: app.compose.NavStack,
    val kind: Int,
) : fc.f {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.O(flags and 1, (flags and 0x11) != 16)) {
                    val navStack = viewModel
                    val changed = composer.changedInstance(navStack)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        // The header receives a NavStackAction with code 4; the summary below gets
                        // the NavStack itself instead.
                        onClick = app.compose.NavStackAction(navStack, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    HomeSections.header(appState, onClick as ()->Any?, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.O(flags and 1, (flags and 0x11) != 16)) {
                    HomeSections.summary(appState, viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.O(flags and 1, (flags and 0x11) != 16)) {
                    val fillWidth = y.f1_2.c(Modifier, 1.0f)
                    val rowPolicy = y.b1_2.a(Arrangement.SpaceBetween, Alignment.Top, composer, 6)
                    val hash = composer.T.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = m1.a_2.c(fillWidth, composer)
                    val factory = m2.e_2.b
                    // Everything up to the final composer.endNode() is emitted after composer.startReusableNode(),
                    // with the fill-width modifier and row policy passed in through y0.q_2.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    y0.q_2.A(m2.e_2.e, rowPolicy, composer)
                    y0.q_2.A(m2.e_2.d, locals, composer)
                    y0.q_2.s(composer, hash, m2.e_2.f)
                    y0.q_2.w(composer, m2.e_2.g)
                    y0.q_2.A(m2.e_2.c, materialized, composer)
                    val collectIcon = k6.f.q()
                    val state = appState
                    // Counts loans with a positive dueAmount; with dues of 0, 500 and 1200, Cobrar
                    // gets 2. Zero or negative amounts are not counted.
                    val dueCount = state.loans.count { it.dueAmount > 0L }
                    val navStack = viewModel
                    val changed = composer.changedInstance(navStack)
                    var collectAction = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (changed || collectAction === empty) {
                        collectAction = app.compose.NavStackAction(navStack, 6)
                        composer.updateRememberedValue(collectAction)
                    }
                    HomeSections.quickAction("Cobrar", collectIcon, dueCount, 0L, 0L, collectAction as ()->Any?, composer, 6, 24)
                    val lendIcon = b6.c0_2.q()
                    val changed1 = composer.changedInstance(navStack)
                    var lendAction = composer.rememberedValue()
                    if (changed1 || lendAction === empty) {
                        lendAction = app.compose.NavStackAction(navStack, 7)
                        composer.updateRememberedValue(lendAction)
                    }
                    // Prestar and Cliente pass a count of 0; like Cobrar they pass 0L for both
                    // colors, leaving Atrasadas as the only action with explicit badge colors.
                    HomeSections.quickAction("Prestar", lendIcon, 0, 0L, 0L, lendAction as ()->Any?, composer, 6, 28)
                    val clientIcon = a.a_2.C()
                    val changed2 = composer.changedInstance(navStack)
                    var clientAction = composer.rememberedValue()
                    if (changed2 || clientAction === empty) {
                        clientAction = app.compose.NavStackAction(navStack, 8)
                        composer.updateRememberedValue(clientAction)
                    }
                    HomeSections.quickAction("Cliente", clientIcon, 0, 0L, 0L, clientAction as ()->Any?, composer, 6, 28)
                    val overdueIcon = k6.f.t()
                    // A loan counts as overdue only when overdueAmount is above 0L, so one loan
                    // may add to both this count and dueCount.
                    val overdueCount = state.loans.count { it.overdueAmount > 0L }
                    // The badge color comes from field y of the w0_2.a value, and its content
                    // color from AppColors.overdueContent.
                    val badgeColor = (composer.j(v0.w0_2.a) as ColorScheme).y
                    val badgeContentColor = AppColors.overdueContent
                    val changed3 = composer.changedInstance(navStack)
                    var overdueAction = composer.rememberedValue()
                    if (changed3 || overdueAction === empty) {
                        overdueAction = app.compose.NavStackAction(navStack, 9)
                        composer.updateRememberedValue(overdueAction)
                    }
                    HomeSections.quickAction(
                        "Atrasadas", overdueIcon, overdueCount, badgeColor, badgeContentColor,
                        overdueAction as ()->Any?, composer, 24582, 0,
                    )
                    // Closes the row after the fourth action; each action slot was compared to the
                    // same Composer.Empty marker read once above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
