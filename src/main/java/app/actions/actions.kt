/*
 * App names of package app.actions: click and callback lambdas declared elsewhere in the app, and
 * the country picker's item label.
 */
package app.actions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ledger.Country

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

