/*
 * Shrunk names of package m6: WorkManager's task executors (androidx.work.impl.utils.taskexecutor).
 */
package m6

/** The main-thread Executor of WorkManagerTaskExecutor. */
typealias a_2 = java.util.concurrent.Executor
