/*
 * Shrunk names of package b: androidx.activity (the back-press dispatcher and the activity
 * result registry) as the decompiled code calls it.
 */
package b

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

/** OnBackPressedDispatcher.onBackPressed(). */
fun OnBackPressedDispatcher.e() = onBackPressed()

/** ActivityResultRegistry.register(key, contract, callback). */
@Suppress("UNCHECKED_CAST")
fun ActivityResultRegistry.c(
    key: String,
    contract: ActivityResultContract<*, *>,
    callback: Any,
): ActivityResultLauncher<Any?> =
    register(key, contract as ActivityResultContract<Any?, Any?>, callback as ActivityResultCallback<Any?>)

/**
 * OnBackPressedCallback.cancellables (private; by reflection), b: what remove() cancels
 * (app.core2.ActionRunnable variant 1, on BackHandler's callback).
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE")
val androidx.activity.OnBackPressedCallback.b: java.util.concurrent.CopyOnWriteArrayList<androidx.activity.Cancellable>
    get() = androidx.activity.OnBackPressedCallback::class.java.getDeclaredField("cancellables")
        .apply { isAccessible = true }.get(this) as java.util.concurrent.CopyOnWriteArrayList<androidx.activity.Cancellable>
