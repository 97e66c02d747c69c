/*
 * Stand-ins (not Firestore's code) for the Firestore model classes under their shrunk names in
 * package y9, with the members the pipeline code in app.query calls: ResourcePath (m_2),
 * Document (k_2) and Values (r_2).
 */
package y9

import model.DocumentKey
import va.w1_2

/** ResourcePath: a slash-separated path, ordered segment by segment. */
class m_2(val segments: List<String>) : Comparable<m_2> {
    /** canonicalString. */
    fun d(): String = segments.joinToString("/")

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
}

/** Document: its key (a), whether it exists, and its fields. */
class k_2(@JvmField val a: DocumentKey, private val found: Boolean, private val data: Map<String, Any?>) {
    /** isFoundDocument. */
    fun d(): Boolean = found

    /** The value of a top-level field, or null. */
    fun field(name: String): Any? = data[name]
}

/** Values: a is the shared instance; the statics work on protocol values. */
class r_2 private constructor() {
    companion object {
        @JvmField
        val a = r_2()

        /** canonicalId: the value's kind and content as text. */
        @JvmStatic
        fun a(value: w1_2): String = if (value.kind == "reference") value.referenceValue else value.content.toString()
    }
}
