/*
 * Function type whose invoke takes two Object arguments, returning Object.
 */
package app.lambda;

import kotlin.Function;

public interface Lambda2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object p0, Object p1);
}
