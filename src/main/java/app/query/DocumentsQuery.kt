/*
 * Represents a query stage limited to an explicit list of document paths. It encodes those paths
 * as values for the proto form, derives an order-independent canonical id from them, and filters
 * inputs down to the listed documents. The path set is computed once, through MultiTask type 0,
 * and reused by every evaluate call.
 */
package app.query

import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet

class DocumentsQuery  : Clause {
    val documents: Array<y9.m_2>
    val documentPaths: Lazy<*>

    constructor(documents: Array<y9.m_2>, options: QueryOptions) : super("documents", options) {
        this.documents = documents
        // The Lazy defers building the path set until the first evaluate call.
        this.documentPaths = r7.f.D(MultiTask(this, 0))
    }

    override fun toProtoArguments(serializer: na.c_2): Sequence<*> {
        // Each path is encoded by DispatchFunction type 0 with y9.r_2.a as its receiver.
        return documents.asSequence().map(
            DispatchFunction(1, y9.r_2.a, y9.r_2::class.java, "encodeValue",
                "encodeValue(Lcom/google/firebase/firestore/model/ResourcePath;)Lcom/google/firestore/v1/Value;", 0 , 0))
    }

    override fun canonicalId(): String {
        // Sorting makes the id independent of input order, so paths given as [b, a] and as [a, b]
        // both give documents(a,b).
        return name + '(' + documents.sorted().joinToString(separator = ",") + ')'
    }

    override fun evaluate(context: ba.j_2, inputs: List<y9.k_2>): List<y9.k_2> {
        val ref = ArrayList<y9.k_2>()

        for (input in inputs) {
            val document = input
            // An input is kept only when d() is true and its path is in the set. Survivors stay in
            // input order.
            if (document.d() && (documentPaths.value as HashSet<*>).contains(document.a.a.d()))
                ref.add(input)
        }

        return ref
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentsQuery) return false
        val e_: DocumentsQuery = other

        if (!documents.contentEquals(e_.documents)) return false
        if (options != e_.options) return false

        return true
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(documents) * 31 + options.hashCode()
    }


}
