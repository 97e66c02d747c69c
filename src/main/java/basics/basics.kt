/*
 * Shrunk names of kotlin.Unit in package basics.
 */
package basics

/** kotlin.Unit; INSTANCE = Unit.INSTANCE. */
object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
