/*
 * Names of package helpers: WorkManager's task executor and the view model provider, which R8
 * gave one name.
 */
package helpers

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/** ViewModelProvider(store, factory, extras). */
fun SharedOperations(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras): ViewModelProvider =
    ViewModelProvider(store, factory, extras)

/** ViewModelProvider.get(key, modelClass). */
@Suppress("UNCHECKED_CAST")
fun ViewModelProvider.getModel(modelClass: kotlin.reflect.KClass<*>, key: String): androidx.lifecycle.ViewModel =
    get(key, modelClass as kotlin.reflect.KClass<androidx.lifecycle.ViewModel>)

/**
 * (guess: R8 group, kind 0 a registration handle: dispose runs [action] once, [counter] going
 * from 0 to 1 guards it)
 */
class RegistrationHandle(private val kind: Int) : kotlinx.coroutines.DisposableHandle {
    @JvmField var action: (() -> Any?)? = null
    @JvmField var counter: java.util.concurrent.atomic.AtomicInteger? = null

    override fun dispose() {
        val guard = counter
        if (guard == null || guard.compareAndSet(0, 1)) action?.invoke()
    }
}
