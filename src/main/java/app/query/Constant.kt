/*
 * Wraps a fixed value as an expression. Its proto form is the value itself, and its canonical id
 * and string form are cst(...) around the value's text. Equality and hashing follow the value
 * alone.
 */
package app.query

class Constant(value: va.w1_2) : Expression() {
    val value = value
    override fun toString(): String {
        return canonicalId()
    }

    override fun canonicalId(): String {
        return "cst(" + y9.r_2.a(value) + ")"
    }

    override fun evaluator(context: ba.j_2): (Any?) -> Any? {
        // The evaluator comes from a0.u_2 with type 2, and this constant is its receiver.
        return a0.u_2(this, 2)
    }

    override fun toProto(serializer: na.c_2): va.w1_2 {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Constant) return false
        if (value != other.value) return false;
        return true;
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
