/*
 * Stand-in (not Firestore's code): Firestore's model.ServerTimestamps. A pending server timestamp
 * is a map value {"__type__": "server_timestamp", "__local_write_time__": <timestamp>,
 * "__previous_value__": <value, optional>}.
 */
package values

import va.TimestampProto
import va.w1_2

object ServerTimestamps {
    /** The value the field held before the server timestamp was written, or null. */
    @JvmStatic
    fun previousValue(value: w1_2): w1_2? {
        val previous = value.getMapValue().getFieldsMap()["__previous_value__"] ?: return null
        return if (y9.r_2.typeOrder(previous) == 6) previousValue(previous) else previous
    }

    /** The local time of the write that set the server timestamp. */
    @JvmStatic
    fun localWriteTime(value: w1_2): TimestampProto =
        value.getMapValue().getFieldsMap()["__local_write_time__"]!!.getTimestampValue()

    /** A server timestamp value written at localWriteTime over previousValue. */
    @JvmStatic
    fun valueOf(localWriteTime: TimestampProto, previousValue: w1_2?): w1_2 {
        val fields = LinkedHashMap<String, w1_2>()
        fields["__type__"] = w1_2.b0().setStringValue("server_timestamp").b()
        fields["__local_write_time__"] = w1_2.b0().setTimestampValue(localWriteTime).b()
        if (previousValue != null) fields["__previous_value__"] = previousValue
        return w1_2.b0().setMapValue(fields).b()
    }

    /** Firestore's Preconditions.checkNotNull with a message (R8 merged it here). */
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
