/*
 * Stand-in (not the library's code): an R8-merged datatransport Transformer (shrunk to
 * shared.PayloadTransformer); kind 11 turns a crash report into bytes, the others a session event.
 */
package shared;

public final class PayloadTransformer {
    public final int kind;

    public PayloadTransformer(int kind) {
        this.kind = kind;
    }
}
