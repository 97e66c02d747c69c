/*
 * Names of package observing: the pieces of the Compose runtime's BroadcastFrameClock.
 */
package observing

import java.util.concurrent.atomic.AtomicInteger

/** The awaiter count and generation word (the runtime's AtomicInt). */
typealias VersionCounter = AtomicInteger
