/*
 * Shrunk names of kotlin.random in package ic.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package ic

import kotlin.random.AbstractPlatformRandom
import kotlin.random.jdk8.PlatformThreadLocalRandom

/** The JDK 8 platform random behind Random.Default; a.getImpl() is its java.util.Random. */
object d_2 {
    @JvmField
    val a: AbstractPlatformRandom = PlatformThreadLocalRandom()
}
