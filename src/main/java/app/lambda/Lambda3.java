/*
 * Function type whose invoke takes three Object arguments, returning Object.
 */
package app.lambda;

public interface Lambda3 extends functions.Function {
    Object invoke(Object p0, Object p1, Object p2);
}
