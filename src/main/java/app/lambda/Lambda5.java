/*
 * Function type whose invoke takes five Object arguments, returning Object.
 */
package app.lambda;

import kotlin.Function;

public interface Lambda5 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4);
}
