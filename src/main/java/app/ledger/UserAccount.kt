/*
 * The signed-in account as the app shows it, built from the Firebase user by toAccountInfo.
 */
package app.ledger

data class UserAccount(
    val uid: String,
    val email: String,
    val phone: String,
    val emailConfirmed: Boolean,
    val hasPassword: Boolean,
    val hasGoogle: Boolean,
    val displayName: String = "",
) {
    val id: String get() = uid
    val name: String get() = displayName
    val nickname: String get() = displayName
}
