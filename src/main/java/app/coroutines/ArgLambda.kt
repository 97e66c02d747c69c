/*
 * The name MultiBodySuspendLambda case 3 gives DbTask when it builds the download progress callback (kind 11).
 * DbTask.kt does not compile yet, so its kind-11 body stands here: each progress value replaces
 * the state's Downloading entry, and progress that arrives when the state is no longer
 * Downloading is dropped. Once DbTask compiles this can become `typealias ArgLambda = DbTask` again.
 */
package app.coroutines

import app.core.Downloading
import app.core.UpdateInfo
import app.ledger.LoanViewModel
import kotlinx.coroutines.flow.update

fun ArgLambda(kind: Int, viewModel: LoanViewModel, info: UpdateInfo): (Any?) -> Any? {
    require(kind == 11) { "ArgLambda kind $kind" }
    return { progress ->
        viewModel.stateFlow.update { st ->
            if (st.update is Downloading) st.copy(update = Downloading(info, progress as Float)) else st
        }
        Unit
    }
}
