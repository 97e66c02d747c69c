/*
 * Shrunk names of package app.text: Compose UI text (androidx.compose.ui.text).
 */
package app.text

typealias SpanStyle = androidx.compose.ui.text.SpanStyle
