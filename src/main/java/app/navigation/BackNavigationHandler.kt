/*
 * Claims the system back gesture while enabled.
 */
package app.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

@Composable
fun BackNavigationHandler(enabled: Boolean, onBack: () -> Unit) = BackHandler(enabled, onBack)
