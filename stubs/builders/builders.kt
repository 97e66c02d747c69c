/*
 * Stand-in (not the library's code): the library is not served by the registries reached here.
 * Names of package builders. datatransport is not in this build.
 */
package builders

/** (guess: datatransport's EventInternal.Builder; build() checks the required properties as AutoValue's does) */
class EventRecordBuilder {
    @JvmField var metadata: MutableMap<String, String>? = null
    @JvmField var eventMillis: Long? = null
    @JvmField var uptimeMillis: Long? = null
    @JvmField var transportName: String? = null
    @JvmField var payload: transportcore.EncodedData? = null
    @JvmField var code: Int? = null

    /** The built event. */
    class Record(
        @JvmField val transportName: String,
        @JvmField val payload: transportcore.EncodedData,
        @JvmField val eventMillis: Long,
        @JvmField val uptimeMillis: Long,
        @JvmField val code: Int?,
        @JvmField val metadata: Map<String, String>,
    )

    fun build(): Record {
        var missing = ""
        if (transportName == null) missing += " transportName"
        if (payload == null) missing += " encodedPayload"
        if (eventMillis == null) missing += " eventMillis"
        if (uptimeMillis == null) missing += " uptimeMillis"
        if (metadata == null) missing += " autoMetadata"
        check(missing.isEmpty()) { "Missing required properties:$missing" }
        return Record(transportName!!, payload!!, eventMillis!!, uptimeMillis!!, code, metadata!!)
    }
}
