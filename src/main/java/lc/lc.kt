/*
 * Shrunk names of kotlin.reflect types in package lc.
 */
package lc

import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty0

/** kotlin.reflect.KCallable. */
typealias b_2 = KCallable<*>

/** kotlin.reflect.KFunction. */
typealias e_2 = KFunction<*>

/** kotlin.reflect.KProperty0. */
typealias g_2 = KProperty0<Any?>
