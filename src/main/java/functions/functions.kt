/*
 * Shrunk names of the Kotlin function types in package functions.
 */
package functions

/** kotlin.jvm.functions.Function0. */
typealias NoArgFunction = () -> Any?

/** kotlin.jvm.functions.Function1. */
typealias OneArgFunction = (Any?) -> Any?
