/*
 * Shrunk names of kotlin.NoWhenBranchMatchedException in package a5.
 */
package a5

/** datastore's AtomicInt (internal): b its AtomicInteger (private delegate, read by reflection). */
class w_2(private val atomic: Any) {
    val b: java.util.concurrent.atomic.AtomicInteger
        get() = atomic.javaClass.getDeclaredField("delegate").apply { isAccessible = true }
            .get(atomic) as java.util.concurrent.atomic.AtomicInteger
}
