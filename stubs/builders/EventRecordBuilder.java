/*
 * Stand-in (not the library's code): datatransport's EventInternal.Builder (shrunk to
 * builders.EventRecordBuilder). build() fails, as AutoValue's builder does, when a required
 * property is missing.
 */
package builders;

import java.util.Map;

public final class EventRecordBuilder {
    public Map<String, String> metadata;
    public Long eventMillis;
    public Long uptimeMillis;
    public String transportName;
    public transportcore.EncodedData payload;
    public Integer code;

    /** A built event. */
    public static final class Record {
        public final String transportName;
        public final transportcore.EncodedData payload;
        public final long eventMillis;
        public final long uptimeMillis;
        public final Integer code;
        public final Map<String, String> metadata;

        Record(EventRecordBuilder b) {
            transportName = b.transportName;
            payload = b.payload;
            eventMillis = b.eventMillis;
            uptimeMillis = b.uptimeMillis;
            code = b.code;
            metadata = b.metadata;
        }
    }

    public Record build() {
        String missing = "";
        if (transportName == null) missing += " transportName";
        if (payload == null) missing += " encodedPayload";
        if (eventMillis == null) missing += " eventMillis";
        if (uptimeMillis == null) missing += " uptimeMillis";
        if (metadata == null) missing += " autoMetadata";
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
        return new Record(this);
    }
}
