/*
 * Stand-in (not Firestore's code): Firestore's ObjectValue, a document's fields as protocol values.
 */
package model

import va.w1_2

class ObjectValue(private val fields: Map<String, w1_2>) {
    /** An empty document. */
    constructor() : this(emptyMap())

    /** The fields of a map value. */
    constructor(value: w1_2) : this(value.getMapValue().getFieldsMap())

    /** get: the value at a field path, or null when there is none. */
    @Suppress("UNCHECKED_CAST")
    fun e(path: y9.j_2): w1_2? {
        var value: w1_2? = null
        var level: Map<String, w1_2>? = fields
        for (segment in path.segments) {
            value = level?.get(segment) ?: return null
            level = if (value.kind == "map") value.content as Map<String, w1_2> else null
        }
        return value
    }
}
