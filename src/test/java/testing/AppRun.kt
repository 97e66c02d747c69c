package testing

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.ledger.LoanViewModel
import androidx.work.Configuration
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.ivan.prestacontrol.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.Executor

/**
 * The app as the start command runs it (StartTest): Firebase initialized, the backend stand-in on
 * loopback, MainActivity launched. Posts to the main looper (auth listeners, view-model
 * coroutines) run whenever the helpers wait.
 */
class AppRun(val rule: ComposeTestRule) {
    lateinit var backend: BackendServer
    lateinit var scenario: ActivityScenario<MainActivity>
    val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Starts the app; with an e-mail, a stand-in account with that e-mail is signed in first.
     * [offer] sets up the backend before the start; with [keepUpdate] the update dialog stays.
     */
    fun launch(
        email: String? = null,
        password: String = "secreto1",
        keepUpdate: Boolean = false,
        offer: BackendServer.() -> Unit = {},
    ): AppRun {
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        backend = BackendServer.start(0).apply { pointApp(); offer() }
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        // A new e-mail gets an account; a known one signs in again (a second run).
        if (email != null && !auth.createUserWithEmailAndPassword(email, password).isSuccessful) {
            auth.signInWithEmailAndPassword(email, password)
        }
        // The view-model factory keeps the first Application it met in a static field, while
        // Robolectric gives each test a new one (with its own files): drop the old one.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // FileProvider caches each authority's folders in a static map too.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        // WorkManager, which the start schedules the daily reminder with, runs its work at once
        // (its startup provider does not run under Robolectric).
        val now = Executor { it.run() }
        val work = Configuration.Builder().setExecutor(now).setTaskExecutor(now).build()
        WorkManagerImpl.setDelegate(TestWorkManagerImpl(context, work, WorkManagerTaskExecutor(now)))
        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor(if (email == null) "Continuar con Google" else "INICIO")
        // The backend offers a newer version: its dialog opens over the screen at each start.
        if (!keepUpdate && exists("Más tarde")) click("Más tarde")
        return this
    }

    /** The running activity's LoanViewModel, as the screens get it. */
    fun viewModel(): LoanViewModel {
        lateinit var vm: LoanViewModel
        scenario.onActivity { vm = ViewModelProvider(it)[LoanViewModel::class.java] }
        return vm
    }

    fun idle() {
        rule.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
        rule.waitForIdle()
    }

    fun nodes(text: String, substring: Boolean = false) =
        rule.onAllNodes(hasText(text, substring), useUnmergedTree = true).fetchSemanticsNodes()

    fun exists(text: String, substring: Boolean = false): Boolean {
        idle()
        return nodes(text, substring).isNotEmpty()
    }

    fun waitFor(text: String, substring: Boolean = false, timeoutMs: Long = 20_000) {
        rule.waitUntil(timeoutMs) {
            shadowOf(Looper.getMainLooper()).idle()
            nodes(text, substring).isNotEmpty()
        }
    }

    fun waitUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        rule.waitUntil(timeoutMs) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()
        }
    }

    /** The node with this text (the last one when several match: a button under a title). */
    fun node(text: String, substring: Boolean = false): SemanticsNodeInteraction {
        idle()
        val all = rule.onAllNodes(hasText(text, substring), useUnmergedTree = false)
        return all[all.fetchSemanticsNodes().size - 1]
    }

    fun click(text: String, substring: Boolean = false) {
        // A node below the fold is scrolled into view first, as a finger would.
        node(text, substring).apply { runCatching { performScrollTo() } }.performClick()
        idle()
    }

    /** Every text on screen, dialogs included (each is its own root). */
    fun texts(): List<String> {
        idle()
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
            node.children.forEach(::collect)
        }
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().forEach(::collect)
        return texts
    }

    fun close() {
        if (::scenario.isInitialized) scenario.close()
        if (::backend.isInitialized) backend.stop()
        WorkManagerImpl.setDelegate(null)
    }
}
