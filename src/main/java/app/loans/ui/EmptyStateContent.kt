/*
 * Supplies the content lambdas for a screen with no clients. Variants 0 and 1 both emit the same
 * top bar actions for the navigator. Any other variant shows a prompt text and a button whose
 * click is a NavigateAction over the navigator, remembered so it is rebuilt only when the
 * navigator instance changes.
 */
package app.loans.ui

import app.lambda.Action0
import app.lambda.Lambda3
import app.ledger.AppUi
import compose.material.Buttons
import compose.material.Texts
import compose.runtime.shouldExecute
import androidx.compose.runtime.Composer
import app.compose.NavStack
import app.compose.NavStackAction

/**
 * Variants 0 and 1 emit the scaffold's top bar actions; any other variant emits
 * the empty state asking to create a client first.
 */
class EmptyStateContent(
    val navigator: NavStack,
    val variant: Int,
) : Lambda3 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Each branch reads the same composer and changed flags and skips its group when
        // shouldExecute reports nothing to do.
        return when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    AppUi.TopBarActions(navigator, composer, 0)
                } else {
                    composer.skipCurrentGroup()
                }
                Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    AppUi.TopBarActions(navigator, composer, 0)
                } else {
                    composer.skipCurrentGroup()
                }
                Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    Texts.text(
                        "Primero tenés que crear un cliente.", null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 6, 0, 262142,
                    )
                    // changedInstance compares the navigator by identity, so passing a different
                    // navigator object rebuilds the action even when the two are equal.
                    val invalid = composer.changedInstance(navigator)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = NavStackAction(navigator, 12)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.textButton(
                        onClick as Action0, null, false, null, null, null, null, null,
                        LoanComposableSingletons.createClientButtonContent, composer, 805306368, 510,
                    )
                } else {
                    composer.skipCurrentGroup()
                }
                Unit
            }
        }
    }
}
