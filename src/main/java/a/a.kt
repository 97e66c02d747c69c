/*
 * Shrunk names of package a. a_2 is an R8-merged class: ActivityResultLauncher (extended by
 * app.core2.LauncherBridge) with LazyColumn statics (foundation) and others merged into it.
 */
package a

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * ActivityResultLauncher as R8 left it: launch(input, options) under the name m0 (the options it
 * never passed dropped), so ManagedActivityResultLauncher (app.core2.LauncherBridge) extends it.
 * R8 removed unregister and contract as unused: unregister answers as ManagedActivityResultLauncher
 * does, contract has nothing left to give. The companion holds the statics merged into the class.
 */
abstract class a_2 : androidx.activity.result.ActivityResultLauncher<Any?>() {
    /** ActivityResultLauncher.launch(input, options) under R8's name. */
    abstract fun m0(input: Any?)

    override fun launch(input: Any?, options: androidx.core.app.ActivityOptionsCompat?) = m0(input)

    override fun unregister(): Unit =
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")

    override val contract: androidx.activity.result.contract.ActivityResultContract<Any?, *>
        get() = throw UnsupportedOperationException("R8 removed the contract of this launcher")

    companion object {
    /** (guess: uppercase) the loan id as its badge shows it, like formatLoanCode. */
    @JvmStatic
    fun V(text: String): String = text.uppercase()

    /**
     * LazyColumn with R8's default mask, whose bits still count LazyColumn's own parameters
     * (1 modifier, 2 state, 4 contentPadding, 8 reverseLayout, 16 verticalArrangement,
     * 32 horizontalAlignment, 64 flingBehavior, 128 userScrollEnabled, 256 overscrollEffect);
     * reverseLayout, never set by the app, was dropped.
     */
    @JvmStatic
    fun c(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: OverscrollEffect?,
        content: (LazyListScope) -> Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        composed(composer) {
            LazyColumn(
                modifier = if (mask and 1 != 0) Modifier else modifier!!,
                state = if (mask and 2 != 0) rememberLazyListState() else state!!,
                contentPadding = if (mask and 4 != 0) PaddingValues(0.dp) else contentPadding!!,
                reverseLayout = false,
                verticalArrangement = if (mask and 16 != 0) Arrangement.Top else verticalArrangement!!,
                horizontalAlignment = if (mask and 32 != 0) Alignment.Start else horizontalAlignment!!,
                flingBehavior = if (mask and 64 != 0) ScrollableDefaults.flingBehavior() else flingBehavior!!,
                userScrollEnabled = if (mask and 128 != 0) true else userScrollEnabled,
                overscrollEffect = if (mask and 256 != 0) rememberOverscrollEffect() else overscrollEffect,
            ) { content(this) }
        }
    }

    /** LazyColumn with every argument given (reverseLayout dropped, always false). */
    @JvmStatic
    fun f(
        modifier: Modifier,
        state: LazyListState,
        contentPadding: PaddingValues,
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        overscrollEffect: OverscrollEffect?,
        content: (LazyListScope) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        composed(composer) {
            LazyColumn(
                modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect,
            ) { content(this) }
        }
    }

    /** The "Cliente" quick action's icon: Icons.Filled.Person (PersonAdd is not in the core set). */
    @JvmStatic
    fun C(): androidx.compose.ui.graphics.vector.ImageVector = app.icons.AddPersonIcon.get()

    /** RangesKt.coerceIn(value, minimumValue, maximumValue). */
    @JvmStatic
    fun s(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
    }
}

/** Runs a composable call with the caller's composer; its change flags never let it skip. */
@Suppress("UNCHECKED_CAST")
private fun <R> composed(composer: Composer, content: @Composable () -> R): R =
    (content as Any as (Composer, Int) -> R)(composer, 0)
