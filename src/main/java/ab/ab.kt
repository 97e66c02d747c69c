/*
 * Shrunk names of package ab (several families share this package; each part says what it is).
 */
package ab

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.compose.material.icons.automirrored.filled.ArrowBack

// firebase-sessions (not served)

/**
 * R8 suspend-lambda group; kind 5 is the sessions settings cache's preferences edit: set the key
 * to the value, or remove it when the value is null. Other kinds: identity unknown.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun l_2(key: Preferences.Key<*>, value: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int): suspend (MutablePreferences) -> Unit {
    check(kind == 5) { "l_2 kind $kind: identity unknown" }
    return { preferences ->
        if (value != null) preferences[key as Preferences.Key<Any>] = value else preferences.remove(key)
    }
}

// The app's navigation (app.compose) under R8's names

/** NavStack.stack. */
val app.compose.NavStack.a: androidx.compose.runtime.snapshots.SnapshotStateList<app.compose.Screen>
    get() = stack

// The app's own lambdas

/**
 * R8 group of the app's top-bar slots; kind 2 is the navigation icon: a back arrow that runs
 * [onBack]. [marker] only told R8's constructors apart. Other kinds: identity unknown.
 */
@Suppress("UNUSED_PARAMETER")
fun j_2(onBack: () -> Any?, kind: Int, marker: Byte): Any {
    check(kind == 2) { "j_2 kind $kind: identity unknown" }
    val content: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.IconButton(onClick = { onBack() }) {
            androidx.compose.material3.Icon(
                androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Volver",
            )
        }
    }
    return content
}
