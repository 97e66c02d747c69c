/*
 * Compose lambda group under an app-like name (app.motion): R8 merged small library lambdas here.
 * Only case 1 is called: the per-frame callback of a withFrameNanos loop, which does nothing with
 * the frame time.
 */
package app.motion

class ModifierSizeLambda(kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
    }
}
