/*
 * App names of package app.screens that stand for classes declared elsewhere in the app.
 */
package app.screens

typealias AuthMode = app.loans.ui.AuthMode
typealias TextChange = app.loans.ui.StateUpdater

/** The password field of the account dialogs; the arguments come in R8's order. */
fun PasswordField(
    changed: Int,
    onChange: (String) -> Unit,
    label: String,
    value: String,
    composer: androidx.compose.runtime.Composer,
) = app.loans.ui.AccountComponents.PasswordField(changed, { onChange(it as String) }, label, value, composer)
