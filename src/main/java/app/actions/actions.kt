/*
 * App names of package app.actions: click and callback lambdas declared elsewhere in the app, and
 * the country picker's item label.
 */
package app.actions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ledger.Country

/** Two-capture click lambdas: kind 7 the WhatsApp support chat, kind 15 a state setter. */
typealias PairAction = app.coroutines.DispatchCallable

/** Two-capture callbacks: kind 12 an overdue client's click, kind 18 a press-interaction effect. */
typealias PairCallback = app.coroutines.DbTask

/**
 * The text of a picker item. Kind 2 (ComposeLambda kind 7, the phone country menu): the country's
 * flag, name and calling code, as CountryField lists them.
 */
class ItemLabel(val item: Any?, val kind: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /** Runs [body] in [composer]; change flags 0 never let it skip. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { body() }
        (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun body() {
        val country = item as Country
        Text("${country.flag} ${country.name} +${country.code}")
    }
}

/** Two-capture click lambdas: kind 19 selects a team member, kind 20 shares a team invite. */
typealias ActionLambda = app.coroutines.DispatchCallable
