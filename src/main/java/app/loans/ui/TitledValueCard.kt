/*
 * Composable content that shows a label above a value inside a column padded by 12 dp. The label
 * uses the theme's onSurface colour and the bodyMedium style. The value uses the colour it is
 * given and the bodySmall style.
 */
package app.loans.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.lambda.Lambda3

class TitledValueCard(
    private val label: String,
    private val value: String,
    private val valueColor: Color,
) : Lambda3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = composableBody(p2, p3) {
        Column(
            modifier = Modifier
                .padding(12.dp)
        ) {
            Text(
                label,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The value is limited to one line, so longer text is cut off instead of wrapping onto
            // a second line.
            Text(
                text = value,
                color = valueColor,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )

        }
    }
}
