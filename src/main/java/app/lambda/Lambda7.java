/*
 * Seven-argument function type with a Boolean second, a Composer sixth and an Integer last.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import kotlin.Function;

public interface Lambda7 extends kotlin.jvm.functions.Function7<Object, Boolean, Object, Object, Object, Composer, Integer, Object> {
    Object invoke(Object p0, Boolean p1, Object p2, Object p3, Object p4, Composer p5, Integer p6);
}
