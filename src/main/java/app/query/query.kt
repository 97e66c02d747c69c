/*
 * Names the decompiled code puts in package app.query that stand for library code (see
 * shared/gaps/app-names.md section 9).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.query

import androidx.compose.animation.core.durationScale
import kotlinx.coroutines.CoroutineScope

/**
 * ScopeLambda kind 25: InfiniteTransition.run's `{ coroutineContext.durationScale }`, the value its
 * snapshotFlow watches while the duration scale is 0 (MultiBodySuspendLambda case 15).
 */
@Suppress("UNUSED_PARAMETER")
fun ScopeLambda(scope: CoroutineScope, kind: Int): () -> Any? = { scope.coroutineContext.durationScale }
