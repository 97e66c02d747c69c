/*
 * Wraps the business settings and a list of receipt lines into one payment receipt. Header fields
 * such as customer, phone, date, number and receiver are read from the first line only. The total
 * sums the payments of every line. toReceiptText combines both into a plain-text receipt with
 * Spanish labels. equals and hashCode cover the settings and the lines.
 */
package app.ledger;

import kotlin.Pair;
import collections.ListUtils;
import app.util.LoanCodeKt;
import app.core.Client;
import app.core.Settings;
import strings.StringUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class Receipt {

    public final Settings settings;
    public final ArrayList lines;

    public Receipt(Settings settings, ArrayList arrayList) {
        this.settings = settings;
        this.lines = arrayList;
    }

    /**
     * Header getters use only the first line; with an empty list they fall back to an empty
     * string, or null for the date.
     */
    public final String getCustomerName() {
        ReceiptLine receiptItem = (ReceiptLine) ListUtils.firstOrNull(this.lines);
        return receiptItem != null ? receiptItem.getLoan().getClientName() : "";
    }

    public final String getCustomerAddress() {
        Client client;
        String phone;
        ReceiptLine receiptItem = (ReceiptLine) ListUtils.firstOrNull(this.lines);
        // Returns the first line's client phone; a missing line, client or phone at any step gives
        // an empty string.
        return (receiptItem == null || (client = receiptItem.getLoan().getClient()) == null || (phone = client.getPhone()) == null) ? "" : phone;
    }

    public final LocalDate getDate() {
        ReceiptLine receiptItem = (ReceiptLine) ListUtils.firstOrNull(this.lines);
        if (receiptItem != null) {
            return receiptItem.getPayment().getDate();
        }
        return null;
    }

    public final String getLoanNumber() {
        String str;
        ReceiptLine receiptItem = (ReceiptLine) ListUtils.firstOrNull(this.lines);
        // The number comes from the first payment's id run through IdFormat.formatId; a null id
        // gives an empty string instead.
        return (receiptItem == null || (str = receiptItem.getPayment().getId()) == null) ? "" : LoanCodeKt.formatLoanCode(str);
    }

    public final String getReceivedBy() {
        ReceiptLine receiptItem = (ReceiptLine) ListUtils.firstOrNull(this.lines);
        String str = receiptItem != null ? receiptItem.getPayment().getCreatedByName() : null;
        return str == null ? "" : str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Receipt)) {
            return false;
        }
        Receipt receipt = (Receipt) other;
        return this.settings.equals(receipt.settings) && this.lines.equals(receipt.lines);
    }

    /**
     * Adds every line's payment amount as a long, starting from 0, so an empty list totals 0;
     * amounts 1500 and 2500 give 4000.
     */
    public final long getTotalPaid() {
        Iterator it = this.lines.iterator();
        long total = 0;
        while (it.hasNext()) {
            total += ((ReceiptLine) it.next()).getPayment().getAmount();
        }
        return total;
    }

    public final String toReceiptText() {
        StringBuilder builder = new StringBuilder();
        String businessName = this.settings.getBusinessName();
        // The business-name heading is left out when blank and otherwise wrapped in asterisks.
        if (!StringUtils.isBlank(businessName)) {
            builder.append("*" + businessName + "*");
            builder.append('\n');
        }
        builder.append("RECIBO DE PAGO Nº ".concat(getLoanNumber()));
        builder.append('\n');
        LocalDate date = getDate();
        builder.append("Fecha: " + (date != null ? FormatUtils.INSTANCE.formatDate(date) : null));
        builder.append('\n');
        builder.append("Cliente: ".concat(getCustomerName()));
        builder.append("\n\n");
        // Each line adds a block: the formatted loan id, the payment amount, then one label/value
        // row per breakdown pair, and a closing blank line.
        Iterator it = this.lines.iterator();
        while (it.hasNext()) {
            ReceiptLine receiptItem = (ReceiptLine) it.next();
            builder.append("Préstamo #".concat(LoanCodeKt.formatLoanCode(receiptItem.getLoan().getLoan().getId())));
            builder.append('\n');
            builder.append("Pago: " + FormatUtils.INSTANCE.formatMoney(receiptItem.getPayment().getAmount()));
            builder.append('\n');
            ListIterator it2 = LoanUiKtKt.buildPaymentDetails(receiptItem.getBreakdown()).listIterator(0);
            while (it2.hasNext()) {
                Pair pair = (Pair) it2.next();
                String label = (String) pair.getFirst();
                String value = (String) pair.getSecond();
                builder.append(label + ": " + value);
                builder.append('\n');
            }
            builder.append('\n');
        }
        builder.append("TOTAL PAGADO: " + FormatUtils.INSTANCE.formatMoney(getTotalPaid()));
        builder.append('\n');
        // The received-by row appears only when the first payment names a non-blank receiver.
        if (!StringUtils.isBlank(getReceivedBy())) {
            builder.append("Recibió: ".concat(getReceivedBy()));
            builder.append('\n');
        }
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the settings hash plus the lines hash, from the same two fields that
        // equals compares.
        return this.lines.hashCode() + (this.settings.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Receipt(settings=" + this.settings + ", lines=" + this.lines + ")";
    }
}
