/*
 * Names of package app.lifecycle: lifecycle-runtime-compose's effects as the decompiled code calls
 * them (the composer and change flags passed by the caller).
 */
package app.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

/**
 * (guess) LifecycleResumeEffect(key1 = null, owner, effects): its restart lambda with the key
 * folded away, as LoanUiKt's update dialog and ReminderToggleHandler call it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun OnLifecycleEvent(owner: LifecycleOwner, effects: (Any?) -> Any?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        LifecycleResumeEffect(null, owner, effects as LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult)
    }
    (content as Any as (Composer, Int) -> Unit)(composer, 0)
}
