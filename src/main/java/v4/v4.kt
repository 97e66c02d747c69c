/*
 * Shrunk name of package v4: R8's enum-unboxing utility. An unboxed enum value is its ordinal
 * plus one (0 stands for null).
 */
package v4

object Ordinals {
    /** The ordinal of an unboxed enum value. */
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1

    /** Whether two unboxed enum values are the same constant. */
    @JvmStatic
    fun matches(value: Int, other: Int): Boolean = value == other
}

/**
 * (guess: androidx.datastore.migrations.SharedPreferencesMigrationKt, in datastore's Android
 * artifact, which is not served here) [a] = MIGRATE_ALL_KEYS, the "migrate every key" sentinel
 * set, told apart by identity (ReportSuspendLambda state 8, getShouldRunMigration's body).
 */
object k_2 {
    @JvmField
    val a: Set<String> = LinkedHashSet()
}
