/*
 * Shrunk names of package h6: WorkManager's constraint controllers
 * (androidx.work.impl.constraints.controllers).
 */
package h6

import androidx.work.Constraints
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.Flow

/** ConstraintController.hasConstraint(workSpec). */
fun ConstraintController.a(workSpec: WorkSpec): Boolean = hasConstraint(workSpec)

/** ConstraintController.track(constraints). */
fun ConstraintController.c(constraints: Constraints): Flow<ConstraintsState> = track(constraints)
