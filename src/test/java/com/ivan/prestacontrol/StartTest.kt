package com.ivan.prestacontrol

import android.content.Context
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
import org.robolectric.shadows.ShadowServiceManager

/**
 * The start as a new user meets it: MainActivity under Robolectric with the stand-ins (Firebase
 * in-process, the backend server on loopback). Each case prints the texts the screen shows
 * (README, "Start").
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun start(name: String, expected: String): List<String> {
        // Under Robolectric the manifest's FirebaseInitProvider has not run yet, so Firebase starts here.
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        BackendServer.start(0).pointApp()
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ActivityScenario.launch(MainActivity::class.java)
        rule.waitUntil(10_000) { rule.onAllNodesWithText(expected).fetchSemanticsNodes().isNotEmpty() }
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
