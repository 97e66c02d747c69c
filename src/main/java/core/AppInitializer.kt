/*
 * The app's start-up gate. The app is ready once Firebase's default app exists (FirebaseInitProvider
 * creates it as the process starts); awaitReady suspends until then.
 */
package core

import com.google.firebase.FirebaseApp
import kotlinx.coroutines.delay

class AppInitializer private constructor() {
    /** Returns once the default FirebaseApp is initialized, checking every 50 ms until it is. */
    suspend fun awaitReady() {
        while (!isReady()) delay(50L)
    }

    private fun isReady(): Boolean = try {
        FirebaseApp.getInstance()
        true
    } catch (e: IllegalStateException) {
        false
    }

    companion object {
        @JvmField
        val instance = AppInitializer()
    }
}
