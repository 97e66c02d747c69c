/*
 * Chooses the Text color from an integer, so any nonzero variant, including negatives, gets the
 * error color.
 */
package app.ledger

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme.errorColor

/** Etiqueta de botón: variant 0 usa el color por defecto, el resto errorColor. */
@Composable
internal fun ButtonLabel(variant: Int, text: String) {
  when (variant) {
    0 -> Text(text)
    else -> Text(text, color = errorColor)
  }
}
