/*
 * Runs one of three suspend tasks chosen by `label`, with the meaning of `$this_launch` depending
 * on it. Label 0 fires a POST to /trial and swallows any failure. Label 1 returns the result of
 * auth.runWithErrorMessage with a fixed message. Any other label loops until the given scope
 * stops.
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
package app.ledger

import androidx.compose.runtime.monotonicFrameClock
import app.core.AuthRepository
import app.core.runWithErrorMessage
import app.core.ServerApi
import app.motion.ModifierSizeLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class ReportCoroutine(private val `label`: Int, private val `$this_launch`: Any?) : suspend (AuthRepository) -> Any? {
    /** As a screen builds it for runAsync: (arity, completion, label); the auth arrives with invoke. */
    constructor(arity: Int, completion: Any?, label: Int) : this(label, null)

    override suspend fun invoke(auth: AuthRepository): Any? = ReportCoroutine(label, auth).run()

    suspend fun run(): Any? {
        when (label) {
            0 -> {
                // Failures of the trial request are ignored.
                runCatching { ServerApi.instance.request("POST", "/trial", null) }
            }

            1 -> {
                val auth = `$this_launch` as AuthRepository
                return auth.runWithErrorMessage { "No se pudo probar invitaciones con correo." }
            }

            else -> {
                val scope = `$this_launch` as CoroutineScope
                // Runs once per frame while the scope is active.
                while (scope.coroutineContext.isActive) {
                    // Each pass suspends until the next frame, so this needs a frame clock in the
                    // calling coroutine's context. The loop checks `scope`'s activity, not the
                    // caller's.
                    coroutineContext.monotonicFrameClock.withFrameNanos(ModifierSizeLambda(1))
                }
            }
        }
        // Labels 0 and 2 return Unit, and only label 1 returns a value.
        return Unit
    }
}
