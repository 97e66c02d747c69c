/*
 * Shrunk names of the Kotlin function types in package app.lambda (the Java interfaces beside
 * this file are the app's own).
 */
package app.lambda

/** kotlin.jvm.functions.Function0. */
typealias Action0 = () -> Any?

/** kotlin.jvm.functions.Function1. */
typealias Callback1 = (Any?) -> Any?

/** kotlin.jvm.functions.Function2. */
typealias Callback2 = (Any?, Any?) -> Any?

/** kotlin.jvm.functions.Function1. */
typealias Lambda1 = (Any?) -> Any?

/** kotlin.jvm.functions.Function1. */
typealias OneArgFunction = (Any?) -> Any?

/** kotlin.jvm.functions.Function2. */
typealias TwoArgFunction = (Any?, Any?) -> Any?

/** kotlin.jvm.functions.Function3. */
typealias ThreeArgFunction = (Any?, Any?, Any?) -> Any?

/** kotlin.jvm.functions.Function3, whose invoke the decompiled classes implement as b. */
typealias f = fc.f

