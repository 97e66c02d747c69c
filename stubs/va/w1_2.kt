/*
 * Stand-in (not Firestore's code): the Firestore protocol's Value message (com.google.firestore.v1.Value,
 * shrunk to va.w1_2), for the pipeline stand-ins in app.query. It holds one value of one kind:
 * a document reference, a field reference, an integer, a string or a map of values.
 */
package va

class w1_2 private constructor(val kind: String, val content: Any?) {
    /** Value.Builder: the last setter called decides the kind. */
    class Builder {
        private var kind = "null"
        private var content: Any? = null

        /** setReferenceValue. */
        fun k(reference: String): Builder = set("reference", reference)

        fun setFieldReferenceValue(field: String): Builder = set("field", field)

        fun setIntegerValue(value: Long): Builder = set("integer", value)

        fun setStringValue(value: String): Builder = set("string", value)

        fun setMapValue(fields: Map<String, w1_2>): Builder = set("map", LinkedHashMap(fields))

        fun setNullValue(): Builder = set("null", null)

        fun setBooleanValue(value: Boolean): Builder = set("boolean", value)

        fun setDoubleValue(value: Double): Builder = set("double", value)

        fun setTimestampValue(value: TimestampProto): Builder = set("timestamp", value)

        fun setBytesValue(value: ByteArray): Builder = set("bytes", value.copyOf())

        fun setGeoPointValue(value: LatLngProto): Builder = set("geo", value)

        fun setArrayValue(values: List<w1_2>): Builder = set("array", ArrayList(values))

        /** build. */
        fun b(): w1_2 = w1_2(kind, content)

        private fun set(kind: String, content: Any?): Builder {
            this.kind = kind
            this.content = content
            return this
        }
    }

    @get:JvmName("referenceValueOrEmpty")
    val referenceValue: String get() = if (kind == "reference") content as String else ""

    /**
     * The Value message's getters for the RemoteSerializer's decoding (firestore.serializer). The
     * value type case is the unboxed Value.ValueTypeCase (its ordinal plus one): 1 null,
     * 2 boolean, 3 integer, 4 double, 5 timestamp, 6 string, 7 bytes, 8 reference, 9 geo point,
     * 10 array, 11 map, 12 field reference, 15 not set.
     */
    fun getValueTypeCase(): Int = when (kind) {
        "null" -> 1
        "boolean" -> 2
        "integer" -> 3
        "double" -> 4
        "timestamp" -> 5
        "string" -> 6
        "bytes" -> 7
        "reference" -> 8
        "geo" -> 9
        "array" -> 10
        "map" -> 11
        "field" -> 12
        else -> 15
    }

    fun getBooleanValue(): Boolean = kind == "boolean" && content as Boolean

    fun hasIntegerValue(): Boolean = kind == "integer"

    fun getIntegerValue(): Long = if (kind == "integer") content as Long else 0L

    fun getDoubleValue(): Double = if (kind == "double") content as Double else 0.0

    fun getTimestampValue(): TimestampProto = if (kind == "timestamp") content as TimestampProto else TimestampProto(0L, 0)

    fun getStringValue(): String = if (kind == "string") content as String else ""

    fun getBytesValue(): ByteArray = if (kind == "bytes") (content as ByteArray).copyOf() else ByteArray(0)

    fun getReferenceValue(): String = referenceValue

    fun getGeoPointValue(): LatLngProto = if (kind == "geo") content as LatLngProto else LatLngProto(0.0, 0.0)

    @Suppress("UNCHECKED_CAST")
    fun getArrayValue(): ArrayValueProto = ArrayValueProto(if (kind == "array") content as List<w1_2> else emptyList())

    @Suppress("UNCHECKED_CAST")
    fun getMapValue(): MapValueProto = MapValueProto(if (kind == "map") content as Map<String, w1_2> else emptyMap())

    override fun equals(other: Any?): Boolean = other is w1_2 && other.kind == kind && other.content == content

    override fun hashCode(): Int = kind.hashCode() * 31 + (content?.hashCode() ?: 0)

    override fun toString(): String = "$kind: $content"

    companion object {
        /** newBuilder. */
        @JvmStatic
        fun b0(): Builder = Builder()
    }
}

/** Stand-in for protobuf's Timestamp message: seconds and nanoseconds since the epoch. */
class TimestampProto(private val seconds: Long, private val nanos: Int) {
    fun getSeconds(): Long = seconds

    fun getNanos(): Int = nanos

    override fun equals(other: Any?): Boolean = other is TimestampProto && other.seconds == seconds && other.nanos == nanos

    override fun hashCode(): Int = seconds.hashCode() * 31 + nanos
}

/** Stand-in for com.google.type.LatLng. */
class LatLngProto(private val latitude: Double, private val longitude: Double) {
    fun getLatitude(): Double = latitude

    fun getLongitude(): Double = longitude
}

/** Stand-in for com.google.firestore.v1.ArrayValue. */
class ArrayValueProto(private val values: List<w1_2>) {
    fun getValuesCount(): Int = values.size

    fun getValuesList(): List<w1_2> = values
}

/** Stand-in for com.google.firestore.v1.MapValue. */
class MapValueProto(private val fields: Map<String, w1_2>) {
    fun getFieldsMap(): Map<String, w1_2> = fields
}
