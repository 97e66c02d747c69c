/*
 * Names of package holders. (guess: WrappedValue is a Compose runtime State, whose Saver stores
 * its value; identity unknown beyond that.)
 */
package holders

typealias WrappedValue = androidx.compose.runtime.State<*>
