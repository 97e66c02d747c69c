/*
 * Pieces the sign-in and account cards (CardContent) draw: the text and password fields, the
 * button labels (taken from the label bank app.compose.ButtonLabelContent) and the subscription
 * line. The fields are called with the caller's composer and hand on to Material 3's
 * OutlinedTextField.
 */
package app.loans.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.compose.ButtonLabelContent
import app.core.Access
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AccountComponents {
    /** "¿Olvidaste tu contraseña?" */
    @JvmField val loginSecondaryContent = ButtonLabelContent(12)
    /** "Volver a ingresar" */
    @JvmField val recoverSecondaryContent = ButtonLabelContent(25)
    /** "Continuar con Google" */
    @JvmField val signInAlternativeContent = ButtonLabelContent(26)
    /** "Cambiar mi nombre" */
    @JvmField val nameButtonContent = ButtonLabelContent(15)
    /** "Reenviar mail de confirmación" */
    @JvmField val resendButtonContent = ButtonLabelContent(16)
    /** "Vincular cuenta de Google" */
    @JvmField val linkGoogleContent = ButtonLabelContent(17)
    /** "Agregar contraseña" */
    @JvmField val passwordButtonContent = ButtonLabelContent(18)
    /** "Planes y suscripción" */
    @JvmField val subscriptionButtonContent = ButtonLabelContent(19)
    /** "Cerrar sesión" */
    @JvmField val bottomButtonContent = ButtonLabelContent(20)

    /**
     * A full-width one-line field with a label. [keyboardType] 6 is the e-mail keyboard; bit 3 of
     * [defaults] set means the caller left it out (plain text).
     */
    @JvmStatic
    fun LabeledTextField(
        label: String,
        value: String,
        onChange: (Any?) -> Any?,
        keyboardType: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val type = if (defaults and 8 == 0 && keyboardType == 6) KeyboardType.Email else KeyboardType.Text
        handOn(composer) { Field(label, value, onChange, type, false) }
    }

    /** A full-width password field with a label; the arguments come in R8's order. */
    @JvmStatic
    fun PasswordField(changed: Int, onChange: (Any?) -> Any?, label: String, value: String, composer: Composer) {
        handOn(composer) { Field(label, value, onChange, KeyboardType.Password, true) }
    }

    /** What the account card says after "Suscripción: ". */
    @JvmStatic
    fun subscriptionLabel(subscription: Access?): String {
        if (subscription == null) return "sin datos"
        if (subscription.lifetime) return "de por vida"
        val until = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(subscription.activeUntil))
        return when {
            !subscription.isActive() -> "vencida"
            subscription.paidUntil == null -> "prueba gratis hasta $until"
            else -> "activa hasta $until"
        }
    }

    @Composable
    internal fun Field(label: String, value: String, onChange: (Any?) -> Any?, type: KeyboardType, hidden: Boolean) {
        OutlinedTextField(
            value = value,
            onValueChange = { onChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            singleLine = true,
            visualTransformation = if (hidden) PasswordVisualTransformation() else
                androidx.compose.ui.text.input.VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = type),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun handOn(composer: Composer, content: @Composable () -> Unit) {
        (content as Any as (Composer, Int) -> Unit)(composer, 0)
    }
}
