/*
 * Renders the loan list. The variant-0 instance places a variant-1 copy of itself, with the same
 * items, handler and info, inside a list card as its remembered content. That copy emits one
 * section card per loan, passing the handler, whether more cards follow, and a click action bound
 * to info and the loan.
 */
package app.loans.ui

import app.core.LoanSummary
import app.lambda.Action0
import app.lambda.Lambda3
import app.ledger.UiComponents
import compose.lambda.ComposableLambdas
import compose.runtime.shouldExecute
import androidx.compose.runtime.Composer
import app.compose.NavStack
import app.screens.LoanClickAction

/**
 * Loan list: variant 0 emits the list card, any other variant emits one card per loan.
 */
class CardListContent(
    val items: List<*>,
    val handler: DueFilter,
    val info: NavStack,
    val variant: Int,
) : Lambda3 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        return when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    UiComponents.ListCard(
                        null,
                        ComposableLambdas.rememberComposableLambda(
                            -731719663,
                            CardListContent(items, handler, info, 1),
                            composer,
                        ),
                        composer,
                        48,
                    )
                } else {
                    composer.skipCurrentGroup()
                }
                Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Items must be LoanSummary values. An empty list emits no cards, and only the
                    // last card gets false for hasMoreSiblings.
                    items.forEachIndexed { index, item ->
                        val loan = item as LoanSummary
                        val hasMoreSiblings = index < items.lastIndex
                        // The action is rebuilt when either the info instance or the loan instance
                        // differs from the last composition. Otherwise the remembered one is
                        // reused, so the card does not get a new action on every pass.
                        val invalid = composer.changedInstance(info) or composer.changedInstance(loan)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = LoanClickAction(info, loan, 3)
                            composer.updateRememberedValue(onClick)
                        }
                        val action = onClick as Action0
                        LoanCards.sectionCard(loan, handler, hasMoreSiblings, action, composer, 0)
                    }
                } else {
                    composer.skipCurrentGroup()
                }
                Unit
            }
        }
    }
}
