/*
 * Function type whose invoke takes three Object arguments, returning Object.
 */
package app.lambda;

import kotlin.Function;

public interface Lambda3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invoke(Object p0, Object p1, Object p2);
}
