/*
 * Shrunk names of package w: Compose foundation interactions (androidx.compose.foundation.interaction).
 */
package w

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow

/** InteractionSource.interactions. */
fun InteractionSource.a(): Flow<Interaction> = interactions

/** MutableInteractionSource.emit(interaction). */
suspend fun MutableInteractionSource.b(interaction: Interaction) = emit(interaction)

/** MutableInteractionSource.tryEmit(interaction). */
fun MutableInteractionSource.c(interaction: Interaction): Boolean = tryEmit(interaction)
