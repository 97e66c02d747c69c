/*
 * App names of package app.screens that stand for classes declared elsewhere in the app.
 */
package app.screens

import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.CheckCircle

/** The password field of the account dialogs; the arguments come in R8's order. */
fun PasswordField(
    changed: Int,
    onChange: (String) -> Unit,
    label: String,
    value: String,
    composer: androidx.compose.runtime.Composer,
) = app.loans.ui.AccountComponents.PasswordField(changed, { onChange(it as String) }, label, value, composer)

/**
 * Composable contents ComposeLambda passes by name: button labels from the label banks
 * (app.compose.ButtonLabelContent, app.loans.ui.ActionButtonContent) and the payment rows' fixed
 * leading and trailing slots.
 */
object ComposableSingletons {
    /** "Ver en el mapa" (client details, under the address). */
    @JvmField val openMapContent: Any = app.compose.ButtonLabelContent(27)

    /** "Ayuda por WhatsApp" (support section). */
    @JvmField val contactButtonContent: Any = app.loans.ui.ActionButtonContent(6)

    /** "Aceptar" (a notice card's dismiss button; guess: the bank has no "Cerrar"). */
    @JvmField val dismissButtonContent: Any = app.compose.ButtonLabelContent(2)

    /** A payment row's leading icon. */
    @JvmField val paymentLeading: Any = PaymentRowSlot(0)

    /** A payment row's trailing chevron (the row opens the payment). */
    @JvmField val paymentTrailing: Any = PaymentRowSlot(1)
}

/** A payment row's slot: 0 the paid icon, 1 the chevron. */
class PaymentRowSlot(private val kind: Int) : (Any?, Any?) -> Any? {
    /** Called with the composer and change flags, as a slot lambda object is. */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        app.loans.ui.composableBody(composer, changed) { Content() }
        return Unit
    }

    @androidx.compose.runtime.Composable
    private fun Content() {
        if (kind == 0) {
            androidx.compose.material3.Icon(
                androidx.compose.material.icons.Icons.Filled.CheckCircle,
                contentDescription = null,
                tint = androidx.compose.material3.MaterialTheme.colorScheme.primary,
            )
        } else {
            androidx.compose.material3.Icon(
                androidx.compose.material.icons.Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
            )
        }
    }
}

/** A client's loan row click (ComposeLambda kind 6): opens the loan of [summary]. */
class LoanClickAction(
    private val nav: app.compose.NavStack,
    private val summary: app.core.LoanSummary,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        nav.openLoan(summary.loan.id)
    }
}

/**
 * A client's loan row slots (ComposeLambda kind 6): kind 0 (leading) the status tag, kind 1
 * (trailing) the pending balance.
 */
class LoanRowContent(
    private val summary: app.core.LoanSummary,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    /** Called with the composer and change flags, as a slot lambda object is. */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        app.loans.ui.composableBody(composer, changed) { Content() }
        return Unit
    }

    @androidx.compose.runtime.Composable
    private fun Content() {
        if (kind == 0) {
            app.loans.ui.Tag(summary.status.label, app.loans.ui.statusColor(summary.status))
        } else {
            androidx.compose.material3.Text(
                app.ledger.FormatUtils.formatMoney(summary.balance),
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            )
        }
    }
}
