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

        /** build. */
        fun b(): w1_2 = w1_2(kind, content)

        private fun set(kind: String, content: Any?): Builder {
            this.kind = kind
            this.content = content
            return this
        }
    }

    val referenceValue: String get() = if (kind == "reference") content as String else ""

    override fun equals(other: Any?): Boolean = other is w1_2 && other.kind == kind && other.content == content

    override fun hashCode(): Int = kind.hashCode() * 31 + (content?.hashCode() ?: 0)

    override fun toString(): String = "$kind: $content"

    companion object {
        /** newBuilder. */
        @JvmStatic
        fun b0(): Builder = Builder()
    }
}
