/*
 * Function type whose invoke takes four Object arguments, returning Object.
 */
package app.lambda;

import kotlin.Function;

public interface Lambda4 extends Function {
    Object invoke(Object p0, Object p1, Object p2, Object p3);
}
