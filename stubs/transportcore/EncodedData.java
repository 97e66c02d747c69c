/*
 * Stand-in (not the library's code): datatransport's EncodedPayload (shrunk to
 * transportcore.EncodedData): encoded bytes and their encoding.
 */
package transportcore;

public final class EncodedData {
    public final events.PayloadEncoding encoding;
    public final byte[] bytes;

    public EncodedData(events.PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
