/*
 * Compose UI helpers and plain functions for the loan ledger: a quick-actions floating button, a
 * back button and an update dialog driven by the download state. Alongside them sit text builders
 * for payment breakdowns, conversion of Firebase users to accounts, WhatsApp deep links, receipt
 * rendering to HTML and spreadsheet export sheets. The composables keep only local UI state (the
 * expanded flag and the install-permission flag) and hand actions to NavStack, UpdateViewModel and
 * Intents. describePaidInstallments and buildPaymentDetails are pure readers of a
 * PaymentBreakdown. Both depend on formatInstallmentRange, which needs a non-empty list, so they
 * call it only after an emptiness check.
 */
package app.ledger

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.google.firebase.auth.FirebaseUser
import app.core.Available
import app.core.Client
import app.core.Downloading
import app.core.Failed
import app.core.InstallmentState
import app.core.LoanStatus
import app.core.LoanSummary
import app.core.Payment
import app.core.PaymentBreakdown
import app.core.Ready
import app.core.UpdateState
import kotlinx.coroutines.launch
import app.compose.NavStack
import app.util.formatLoanCode

/** Botón flotante que despliega y repliega las acciones rápidas encima de él. */
@Composable
fun QuickActionsFab(nav: NavStack) {
    // rememberSaveable keeps the menu open or closed across configuration changes such as
    // rotation, not just across recompositions.
    val menuOpen = rememberSaveable { mutableStateOf(false) }
    var expanded by menuOpen
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The menu is placed before the button in the Column, so it appears above the FAB. It
        // slides in from and out to half of its own height while fading.
        AnimatedVisibility(
            visible = expanded,
            enter = fadeIn() + slideInVertically(initialOffsetY = { it / 2 }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { it / 2 }),
        ) {
            // Each action (ComposeLambda kind 1) sets menuOpen false, so the FAB icon returns to Add
            // once an action is chosen.
            app.compose.ComposeLambda(1, menuOpen, nav).invoke(this, currentComposer, 0)
        }
        FloatingActionButton(
            onClick = { expanded = !expanded },
            shape = MaterialTheme.shapes.large,
            containerColor = MaterialTheme.colorScheme.secondary,
            contentColor = MaterialTheme.colorScheme.onSecondary,
        ) {
            // The icon mirrors the expanded flag, so the same button both opens and closes the
            // menu.
            Icon(if (expanded) Icons.Default.Close else Icons.Default.Add, contentDescription = null)
        }
    }
}

/** Acción rápida: etiqueta en una tarjeta junto a un botón flotante pequeño con el ícono. */
@Composable
fun ActionRow(text: String, icon: ImageVector, onClick: () -> Unit) {
    // The label card and the small FAB share one onClick, so tapping either one runs the same
    // action.
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Surface(
            onClick = onClick,
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colorScheme.surfaceDim,
            shadowElevation = 3.dp,
        ) {
            Text(text)
        }
        SmallFloatingActionButton(
            onClick = onClick,
            containerColor = MaterialTheme.colorScheme.primaryContainer,
            contentColor = MaterialTheme.colorScheme.primary,
        ) {
            // The icon has no content description; the adjacent label card carries the text.
            Icon(icon, contentDescription = null)
        }
    }
}

/** Botón para volver atrás en la navegación. */
@Composable
fun BackButton(nav: NavStack) {
    // Popping the NavStack is the only effect; this button holds no state of its own.
    IconButton(onClick = { nav.pop() }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

/** Diálogo de actualización de la app según el estado de la descarga; no muestra nada sin estado. */
@Composable
fun UpdateDialog(state: UpdateState?, vm: LoanViewModel) {
    // A null state means there is no update to show, so nothing is composed and none of the
    // effects below are registered.
    if (state == null) return
    val context = LocalContext.current
    // The value is read once when the dialog first enters composition; after that, only the resume
    // effect below refreshes it.
    var canInstall by remember { mutableStateOf(context.packageManager.canRequestPackageInstalls()) }
    // El permiso para instalar paquetes puede cambiar mientras el usuario está en los ajustes
    LifecycleResumeEffect(null) {
        // This re-check on every resume is what lets the Ready branch turn "Dar permiso" into Instalar, and retry
        // the automatic install, after the user returns from the settings screen.
        canInstall = context.packageManager.canRequestPackageInstalls()
        // Nothing needs to be undone on pause; the permission is read fresh on the next resume.
        onPauseOrDispose { }
    }
    val info = state.info
    // The same dismiss lambda serves taps outside the dialog and the Más tarde or Cerrar buttons.
    // It passes the update info to the view model.
    val onDismiss = { vm.dismiss(info) }
    when (state) {
        is Available -> AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = { vm.download(context) }) { Text("Descargar") }
            },
            dismissButton = {
                if (!info.mandatory) TextButton(onClick = onDismiss) { Text("Más tarde") }
            },
            title = { Text("Nueva versión ${info.versionName}") },
            text = { Text(info.notes) },
        )
        is Downloading -> AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            title = { Text("Descargando ${info.versionName}") },
            text = { LinearProgressIndicator(progress = { state.progress }) },
        )
        is Ready -> {
            // Keyed by the file and the permission flag, so the install starts automatically once
            // per ready file. It starts again if the permission changes from false to true while
            // the dialog is showing.
            LaunchedEffect(state.file, canInstall) {
                if (canInstall) installUpdate(context, state.file)
            }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(onClick = { if (canInstall) installUpdate(context, state.file) else ContextActionLambda(context, 0).invoke() }) {
                        Text(if (canInstall) "Instalar" else "Dar permiso")
                    }
                },
                dismissButton = {
                    if (!info.mandatory) TextButton(onClick = onDismiss) { Text("Más tarde") }
                },
                title = { Text(if (canInstall) "Versión ${info.versionName} lista" else "Permiso necesario") },
                text = {
                    Text(if (canInstall) "La actualización está lista para instalarse." else "Habilitá la instalación de apps desde esta fuente para continuar.")
                },
            )
        }
        is Failed -> AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = { vm.download(context) }) { Text("Reintentar") }
            },
            dismissButton = {
                if (!info.mandatory) TextButton(onClick = onDismiss) { Text("Cerrar") }
            },
            title = { Text("No se pudo actualizar") },
            text = { Text(state.message) },
        )
    }
}

/**
 * Devuelve el texto que identifica qué cuotas cubre [b]: el rango de cuotas completas
 * ("2" o "2 a 4") y, si la hay, la cuota pagada en parte ("5 (parcial)"), unidos con " y ".
 */
internal fun describePaidInstallments(b: PaymentBreakdown): String {
    // Parts are collected in order (first the full-installment range, then the partial one), so
    // [2,3,4] with touched 5 gives "2 a 4 y 5 (parcial)".
    val parts = mutableListOf<String>()
    b.paidInstallments.takeIf { it.isNotEmpty() }?.let { parts += formatInstallmentRange(it) }
    b.touched?.let { parts += "${it.number} (parcial)" }
    // When nothing was paid in full and no installment was touched, a dash is returned instead of
    // an empty string.
    return if (parts.isEmpty()) "—" else parts.joinToString(" y ")
}

/**
 * Construye las filas (etiqueta, valor) de la pantalla de confirmación a partir del desglose.
 */
internal fun buildPaymentDetails(b: PaymentBreakdown): List<Pair<String, String>> {
    // The total installment count serves as the denominator of every "x de n" value below.
    val n = b.totalCount
    return buildList {
        if (b.paidInstallments.isNotEmpty()) {
            // The singular or plural label depends only on the list size: one element gives "Cuota
            // pagada".
            val what = if (b.paidInstallments.size > 1) "Cuotas pagadas" else "Cuota pagada"
            add(what to "${formatInstallmentRange(b.paidInstallments)} de $n")
        }
        b.touched?.let { c ->
            add("Pago parcial de la cuota ${c.number}" to "faltan ${FormatUtils.formatMoney(c.remaining)}")
        }
        // Remaining installments are total minus paidCount. With 6 installments and 4 paid this
        // reads "2 de 6".
        add("Cuotas restantes" to "${n - b.paidCount} de $n")
        add("Saldo después del pago" to FormatUtils.formatMoney(b.balanceAfter))
        // The last row is always present. With no next installment the loan is reported as
        // cancelled instead of showing a due date.
        add(
            b.next?.let { "Próxima cuota" to "Nº ${it.number}: ${FormatUtils.formatMoney(it.remaining)}, vence ${FormatUtils.formatDate(it.dueDate)}" }
                ?: ("Estado" to "Préstamo cancelado")
        )
    }
}

/** Convierte un [FirebaseUser] en el [UserAccount] de la app. */
fun toAccountInfo(u: FirebaseUser): UserAccount {
    // Sign-in methods are derived from the provider ids on the user. A null email or phone becomes
    // an empty string.
    val providers = u.providerData.map { it.providerId }
    return UserAccount(u.uid, u.email.orEmpty(), u.phoneNumber.orEmpty(), u.isEmailVerified, "password" in providers,
        "google.com" in providers, u.displayName.orEmpty())
}

/** Lista de números de cuota como rango legible: "2" o "2 a 4" (primera a última). */
private fun formatInstallmentRange(ids: List<Int>): String = when {
    // Only the first and last elements are shown, so any list longer than one becomes "first a
    // last". An empty list would fail on first(), which is why callers check size beforehand.
    ids.size > 1 -> "${ids.first()} a ${ids.last()}"
    else -> ids.first().toString()
}

/**
 * Abre WhatsApp con [message] prearmado hacia el número de soporte. Usa la URL
 * `wa.me` con el mensaje URL-encoded para abrir el chat con el texto cargado.
 * Anexa entre paréntesis la versión (1.7) y, si se conoce, el rol del usuario.
 */
fun openWhatsAppSupport(context: Context, message: String, role: String?) {
    // The tag is the fixed version text plus the role after a middle dot when the role is not
    // blank. With role "admin" it reads "1.7 · admin".
    val versionTag = buildString {
        append("1.7")
        if (!role.isNullOrBlank()) append(" · ").append(role)
    }
    val built = "$message\n\n(CobraFy $versionTag)"
    // A configured number in the private "support" preferences takes precedence. A missing or
    // blank value falls back to the built-in number.
    val number = context.getSharedPreferences("support", Context.MODE_PRIVATE)
        .getString("whatsapp", null)
        ?.takeIf { it.isNotBlank() } ?: "5491100000000"
    val uri = Uri.parse("https://wa.me/$number?text=" + Uri.encode(built))
    // FLAG_ACTIVITY_NEW_TASK allows the chat to be launched from a non-activity Context.
    context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Renderiza el recibo en un WebView no adjunto; su cliente se ocupa del resultado. */
fun printReceipt(context: Context, receipt: Receipt) {
    // The WebView is created here and never added to a layout; the HTML below is loaded into it
    // directly.
    val webView = WebView(context)
    webView.webViewClient = ReceiptWebViewClient(context, receipt)
    // Each receipt line turns into one table row, with label and value HTML-escaped so that user
    // text cannot break the markup.
    val rows = receipt.lines.joinToString("") {
        "<tr><td><b>Préstamo #${formatLoanCode((it as ReceiptLine).loan.loan.id)}</b></td><td class=\"r\"><b>${FormatUtils.formatMoney(it.payment.amount)}</b></td></tr>" + buildPaymentDetails(it.breakdown).joinToString("") { (label, value) -> "<tr class=\"s\"><td>${Html.escapeHtml(label)}</td><td class=\"r\">${Html.escapeHtml(value)}</td></tr>" }
    }
    val s = receipt.settings
    val company = Html.escapeHtml(s.businessName.ifBlank { "Recibo de pago" })
    val loanNumber = "Recibo Nº ${Html.escapeHtml(receipt.getLoanNumber())}"
    // A null date leaves just the "Fecha: " prefix, because orEmpty turns the missing formatted
    // date into an empty string.
    val date = "Fecha: " + receipt.getDate()?.let { FormatUtils.formatDate(it) }.orEmpty()
    val client = "Cliente: ${Html.escapeHtml(receipt.getCustomerName())}"
    val total = FormatUtils.formatMoney(receipt.getTotalPaid())
    // The signature caption names whoever received the payment when that name is not blank.
    // Otherwise it is a plain "Firma" line.
    val firmaLabel = Html.escapeHtml(receipt.getReceivedBy().takeIf { it.isNotBlank() }?.let { "Recibió: $it" } ?: "Firma")
    webView.loadDataWithBaseURL(null, """<!doctype html><html><head><meta charset="utf-8"><style>
            body{font-family:sans-serif;max-width:320px;margin:0 auto;padding:12px;color:#111}
            h1{font-size:18px;text-align:center;margin:0}
            h2{font-size:14px;text-align:center;margin:4px 0 12px;font-weight:normal}
            table{width:100%;border-collapse:collapse;font-size:13px}
            td{padding:3px 0}.r{text-align:right}.s td{color:#555;font-size:12px}
            .t td{font-weight:bold;font-size:15px;padding-top:8px}
            p{font-size:13px;margin:2px 0}.f{margin-top:28px;text-align:center;border-top:1px solid #333;padding-top:4px}
            </style></head><body>
            <h1>$company</h1>
            <h2>$loanNumber</h2>
            <p>$date</p>
            <p>$client</p><br>
            <table>$rows<tr class="t"><td>TOTAL PAGADO</td><td class="r">$total</td></tr></table>
            <p class="f">$firmaLabel</p>
            </body></html>""", "text/html", "UTF-8", null)
}

/** Recuerda una acción que, en el ámbito de corrutinas de la composición, imprime el recibo indicado. */
@Composable
private fun rememberShareLauncher(): (Receipt) -> Unit {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keying remember on scope and context gives a stable lambda across recompositions, recreated
    // only when either key changes.
    return remember(scope, context) {
        { receipt: Receipt ->
            scope.launch {
                // The launch runs in the composition's coroutine scope, so the print request is
                // cancelled if the caller leaves composition before it starts.
                printReceipt(context, receipt)
            }
        }
    }
}

/** Construye las hojas de exportación (préstamos, cobros y clientes) a partir de clientes y préstamos. */
fun buildExportSheets(
    clients: List<Client>,
    loans: List<LoanSummary>,
): List<ExportSheet> {
    // Celda de texto libre
    val text: (String) -> ExportCell = { TextCell(it) }

    val loanHeaders = listOf(
        "Código", "Cliente", "Teléfono", "Fecha", "Prestado",
        "Interés %", "Tipo de interés", "Interés", "Total a cobrar", "Cobrado",
        "Saldo", "Atrasado", "Frecuencia", "Cuotas", "Cuotas pagadas",
        "Valor cuota", "Próximo vencimiento", "Último vencimiento", "Estado",
        "Otorgado por", "Notas",
    )
    // Widths map to headers by position. Both lists hold 21 entries, so adding a column means
    // adding to each list at the same index.
    val loanWidths = listOf(10, 24, 18, 12, 14, 10, 15, 14, 14, 14, 14, 14, 12, 8, 14, 14, 18, 17, 11, 18, 30)
    // Loans are sorted by id, so the sheet order does not depend on the order of the input list.
    val loanRows = loans.sortedBy { it.loan.id }.map { summary ->
        val loan = summary.loan
        // The cell order must match loanHeaders exactly. The optional next due date falls back to
        // an empty text cell so the row keeps its length.
        listOf(
            text(formatLoanCode(loan.id)),
            text(summary.clientName),
            text(PhoneFormatter.formatPhone(summary.client?.phone ?: "", false)),
            DateCell(loan.startDate),
            MoneyCell(loan.amount),
            IntCell(loan.ratePercent),
            text(loan.interestType.label),
            MoneyCell(summary.scheduledTotal),
            MoneyCell(summary.totalDue),
            MoneyCell(summary.totalPaid),
            MoneyCell(summary.balance),
            MoneyCell(summary.overdueAmount),
            text(loan.frequency.label),
            IntCell(loan.installments),
            IntCell(summary.paidCount),
            MoneyCell(summary.nextInstallmentAmount),
            summary.firstUnpaidInstallment?.let { DateCell(it.dueDate) } ?: text(""),
            DateCell(summary.nextDueDate),
            text(summary.status.label),
            text(loan.createdBy),
            text(loan.notes),
        )
    }

    val paymentHeaders = listOf("Fecha", "Cliente", "Préstamo", "Monto", "Cobró", "Nota")
    val paymentWidths = listOf(12, 24, 10, 14, 18, 30)
    val byDate = compareBy<Payment> { it.date }
    // Payments from all loans are flattened with their owning summary, so each row can show the
    // client and loan code. They are then sorted by payment date alone.
    val paymentRows = loans.flatMap { summary -> summary.payments.map { summary to it } }
        .sortedWith(compareBy<Pair<LoanSummary, Payment>, Payment>(byDate) { it.second })
        .map { (summary, payment) ->
            listOf(
                DateCell(payment.date),
                text(summary.clientName),
                text(formatLoanCode(summary.loan.id)),
                MoneyCell(payment.amount),
                text(payment.createdByName),
                text(payment.note),
            )
        }

    // Grouping by clientId lets each client row pick up its loans in one lookup. A client with no
    // loans receives an empty list, which makes every count and sum zero.
    val loansByClient = loans.groupBy { it.loan.clientId }
    val clientHeaders = listOf(
        "Nombre", "Teléfono", "Dirección", "Préstamos activos",
        "Saldo", "Atrasado", "Cuotas vencidas", "Notas",
    )
    val clientWidths = listOf(24, 18, 28, 16, 14, 14, 15, 30)
    // Clients are listed alphabetically by name. Loans whose clientId matches no client in the
    // list add nothing to this sheet.
    val clientRows = clients.sortedBy { it.name }.map { client ->
        val clientLoans = loansByClient[client.id] ?: emptyList()
        listOf(
            text(client.name),
            text(PhoneFormatter.formatPhone(client.phone, false)),
            text(client.address),
            IntCell(clientLoans.count { it.status != LoanStatus.PAGADO }),
            MoneyCell(clientLoans.sumOf { it.balance }),
            MoneyCell(clientLoans.sumOf { it.overdueAmount }),
            IntCell(clientLoans.sumOf { summary -> summary.installments.count { it.status == InstallmentState.VENCIDA } }),
            text(client.notes),
        )
    }

    // Sheet order is fixed: loans, then payments, then clients.
    return listOf(
        ExportSheet("Préstamos", loanHeaders, loanWidths, loanRows),
        ExportSheet("Cobros", paymentHeaders, paymentWidths, paymentRows),
        ExportSheet("Clientes", clientHeaders, clientWidths, clientRows),
    )
}

/**
 * Abre un chat de WhatsApp con [text] prearmado. wa.me usa solo dígitos
 * (sin espacios, '-' ni '+'); Uri.encode hace que los espacios del mensaje sean %20 y no '+'.
 */
fun sendWhatsAppMessage(context: Context, phone: String, text: String) {
    val parts = PhoneFormatter.parsePhone(phone)
    // Trunk zeros are stripped from the parsed parts before the country code is prepended, so the
    // final URL contains only the international digits.
    val trunkStripped = PhoneFormatter.stripTrunkZeros(parts)
    val country = parts.country
    // En Argentina los móviles llevan un 9 entre el código de país y el número
    val digits = if (country.code == "54") "9" + trunkStripped.removePrefix("9") else trunkStripped
    // The text query parameter is added only for a non-empty message, so an empty text opens a
    // blank chat.
    val url = "https://wa.me/" + country.code + digits +
        if (text.isNotEmpty()) "?text=" + Uri.encode(text) else ""
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
