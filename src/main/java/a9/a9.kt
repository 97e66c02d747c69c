/*
 * Shrunk names of package a9: an R8-merged Runnable group of the libraries.
 */
package a9

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * R8 Runnable group (kind, first, second); kind 27 hands a loaded Typeface to its
 * ResourcesCompat.FontCallback on the thread it is posted to. Other kinds: identity unknown.
 */
class q_2(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        check(kind == 27) { "q_2 kind $kind: identity unknown" }
        (first as ResourcesCompat.FontCallback).onFontRetrieved(second as Typeface)
    }
}

/**
 * i0_2(currentOnResult, 4): rememberLauncherForActivityResult's ActivityResultCallback, handing
 * each result to the latest onResult held in [onResult]. (The same shrunk name also stands for
 * the text toolbar's menu holder, which Java callers name by its real class.)
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun i0_2(onResult: androidx.compose.runtime.State<*>, kind: Int): androidx.activity.result.ActivityResultCallback<Any?> =
    androidx.activity.result.ActivityResultCallback { result -> (onResult.value as (Any?) -> Any?).invoke(result) }
