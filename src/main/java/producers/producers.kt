/*
 * Names of package producers: the producer lambdas of activity's viewModels() (ViewModelLazy's
 * store, factory and extras producers), which capture the activity.
 */
package producers

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * R8 lambda group of activity's viewModels() producers: kind 0 the store, 1 the factory, 2 the
 * creation extras of [owner].
 */
class OwnerLambda(@JvmField val owner: ComponentActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> owner.viewModelStore
        1 -> owner.defaultViewModelProviderFactory
        else -> owner.defaultViewModelCreationExtras
    }
}

/** ComponentActivity's defaultViewModelProviderFactory, which the activity keeps in a lazy. */
val ComponentActivity.factoryLazy: Lazy<ViewModelProvider.Factory>
    get() = lazyOf(defaultViewModelProviderFactory)
