/*
 * Runs one side effect chosen by caseIndex, using the captured Context. Cases 0 to 4 start
 * activities through Intents. Case 5 and the fallback build a file object for a session datastore
 * path, pass it to pa.o_2.c and return it.
 */
package app.ledger

import android.content.Context
import android.content.Intent
import android.net.Uri

class ContextActionLambda(val context: Context, val caseIndex: Int) : () -> Any?
{

    override fun invoke() : Any?
    {
        return when (caseIndex)
        {
            // Only this Intent adds FLAG_ACTIVITY_NEW_TASK. The package: URI points the settings
            // screen at this app.
            0 -> context.startActivity(
                Intent(
                    "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                    Uri.parse("package:${context.getPackageName()}")
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )

            // Cases 1 to 4 open fixed web pages with ACTION_VIEW; startActivity throws if no app
            // can handle the Intent.
            1 -> context.startActivity(
                Intent("android.intent.action.VIEW", Uri.parse("https://app.example/terminos"))
            )

            2 -> context.startActivity(
                Intent("android.intent.action.VIEW", Uri.parse("https://app.example/privacidad"))
            )

            3 -> context.startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://app.example/arrepentimiento")
                )
            )

            4 ->
            {
                val intent = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://www.mercadopago.com.ar/subscriptions")
                )
                context.startActivity(intent)
            }

            5 -> {
                val file = r7.f.q(context, "firebaseSessions/sessionConfigsDataStore.data")
                pa.o_2.c(file)
                file
            }

            else -> {
                // The fallback covers caseIndex 6 and any other unmatched value.
                val file = r7.f.q(context, "firebaseSessions/sessionDataStore.data")
                pa.o_2.c(file)
                file
            }
        }
    }
}
