/*
 * Supplies the label content for four buttons, picked by kind. Each branch reads the Boolean held
 * in visible and passes one of two Spanish strings to p7_2.b. Kind 2 instead chooses between an
 * a6_2.a call and a fixed payment label. Every branch checks the same changed bits and calls
 * composer.skipToGroupEnd when composer.O returns false. visible must hold a Boolean or the cast throws.
 */
package app.loans.ui

import v0.a6_2
import v0.p7_2
import v0.b
import b3.e
import y0.O
import y0.j
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier

/**
 * kind 0, 1 and 2 pick their own label pairs, and any other value falls through to the join-team
 * labels.
 */
class ButtonLabelContent(
    val visible: MutableState<Any?>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        when (kind) {
            0 -> {
                // The second argument is true unless changed and 0x11 equals exactly 16: changed =
                // 16 gives false, while changed = 17 or 0 gives true.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b(
                        if (visible.value as Boolean) "Ocultar" else "Ver",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b(
                        if (visible.value as Boolean) "Activando…" else "Activar código",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    if (visible.value as Boolean) {
                        // Each alternative opens with its own key passed to composer.startReplaceGroup and ends
                        // with composer.endReplaceGroup(), so both branches leave the same call pairing.
                        composer.startReplaceGroup(1602281838)
                        a6_2.a(
                            y.f1_2.l(Modifier, 20),
                            (composer.j(v0.w0_2.a) as ColorScheme).b,
                            2, 0L, 0, 0.0f, composer, 390, 56,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1602286078)
                        p7_2.b(
                            "Pagar con Mercado Pago",
                            null, 0L, 0L, FontWeight.e, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b(
                        if (visible.value as Boolean) "Uniéndote…" else "Unirme a un equipo",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
