/*
 * The three states of the sign-in card: sign in, create an account, reset the password. The card
 * and its button label read the ordinal (0, 1, 2). The submit action switches over the entries
 * LOGIN, REGISTER and RESET_PASSWORD; the card and the mode switch name the same constants
 * INGRESAR, CREAR and RECUPERAR.
 */
package app.loans.ui

enum class AuthMode {
    LOGIN,
    REGISTER,
    RESET_PASSWORD;

    companion object {
        @JvmField val INGRESAR = LOGIN
        @JvmField val CREAR = REGISTER
        @JvmField val RECUPERAR = RESET_PASSWORD
    }
}
