/*
 * Names of package helpers: WorkManager's task executor and the view model provider, which R8
 * gave one name.
 */
package helpers

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.impl.utils.taskexecutor.TaskExecutor

typealias SharedOperations = TaskExecutor

/** ViewModelProvider(store, factory, extras). */
fun SharedOperations(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras): ViewModelProvider =
    ViewModelProvider(store, factory, extras)
