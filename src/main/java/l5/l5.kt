/*
 * Names of package l5: WorkManager's serial executor (androidx.work.impl.utils).
 */
package l5

import androidx.work.impl.utils.SerialExecutorImpl

typealias SerialQueue = SerialExecutorImpl
