/*
 * Shrunk names of package ui: Compose UI's Alignment and composed modifiers (androidx.compose.ui)
 * as the decompiled code calls them. (Java callers name the Modifier and Alignment types by their
 * real names.)
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Alignment.Companion, by the fields the code reads. */
object Alignments {
    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

/** ComposedModifierKt. */
object BoxModifiers {
    /** materializeModifier(modifier) (now named materialize) in the caller's composition. */
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}

/**
 * Reloads the team (ServerApi.getTeam) in the view model's scope: on success [team] holds the
 * TeamInfo and [error] is cleared, on failure [error] holds the message (LoanFormUpdater mode 2).
 */
@Suppress("UNCHECKED_CAST")
fun refreshTeam(
    repository: app.ledger.LoanViewModel,
    team: androidx.compose.runtime.MutableState<*>,
    error: androidx.compose.runtime.MutableState<*>,
) {
    val onResult = app.loans.ui.LoanFormUpdater(
        team as androidx.compose.runtime.MutableState<Any?>,
        error as androidx.compose.runtime.MutableState<Any?>,
        2,
    )
    repository.viewModelScope.launch {
        val result = try {
            Result.success(app.core.ServerApi.getTeam())
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure<app.core.TeamInfo>(e)
        }
        onResult(result)
    }
}
