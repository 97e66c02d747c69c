/*
 * Shrunk names of package androidx.lifecycle that stand for the real lifecycle library
 * (lifecycle-viewmodel, lifecycle-runtime). The first commit's own classes of this package
 * (j0_2.kt, z0_2.kt) are separate.
 */
package androidx.lifecycle

import android.view.View

/** Lifecycle statics R8 merged into one class (ViewModelKt, ViewTreeLifecycleOwner). */
object s0 {
    /** viewModelScope of the view model. */
    @JvmStatic
    fun h(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope

    /** ViewTreeLifecycleOwner.set(view, owner). */
    @JvmStatic
    fun i(view: View, owner: LifecycleOwner?) {
        view.setViewTreeLifecycleOwner(owner)
    }
}
