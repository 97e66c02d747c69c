/*
 * Draws the loan reports screen with small Compose charts. ReportsScreen groups the loans once,
 * when the loans or today's date change, into monthly, daily and per-client totals. It then hands
 * these totals to BarChart, ShareBar and RankingList, each inside its own section. BarChart keeps
 * two pieces of state: the tapped bar group and whether the data list is open. The Canvas drawing
 * and the tap handler have to divide the width by the row count in the same way, so that a tap
 * selects the group drawn under the finger.
 */
package app.ledger

import android.content.res.Configuration
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.CollectorTotal
import app.core.Dashboard
import app.core.DayAmount
import app.core.MonthTotals
import app.core.OverdueClient
import app.core.rows.collected
import app.core.rows.lent
import app.core.rows.month
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Spanish language with the Argentine region, used for month names in the section text and the
 * chart labels.
 */
val localeAr: Locale = Locale.Builder().setLanguage("es").setRegion("AR").build()

/** Gráfico de barras con selección táctil y lista de datos desplegable. */
@Composable
fun BarChart(legend: List<ChartSeries>, rows: ArrayList<ChartRow>) {
    // The largest value across every series and row decides the scale, so every bar is measured
    // against the same axis.
    val maxValue = rows.flatMap { it.amounts }.maxOrNull() ?: 0L
    // A null maximum (no rows) and an all-zero chart both show the empty notice instead of the
    // canvas, which also means the canvas never divides by a zero row count.
    if (maxValue == 0L) {
        EmptyState()
        return
    }
    // Power of ten at or below the maximum, for example 3,400 gives log10 of 3.53, floor 3,
    // magnitude 1,000; the candidates 1,000, 2,000, 5,000 and 10,000 then pick 5,000 as the axis
    // maximum. Ten times the magnitude always exceeds the maximum, so first() finds a match.
    val magnitude = 10.0.pow(floor(log10(maxValue.toDouble()))).toLong().coerceAtLeast(1L)
    // Máximo del eje: el primer múltiplo 1, 2, 5 o 10 de la magnitud que cubre el mayor valor.
    val axisMax = listOf(1L, 2L, 5L, 10L).map { it * magnitude }.first { it >= maxValue }
    // The selection is keyed on rows, so it clears when rows no longer equal the earlier ones, and
    // a stale index never points past the new list.
    var selected by remember(rows) { mutableStateOf<Int?>(null) }
    var showData by remember { mutableStateOf(false) }
    val textMeasurer = rememberTextMeasurer()
    val labelStyle = androidx.compose.ui.text.TextStyle(
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 10.sp,
    )
    val gridColor = MaterialTheme.colorScheme.outlineVariant
    val selectedTint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f)
    // Screen reader text for the canvas, one sentence per row. zip stops at the shorter of values
    // and legend, so extra values have no spoken label.
    val description = rows.joinToString(". ") { row ->
        "${row.label}: " + row.amounts.zip(legend) { value, series -> "${series.name} ${formatMoney(value)}" }
            .joinToString(", ")
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // With a single series the legend adds nothing, so it is shown only for two or more.
        if (legend.size > 1) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                legend.forEach { series ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        LegendDot(series.color)
                        InfoText(series.name)
                    }
                }
            }
        }
        // getOrNull guards an index that no longer fits the rows.
        val selectedRow = selected?.let { rows.getOrNull(it) }
        // Goes by legend index and uses zero when a row has fewer values than series, for example
        // "Mar: Cobrado $… · Prestado $0".
        val selectedText = selectedRow?.let { row ->
            row.label + ": " + legend.indices.joinToString(" · ") { i ->
                "${legend[i].name} ${formatMoney(row.amounts.getOrElse(i) { 0L })}"
            }
        }
        Text(
            text = selectedText ?: "Tocá una barra para ver el monto.",
            color = if (selectedRow != null) {
                MaterialTheme.colorScheme.onSurface
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            },
            fontWeight = if (selectedRow != null) {
                FontWeight.SemiBold
            } else {
                FontWeight.Normal
            },
            style = MaterialTheme.typography.bodySmall,
        )
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .semantics { contentDescription = description }
                .pointerInput(rows) {
                    detectTapGestures { offset ->
                        val groupWidth = size.width.toFloat() / rows.size
                        // Maps the x position to a group the same way the drawing lays out groups.
                        // With 6 rows on a 600 px canvas, a tap at x = 250 gives 250 / 100 = group
                        // 2, and coerceIn keeps taps on the right edge inside the last group.
                        selected = (offset.x / groupWidth).toInt().coerceIn(0, rows.size - 1)
                    }
                },
        ) {
            // The bottom 16 dp are kept for the row labels drawn below the bars.
            val labelSpace = 16.dp.toPx()
            val chartHeight = size.height - labelSpace
            val groupWidth = size.width / rows.size
            // Bars share 70% of the group width, leaving 15% free on each side. For example, a 100
            // px group with 2 series gets 35 px bars at offsets 15 and 50, ending at 85.
            val barWidth = groupWidth * 0.7f / legend.size.coerceAtLeast(1)
            // Líneas guía en cero, la mitad y el máximo del eje.
            listOf(0L, axisMax / 2, axisMax).forEach { tick ->
                val y = chartHeight * (1f - tick.toFloat() / axisMax)
                // y is measured down from the top, so tick 0 sits at chartHeight and axisMax at 0.
                // The middle tick uses integer division, for example 5,000 / 2 = 2,500.
                drawLine(gridColor, Offset(0f, y), Offset(size.width, y))
            }
            rows.forEachIndexed { index, row ->
                val left = groupWidth * index
                if (selected == index) {
                    // The tint fills the whole group behind its bars, so it is drawn before them.
                    drawRect(selectedTint, Offset(left, 0f), Size(groupWidth, chartHeight))
                }
                row.amounts.forEachIndexed { seriesIndex, value ->
                    val barHeight = chartHeight * value.toFloat() / axisMax
                    // Series past the legend fall back to the grid color. Each bar rises from the
                    // baseline by value / axisMax of the chart height.
                    drawRect(
                        color = legend.getOrNull(seriesIndex)?.color ?: gridColor,
                        topLeft = Offset(left + groupWidth * 0.15f + barWidth * seriesIndex, chartHeight - barHeight),
                        size = Size(barWidth, barHeight),
                    )
                }
                // The label starts at the group's left edge, in the strip below the baseline.
                drawText(textMeasurer, row.label, Offset(left, chartHeight), labelStyle)
            }
        }
        Text(
            text = if (showData) {
                "Ocultar datos"
            } else {
                "Ver datos"
            },
            modifier = Modifier
                .clickable { showData = !showData }
                .padding(vertical = 4.dp),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall,
        )
        // Plain text copy of every row's values in series order, shown on request next to the
        // chart.
        if (showData) {
            rows.forEach { row ->
                Row(modifier = Modifier.fillMaxWidth()) {
                    InfoText(row.label, Modifier.weight(1f))
                    Text(
                        text = row.amounts.joinToString(" · ", transform = ::formatMoney),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}

/** Pantalla de reportes con sus secciones. */
@Composable
fun ReportsScreen(
    state: AppState,
    onClient: (String) -> Unit,
) {
    val today = state.today
    val loans = state.loans
    // All the aggregation runs inside remember, so it is recomputed only when the loans list or
    // today's date changes, not on every recomposition.
    val dashboard = remember(loans, today) {
        // Los cobros y préstamos que solo trasladan saldo por refinanciación no cuentan.
        val payments = loans.flatMap { it.payments }
            .filter { !it.note.startsWith("Refinanciado en el préstamo #") }
        // Each payment goes into its calendar month by date, and lentByMonth does the same for
        // each loan's start date.
        val collectedByMonth = payments.groupBy { YearMonth.from(it.date) }
            .mapValues { (_, items) -> items.sumOf { it.amount } }
        val lentByMonth = loans.filter { !it.loan.note.startsWith("Refinancia el préstamo #") }
            .groupBy { YearMonth.from(it.loan.date) }
            .mapValues { (_, items) -> items.sumOf { it.loan.amount } }
        val collectedByDay = payments.groupBy { it.date }
            .mapValues { (_, items) -> items.sumOf { it.amount } }
        val currentMonth = YearMonth.from(today)
        // Only unpaid amounts due from today through today + 6 are kept, because the upper bound
        // of today + 7 is excluded, which matches the seven nextDays entries.
        val dueByDay = loans.flatMap { it.installments }
            .filter { it.pending > 0L && !it.dueDate.isBefore(today) && it.dueDate.isBefore(today.plusDays(7L)) }
            .groupBy { it.dueDate }
            .mapValues { (_, items) -> items.sumOf { it.pending } }
        val overdue = loans.sumOf { it.overdueAmount }
        // Six months, oldest first, so index 5 is the current month and index 4 the one before it;
        // months without entries get zero.
        val months = (5L downTo 0L).map { offset ->
            val month = currentMonth.minusMonths(offset)
            MonthTotals(month, collectedByMonth[month] ?: 0L, lentByMonth[month] ?: 0L)
        }
        // Fourteen days ending today, oldest first, with zero for days without payments.
        val lastDays = (13L downTo 0L).map { offset ->
            val date = today.minusDays(offset)
            DayAmount(date, collectedByDay[date] ?: 0L)
        }
        val nextDays = (0L..6L).map { offset ->
            val date = today.plusDays(offset)
            DayAmount(date, dueByDay[date] ?: 0L)
        }
        // Loans with something overdue are grouped by client. The name comes from the client's
        // first loan, and the amounts and installment counts are added up per client.
        val overdueClients = loans.filter { it.overdueAmount > 0L }
            .groupBy { it.loan.clientId }
            .map { (clientId, items) ->
                val name = items[0].clientName
                val amount = items.sumOf { it.overdueAmount }
                val installments = items.sumOf { it.overdueInstallments }
                OverdueClient(installments, amount, name, clientId)
            }
            .sortedWith(compareBy({ -it.amount }, { it.name }))
            .take(5)
        // Only payments from the current month count, and a blank collector is grouped under one
        // shared placeholder name.
        val collectors = payments.filter { YearMonth.from(it.date) == currentMonth }
            .groupBy { it.collector.ifBlank { "Sin nombre" } }
            .map { (name, items) -> CollectorTotal(name, items.sumOf { it.amount }) }
            .sortedWith(compareBy({ -it.amount }, { it.name }))
        // collected covers every refinancing-free payment, not just recent ones.
        val collected = payments.sumOf { it.amount }
        val balance = loans.sumOf { it.balance }
        // Passes the total balance minus the overdue amount next to the overdue amount, so the two
        // parts split the whole balance.
        Dashboard(months, lastDays, nextDays, overdueClients, collectors, collected, balance - overdue, overdue)
    }
    // Night mode is read from the configuration's uiMode bits, and the colors switch to brighter
    // shades for a dark background.
    val (collectedColor, lentColor) = if ((LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
        Color(0xFF22A05F) to Color(0xFFBB7E00)
    } else {
        Color(0xFF0E7C3A) to Color(0xFFC98A00)
    }
    val months = dashboard.months
    // Name of the previous month (index 4), the one the current month is compared with.
    val monthName = months[4].month.month.getDisplayName(TextStyle.FULL, localeAr)
    // Variación porcentual de lo cobrado este mes frente al anterior.
    val change = if (months[4].collected > 0L) {
        ((months[5].collected.toDouble() / months[4].collected - 1) * 100).roundToInt()
    } else {
        null
    }
    ReportSection("Cobrado y prestado por mes") {
        if (change != null) {
            // Positive changes get an explicit plus sign, while negative ones already carry their
            // minus.
            InfoText("Cobrado frente a $monthName: ${if (change > 0) "+" else ""}$change%")
        }
        BarChart(
            legend = listOf(ChartSeries("Cobrado", collectedColor), ChartSeries("Prestado", lentColor)),
            rows = dashboard.months.mapTo(ArrayList()) {
                // Month labels are abbreviated and get a capital first letter.
                ChartRow(
                    capitalizeFirst(it.month.month.getDisplayName(TextStyle.SHORT, localeAr)),
                    listOf(it.collected, it.lent),
                )
            },
        )
    }
    ReportSection("Estado de la cartera") {
        ShareBar(
            listOf(
                Triple("Al día", dashboard.currentBalance, collectedColor),
                Triple("Atrasado", dashboard.overdueTotal, lentColor),
            ),
        )
    }
    ReportSection("Cobros de los últimos 14 días") {
        BarChart(
            legend = listOf(ChartSeries("Cobrado", collectedColor)),
            rows = dashboard.lastDays.mapTo(ArrayList()) { ChartRow(it.date.dayOfMonth.toString(), listOf(it.amount)) },
        )
    }
    ReportSection("Vencimientos de los próximos 7 días") {
        BarChart(
            legend = listOf(ChartSeries("A cobrar", collectedColor)),
            rows = dashboard.nextDays.mapTo(ArrayList()) { ChartRow(it.date.dayOfMonth.toString(), listOf(it.amount)) },
        )
    }
    ReportSection("Clientes con más atraso") {
        // RankingList needs at least one row to find its maximum, so the empty case is handled
        // here.
        if (dashboard.overdueClients.isEmpty()) {
            EmptyState()
        } else {
            RankingList(
                rows = dashboard.overdueClients.mapTo(ArrayList()) {
                    Triple<String, String?, Long>(it.name, "${it.installments} cuotas atrasadas", it.amount)
                },
                barColor = MaterialTheme.colorScheme.error,
                onClick = { index -> onClient(dashboard.overdueClients[index].clientId) },
            )
        }
    }
    // With a single collector the ranking would repeat the monthly total, so it is shown only for
    // two or more.
    if (dashboard.collectors.size > 1) {
        ReportSection("Cobrado este mes por cobrador") {
            RankingList(
                rows = dashboard.breakdown.mapTo(ArrayList()) {
                    Triple<String, String?, Long>(it.name, null, it.amount)
                },
                barColor = collectedColor,
            )
        }
    }
}

/** Aviso de que todavía no hay datos. */
@Composable
fun EmptyState() {
    InfoText("Todavía no hay datos para mostrar.")
}

/** Texto secundario pequeño. */
@Composable
fun InfoText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
}

/** Muestra una lista ordenada con etiquetas y barras proporcionales. */
@Composable
fun RankingList(
    rows: ArrayList<Triple<String, String?, Long>>,
    barColor: Color,
    onClick: ((Int) -> Unit)? = null,
) {
    // Bars are scaled against the largest amount, so the top row fills the full width. maxOf
    // throws on an empty list, so callers must pass rows.
    val maxAmount = rows.maxOf { it.third }.toFloat()
    // onClick receives the position in rows, which callers map back to their own lists.
    rows.forEachIndexed { index, (label, detail, amount) ->
        val rowModifier = if (onClick != null) {
            Modifier.clickable { onClick(index) }
        } else {
            Modifier
        }
        Column(
            modifier = rowModifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = label, style = MaterialTheme.typography.bodyMedium)
                    if (detail != null) {
                        InfoText(detail)
                    }
                }
                Text(
                    text = formatMoney(amount),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(MaterialTheme.colorScheme.surfaceContainerHigh),
            ) {
                // For example, 5 against a maximum of 1,000 gives 0.005, which is raised to 0.01
                // so a thin bar stays visible.
                var fraction = amount / maxAmount
                if (fraction < 0.01f) {
                    fraction = 0.01f
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth(fraction)
                        .height(8.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(barColor),
                )
            }
        }
    }
}

/** Muestra participaciones porcentuales con una barra apilada. */
@Composable
fun ShareBar(parts: List<Triple<String, Long, Color>>) {
    val total = parts.sumOf { it.second }
    // A zero total would make the percentages divide by zero, so the empty notice is shown
    // instead.
    if (total == 0L) {
        EmptyState()
        return
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(26.dp)
            .clip(RoundedCornerShape(6.dp)),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Compose weights must be positive, so zero parts get no segment. Each remaining weight is
        // at least 1% of the total, so a tiny part keeps a visible sliver at the cost of slightly
        // shrinking the others.
        parts.filter { it.second > 0L }.forEach { (_, amount, color) ->
            // Cada segmento ocupa al menos el 1 % para que siga visible.
            Box(
                modifier = Modifier
                    .weight(amount.toFloat().coerceAtLeast(total * 0.01f))
                    .height(26.dp)
                    .background(color),
            )
        }
    }
    // The legend lists every part, including zero ones that have no segment.
    parts.forEach { (label, amount, color) ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LegendDot(color)
            Text(text = label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            Text(
                text = formatMoney(amount),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The share is rounded on its own for each part, for example 750 of 1,000 gives 75%,
            // so the rounded shares may not add up to exactly 100.
            InfoText("${(amount * 100.0 / total).roundToInt()}%")
        }
    }
}

/** Punto de color de la leyenda. */
@Composable
fun LegendDot(color: Color) {
    Box(
        modifier = Modifier
            .size(10.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(color),
    )
}

/** Pone en mayúscula la primera letra. */
fun capitalizeFirst(value: String): String =
    value.replaceFirstChar { it.uppercase() }
