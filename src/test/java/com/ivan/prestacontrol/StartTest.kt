package com.ivan.prestacontrol

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.isRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowServiceManager
import java.io.File

/**
 * The start as a new user meets it: MainActivity under Robolectric with the stand-ins (Firebase
 * in-process, the backend server on loopback). Each case prints the texts the screen shows and
 * draws it into target/start-<case>.png (README, "Start").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun start(name: String, expected: String): List<String> {
        // Under Robolectric the manifest's FirebaseInitProvider has not run yet, so Firebase starts here.
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        BackendServer.start(0).pointApp()
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.waitUntil(10_000) { rule.onAllNodesWithText(expected).fetchSemanticsNodes().isNotEmpty() }
        // The activity's window as the screen shows it (dialogs are windows of their own).
        scenario.onActivity {
            val view = it.window.decorView
            val image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(image))
            File("target/start-$name.png").outputStream().use { out -> image.compress(Bitmap.CompressFormat.PNG, 100, out) }
        }
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
            node.children.forEach(::collect)
        }
        // The screen and any dialog over it (the update offer) are separate roots.
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().forEach(::collect)
        println("== $name\n" + texts.joinToString("\n"))
        return texts
    }

    @Test
    fun signedOutStartShowsTheSignInScreen() {
        FirebaseAuth.getInstance().signOut()
        val texts = start("signed-out", "Continuar con Google")
        assertTrue(texts.containsAll(listOf("Ingresar", "¿Olvidaste tu contraseña?", "¿No tenés cuenta? Crear cuenta")))
    }

    @Test
    fun signedInStartShowsTheHomeTab() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("start@example.com", "secreto1")
        val texts = start("signed-in", "PRESTAMOS")
        assertTrue(texts.containsAll(listOf("INICIO", "PRESTAMOS", "CLIENTES", "AJUSTES")))
    }
}
