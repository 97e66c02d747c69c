/*
 * Shrunk names in package app.util (several families share this package; each part says what it
 * is). The app's own files here (TaggedHolder.kt, LoanCode.kt) are separate.
 */
package app.util

import androidx.work.impl.model.WorkSpec
import java.util.concurrent.Callable

// androidx.work / androidx.room

/** java.util.concurrent.Callable, the query a Room flow re-runs on each table change. */
typealias QueryCallable = Callable<Any?>

/** androidx.work.impl.model.WorkSpec. */
typealias WorkSpecRecord = WorkSpec
