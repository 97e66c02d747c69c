package com.ivan.prestacontrol

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import java.io.File

/**
 * The start as a new user meets it: MainActivity under Robolectric with the stand-ins (Firebase
 * in-process, the backend server on loopback), through AppRun. Each case prints the texts the
 * screen shows and draws it into target/start-<case>.png (README, "Start").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = AppRun(rule)

    @After
    fun close() = app.close()

    private fun start(name: String, email: String?): List<String> {
        app.launch(email, keepUpdate = true)
        // The activity's window as the screen shows it (dialogs are windows of their own).
        app.scenario.onActivity {
            val view = it.window.decorView
            val image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(image))
            File("target/start-$name.png").outputStream().use { out -> image.compress(Bitmap.CompressFormat.PNG, 100, out) }
        }
        // The screen and any dialog over it (the update offer) are separate roots.
        val texts = app.texts()
        println("== $name\n" + texts.joinToString("\n"))
        return texts
    }

    @Test
    fun signedOutStartShowsTheSignInScreen() {
        val texts = start("signed-out", null)
        assertTrue(texts.containsAll(listOf("Ingresar", "Continuar con Google", "¿Olvidaste tu contraseña?", "¿No tenés cuenta? Crear cuenta")))
    }

    @Test
    fun signedInStartShowsTheHomeTab() {
        val texts = start("signed-in", "start@example.com")
        assertTrue(texts.containsAll(listOf("INICIO", "PRESTAMOS", "CLIENTES", "AJUSTES", "Nueva versión 1.8")))
    }
}
