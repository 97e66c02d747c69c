/*
 * Names of package snapshots: snapshot state of the Compose runtime
 * (androidx.compose.runtime.snapshots) under the names the decompiled code gives it.
 */
package snapshots

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.snapshots.SnapshotMutableState

/** SnapshotMutableState.policy. */
fun <T> SnapshotMutableState<T>.policy(): SnapshotMutationPolicy<T> = policy
