/*
 * Runs loan-screen button actions against a LoanViewModel, picked by kind. Kinds 0 and 1 clear
 * loading and pass a SendValueCoroutine to runAsync, with onSuccess wrapped in a RegexCallback.
 * Kind 2 builds Settings from the two text states, starts a job in the view model's scope and
 * reports "Guardado" straight away. Any other kind sets loading and hands the entered code to
 * launchIfAllowed.
 */
package app.loans.ui

import app.core.AccountActionCoroutine
import app.core.Settings
import app.ledger.FormatUtils
import app.ledger.LoanViewModel
import androidx.compose.runtime.MutableState
import app.callbacks.CallbackAdapter

class ActionHandler(
    val kind: Int,
    val viewModel: LoanViewModel,
    val onSuccess: (Any?) -> Any?,
    val loading: MutableState<Any?>,
    val input: MutableState<Any?>,
) : () -> Any? {
    /**
     * This constructor always selects kind 2, the settings path, where loading is read as a
     * String.
     */
    constructor(
        viewModel: LoanViewModel,
        onSuccess: (Any?) -> Any?,
        loading: MutableState<Any?>,
        input: MutableState<Any?>,
    ) : this(2, viewModel, onSuccess, loading, input)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                loading.value = false
                viewModel.runAsync(SendValueCoroutine(input, 0), CallbackAdapter(onSuccess, 6))
            }
            1 -> {
                loading.value = false
                viewModel.runAsync(SendValueCoroutine(input, 1), CallbackAdapter(onSuccess, 5))
            }
            2 -> {
                val n = (loading.value as String).trim()
                val value = input.value as String
                // A blank field is parsed as "0", and an unparseable amount falls back to 0L, so "
                // " and "abc" both save 0.
                val amount = FormatUtils.parseAmount(value.ifBlank { "0" }) ?: 0L
                val settings = Settings(n, "", amount)
                pc.d0_2.x(
                    androidx.lifecycle.s0.h(viewModel),
                    null,
                    null,
                    app.ledger.ReportSuspendLambda(viewModel, settings, null, 1),
                    3,
                )
                onSuccess("Guardado")
            }
            else -> {
                loading.value = true
                val code = input.value as String
                viewModel.launchIfAllowed(JoinResultHandler(loading as MutableState<Boolean>, onSuccess, input as MutableState<String>), AccountActionCoroutine(code, 5))
            }
        }
        return Unit
    }
}
