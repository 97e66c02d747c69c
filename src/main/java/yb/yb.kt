/*
 * Shrunk names of the coroutine base classes of kotlin.coroutines.jvm.internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package yb

/** kotlin.coroutines.jvm.internal.SuspendLambda: (arity, completion). */
typealias SuspendingLambda = kotlin.coroutines.jvm.internal.SuspendLambda
