/*
 * The app's start: a Compose activity that creates the LoanViewModel and shows AppTheme around
 * MainScreen and the update dialog; at start it fetches the support number, checks for an update
 * and schedules the daily reminder. When the "bloqueo" preference is on and the device has a screen lock, the app stays
 * behind an unlock screen until the device credential is confirmed.
 */
package com.ivan.prestacontrol

import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.compose.ButtonLabelContent
import app.compose.FunctionRefAdapter
import app.compose.MainScreen
import app.ledger.LoanViewModel
import app.ledger.UpdateDialog
import app.ledger.fetchConfig
import app.reminders.Reminders
import app.theme.AppThemeKt

class MainActivity : ComponentActivity() {
    private val viewModel: LoanViewModel by viewModels()
    private var unlocked by mutableStateOf(true)
    private val confirmCredential =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) unlocked = true
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val keyguard = getSystemService(KeyguardManager::class.java)
        val lockOn = getSharedPreferences("avisos", Context.MODE_PRIVATE).getBoolean("bloqueo", false)
        unlocked = !(lockOn && keyguard?.isDeviceSecure == true)
        setContent {
            Themed {
                if (unlocked) {
                    MainScreen(viewModel)
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    UpdateDialog(state.update, viewModel)
                } else {
                    UnlockScreen()
                }
            }
        }
        if (!unlocked) requestDeviceCredential()
        // Start-up work: the support number, the update check and the daily reminder, which is on
        // unless turned off in Ajustes.
        lifecycleScope.launch(Dispatchers.IO) { runCatching { fetchConfig(application) } }
        viewModel.checkForUpdate()
        if (getSharedPreferences("avisos", Context.MODE_PRIVATE).getBoolean("aviso_diario", true)) {
            Reminders.ensureDailyScheduled(this)
        }
    }

    /** Asks the system for the device PIN, pattern or fingerprint; success opens the app. */
    fun requestDeviceCredential() {
        val intent = getSystemService(KeyguardManager::class.java)?.createConfirmDeviceCredentialIntent(null, null)
        if (intent == null) unlocked = true else confirmCredential.launch(intent)
    }

    @Composable
    private fun UnlockScreen() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Button(
                onClick = FunctionRefAdapter(0, this@MainActivity, MainActivity::class.java, "requestDeviceCredential",
                    "requestDeviceCredential()V", 0, 0) as () -> Unit,
            ) {
                ButtonLabelContent(0).b(this, currentComposer, 0)
            }
        }
    }
}

@Composable
private fun Themed(content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    AppThemeKt.AppTheme(content as Any as Function2<Composer, Int, Unit>, currentComposer, 0)
}
