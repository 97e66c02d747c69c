/*
 * Shrunk names of package pointer: Compose UI pointer input (androidx.compose.ui.input.pointer).
 */
package pointer

typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
