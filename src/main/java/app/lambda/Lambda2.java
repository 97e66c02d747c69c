/*
 * Function type whose invoke takes two Object arguments, returning Object.
 */
package app.lambda;

public interface Lambda2 extends functions.Function {
    Object invoke(Object p0, Object p1);
}
