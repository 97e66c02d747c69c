/*
 * Shrunk names of package s4 (several families share this package; each part says what it is).
 */
package s4

// R8 suspend-lambda group

/** An R8 suspend-lambda group hosted in this package: its members are Function2 (value, continuation). */
typealias SuspendCallback = (Any?, Any?) -> Any?
