/*
 * Shrunk names of package e3: Compose text's locales (androidx.compose.ui.text.intl).
 */
package e3

typealias a_2 = androidx.compose.ui.text.intl.Locale
typealias b_2 = androidx.compose.ui.text.intl.LocaleList
