/*
 * Holds access state, and isActive compares activeUntil with the current clock on every read.
 */
package app.core

/** Estado de acceso. */
data class Access(
    val activeUntil: Long,      // epoch ms
    val trialEndsAt: Long?,
    val paidUntil: Long?,
    val plan: String?,
    val mpStatus: String?,
    val lifetime: Boolean
) {
    fun isActive(): Boolean = activeUntil > System.currentTimeMillis()
}
