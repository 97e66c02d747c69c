/*
 * Function type whose invoke takes four Object arguments, returning Object.
 */
package app.lambda;

import kotlin.Function;

public interface Lambda4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object invoke(Object p0, Object p1, Object p2, Object p3);
}
