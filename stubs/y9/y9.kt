/*
 * Stand-ins (not Firestore's code) for the Firestore model classes under their shrunk names in
 * package y9, with the members the app's Firestore code (app.query, CompositeComparator) calls:
 * ResourcePath (m_2), FieldPath (j_2), Document (k_2) and Values (r_2).
 */
package y9

import model.DocumentKey
import model.ObjectValue
import va.w1_2

/** ResourcePath: a slash-separated path, ordered segment by segment. */
class m_2(val segments: List<String>) : Comparable<m_2> {
    /** canonicalString. */
    fun d(): String = segments.joinToString("/")

    fun getSegment(index: Int): String = segments[index]

    /** append: this path with one more segment. */
    fun append(segment: String): m_2 = m_2(segments + segment)

    /** popFirst(count): the path without its first count segments. */
    fun popFirst(count: Int): m_2 = m_2(segments.drop(count))

    override fun compareTo(other: m_2): Int {
        for (i in 0 until minOf(segments.size, other.segments.size)) {
            val c = segments[i].compareTo(other.segments[i])
            if (c != 0) return c
        }
        return segments.size.compareTo(other.segments.size)
    }

    override fun equals(other: Any?): Boolean = other is m_2 && other.segments == segments

    override fun hashCode(): Int = segments.hashCode()

    override fun toString(): String = d()

    companion object {
        @JvmField
        val EMPTY = m_2(emptyList())

        /** fromString: a slash-separated path; empty segments are dropped. */
        @JvmStatic
        fun fromString(path: String): m_2 = m_2(path.split('/').filter { it.isNotEmpty() })
    }
}

/** FieldPath: a dot-separated path of a field; b is the document name (KEY_PATH). */
class j_2(val segments: List<String>) : Comparable<j_2> {
    /** canonicalString. */
    fun key(): String = segments.joinToString(".")

    override fun compareTo(other: j_2): Int {
        for (i in 0 until minOf(segments.size, other.segments.size)) {
            val c = segments[i].compareTo(other.segments[i])
            if (c != 0) return c
        }
        return segments.size.compareTo(other.segments.size)
    }

    override fun equals(other: Any?): Boolean = other is j_2 && other.segments == segments

    override fun hashCode(): Int = segments.hashCode()

    override fun toString(): String = key()

    companion object {
        @JvmField
        val b = j_2(listOf("__name__"))

        /** fromServerFormat: a dot-separated path whose segments may be quoted with backticks. */
        @JvmStatic
        fun fromServerFormat(path: String): j_2 {
            val segments = ArrayList<String>()
            val segment = StringBuilder()
            var quoted = false
            var i = 0
            while (i < path.length) {
                val c = path[i]
                when {
                    c == '\\' && i + 1 < path.length -> segment.append(path[++i])
                    c == '`' -> quoted = !quoted
                    c == '.' && !quoted -> {
                        segments.add(segment.toString())
                        segment.setLength(0)
                    }
                    else -> segment.append(c)
                }
                i++
            }
            segments.add(segment.toString())
            return j_2(segments)
        }
    }
}

/** Document: its key (a), whether it exists (d()), and its fields (e). */
class k_2(@JvmField val a: DocumentKey, private val found: Boolean, @JvmField val e: ObjectValue) {
    /** isFoundDocument. */
    fun d(): Boolean = found

    val key: DocumentKey get() = a
}

/** Values: a is the shared instance; the statics work on protocol values. */
class r_2 private constructor() {
    companion object {
        @JvmField
        val a = r_2()

        /** canonicalId: the value's kind and content as text. */
        @JvmStatic
        fun a(value: w1_2): String = if (value.kind == "reference") value.referenceValue else value.content.toString()

        /**
         * compare: by Firestore's order of types (a missing value first, then integers, strings,
         * references and maps), then by value within a type.
         */
        @JvmStatic
        fun c(left: w1_2?, right: w1_2?): Int {
            val byType = compareOrder(left).compareTo(compareOrder(right))
            if (byType != 0 || left == null || right == null) return byType
            return when (left.kind) {
                "integer" -> (left.content as Long).compareTo(right.content as Long)
                "string", "reference", "field" -> (left.content as String).compareTo(right.content as String)
                "map" -> a(left).compareTo(a(right))
                else -> 0
            }
        }

        /**
         * typeOrder, as the RemoteSerializer (firestore.serializer) switches on it: 0 null,
         * 2 boolean, 3 number, 5 timestamp, 6 server timestamp, 7 string, 8 bytes, 10 reference,
         * 13 geo point, 15 array, 16 vector, 17 map.
         */
        @JvmStatic
        fun typeOrder(value: w1_2): Int = when (value.kind) {
            "null" -> 0
            "boolean" -> 2
            "integer", "double" -> 3
            "timestamp" -> 5
            "string" -> 7
            "bytes" -> 8
            "reference" -> 10
            "geo" -> 13
            "array" -> 15
            "map" -> when (value.getMapValue().getFieldsMap()["__type__"]?.getStringValue()) {
                "server_timestamp" -> 6
                "__vector__" -> 16
                else -> 17
            }
            else -> throw IllegalArgumentException("Invalid value type: " + value.getValueTypeCase())
        }

        /** mapValueOf: a map value holding the given fields. */
        @JvmStatic
        fun mapValueOf(fields: Map<String, w1_2>): w1_2 = w1_2.b0().setMapValue(fields).b()

        private fun compareOrder(value: w1_2?): Int = when (value?.kind) {
            null, "null" -> 0
            "integer" -> 2
            "string" -> 5
            "reference" -> 7
            "map" -> 10
            else -> 11
        }
    }
}
