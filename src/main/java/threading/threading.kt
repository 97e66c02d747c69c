/*
 * Shrunk name of kotlinx.coroutines.ThreadContextElement in package threading.
 */
package threading

/** kotlinx.coroutines.ThreadContextElement. */
typealias ThreadBoundElement = kotlinx.coroutines.ThreadContextElement<*>
