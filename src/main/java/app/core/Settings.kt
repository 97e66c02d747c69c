/*
 * Holds business and collector names plus the initial capital.
 */
package app.core

data class Settings(val businessName: String, val collectorName: String, val initialCapital: Long)
