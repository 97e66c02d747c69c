/*
 * An UpdateState variant that carries the UpdateInfo it was built with.
 */
package app.core

data class Available(override val info: UpdateInfo) : UpdateState
