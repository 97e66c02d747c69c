package app.loans.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.core.Plan

/**
 * The paywall's plan list states that MultiBodyCoroutine id 6 fills: the loaded [plans], the
 * [selectedPlanId] it preselects, and the [errorMessage] shown when loading fails.
 */
class ResultStateHandler(
    val plans: MutableState<List<Plan>?> = mutableStateOf(null),
    val selectedPlanId: MutableState<String?> = mutableStateOf(null),
    val errorMessage: MutableState<String?> = mutableStateOf(null),
)
