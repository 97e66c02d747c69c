/*
 * Shrunk names of package popup: Compose UI popups (androidx.compose.ui.window).
 */
package popup

typealias PopupPositionProvider = androidx.compose.ui.window.PopupPositionProvider
