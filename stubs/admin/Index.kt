/*
 * Stand-ins (not Firestore's code): the admin API's index message (com.google.firestore.admin.v1.Index,
 * named admin.IndexProto) with its fields, and a field's order (Index.IndexField.Order, named
 * admin.IndexOrder).
 */
package admin

enum class IndexOrder {
    ASCENDING,
    DESCENDING,
}

class IndexProto(private val fields: List<IndexField>) {
    /**
     * One indexed field: its path in server format, and either an order or an array config. The
     * value mode is an unboxed enum: 1 for an order, 2 for an array config.
     */
    class IndexField(private val fieldPath: String, private val valueModeCase: Int, private val order: IndexOrder?) {
        fun getFieldPath(): String = fieldPath

        fun getValueModeCase(): Int = valueModeCase

        fun getOrder(): IndexOrder? = order
    }

    fun getFieldsList(): List<IndexField> = fields
}
