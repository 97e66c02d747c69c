/*
 * Opens an external app to contact a client, chosen by mode: 1 opens WhatsApp, 0 opens the dialer,
 * and any other value opens a map of the address. The two-argument constructor passes mode 2, so
 * it always opens the map.
 */
package app.loans.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import app.core.Client
import app.lambda.Action0
import app.ledger.FormatUtils
import app.ledger.sendWhatsAppMessage
import app.ledger.PhoneFormatter.parsePhone
import app.ledger.PhoneFormatter.stripTrunkZeros

class ContactActions(
    private val context: Context,
    private val contact: Client,
    private val mode: Int,
) : Action0 {

    constructor(contact: Client, context: Context) : this(context, contact, 2)

    override fun invoke() {

        when (mode) {
            1 -> sendWhatsAppMessage(context, contact.phone, "")
            0 -> {
                // The number is rebuilt as a plus sign, the country code and the national digits
                // with trunk zeros removed. Uri.encode escapes the plus sign so that the tel: URI
                // keeps it.
                val phoneParts = parsePhone(contact.phone)
                context.startActivity(
                    Intent(
                        Intent.ACTION_DIAL, "tel:${
                            Uri.encode(
                                "+${phoneParts.country.code}${stripTrunkZeros(phoneParts)}"
                            )
                        }".toUri()
                    )
                )
            }

            else -> FormatUtils.buildMapsUrl(listOf(contact.address))?.let {
                // When buildMapsUrl returns null, no activity is started.
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        it.toUri()
                    )
                )
            }
        }
    }
}
