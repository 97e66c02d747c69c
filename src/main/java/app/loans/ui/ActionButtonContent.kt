/*
 * Emits the content for one of many buttons, chosen by a case index fixed at construction. Each
 * call to b casts its arguments to a composer and an Int change mask and asks the composer whether
 * the group can be skipped. If it cannot, b emits the label text, icon or icon-and-label sequence
 * for that index. Indexes 0 to 28 each have a branch, and any other value, negative ones included,
 * falls through to the "Imprimir" label. The only state shared between instances is the refresh
 * icon cached in b6.c0_2.b.
 */
package app.loans.ui

import app.theme.errorColor
import v0.b4_2
import v0.p7_2
import y0.O
import y0.j
import b3.n
import v0.s
import t1.b
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier

/**
 * caseIndex never changes after construction, so an instance always renders the same branch; for
 * example, 16 gives "Eliminar" drawn with errorColor, while 29 or -1 gives "Imprimir".
 */
class ActionButtonContent(@JvmField val caseIndex: Int) : fc.f {
    /**
     * receiver is never read, and the method always returns Unit, whether content was emitted
     * or skipped.
     */
    override fun b(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The casts throw ClassCastException if the caller passes anything other than a Composer and
        // an Int, and a null changedArg fails the Int cast too.
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // Content is only emitted when the composer does not skip this group
        if (composer.O(changed and 1, (changed and 0x11) != 16)) {
            when (caseIndex) {
                // Most branches pass only a label and leave every other argument at its default.
                // Where a branch sets an extra argument, the trailing integer flags change with it
                // (6 and 262142 here, 390 and 262138 in branch 16).
                0 -> p7_2.b("Mes anterior", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                1 -> p7_2.b("Exportar todo a Excel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                2 -> p7_2.b("Ver planes", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                3 -> p7_2.b("Guardar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                4 -> p7_2.b("Exportar respaldo", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                5 -> p7_2.b("Restaurar respaldo", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                6 -> p7_2.b("Ayuda por WhatsApp", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                7 -> p7_2.b("Términos", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                8 -> p7_2.b("Privacidad", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                9 -> p7_2.b("Arrepentimiento", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                10 -> p7_2.b("Armar ruta de cobro", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                11 -> {
                    // Filled.Refresh icon, built once and cached
                    var refreshIcon = b6.c0_2.b
                    // The first call with index 11 builds the vector and stores it in the shared
                    // field, and every later call reuses it.
                    if (refreshIcon == null) {
                        val builder = z1.e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = t1.m0_2(Color.b)
                        val path = v9.r_2(6)
                        path.m(17.65f, 6.35f)
                        path.d(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                        path.e(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                        path.o(3.57f, 8.0f, 7.99f, 8.0f)
                        path.e(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                        path.j(-2.08f)
                        path.e(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                        path.e(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                        path.o(2.69f, -6.0f, 6.0f, -6.0f)
                        path.e(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                        path.k(13.0f, 11.0f)
                        path.j(7.0f)
                        path.p(4.0f)
                        path.l(-2.35f, 2.35f)
                        path.c()
                        // The finished path data in path.a is added to the builder with the fill
                        // created above, and only then does builder.b() produce the icon that gets
                        // cached.
                        z1.e_2.a(builder, path.a, fill, 1.0f, 2, 1.0f)
                        refreshIcon = builder.b()
                        b6.c0_2.b = refreshIcon
                    }
                    // "Sincronizar" is passed as the icon's text, and the colour comes from the s
                    // property of the value read through composer.j(v0.w0_2.a).
                    b4_2.b(refreshIcon, "Sincronizar", null, (composer.j(v0.w0_2.a) as ColorScheme).s, composer, 48, 4)
                }
                12 -> p7_2.b("Cobros de hoy", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                13 -> p7_2.b("Este mes", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                14 -> p7_2.b("Texto", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                15 -> p7_2.b("Cuotas", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                // Only this branch passes errorColor, which sets this label apart from the default
                // ones.
                16 -> p7_2.b("Eliminar", null, errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138)
                17 -> p7_2.b("Registrar pago", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                18 -> p7_2.b("Nuevo cliente", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                19 -> p7_2.b("Guardar préstamo", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                20 -> p7_2.b("Cancelar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                // This label repeats branch 17 but also passes FontWeight.n, so its flags differ from
                // those in branch 17.
                21 -> p7_2.b("Registrar pago", null, 0L, 0L, FontWeight.n, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
                22 -> p7_2.b("Refinanciar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                23 -> {
                    // Branch 23 emits three items in order: an icon from hc.a_2.y() with a
                    // y.f1_2.l(..., 18) modifier, then y.c_2.d with y.f1_2.p(8), then the label.
                    // Swapping these calls changes the order in which they are emitted.
                    b4_2.b(hc.a_2.y(), null, y.f1_2.l(Modifier, 18), 0L, composer, 432, 8)
                    y.c_2.d(y.f1_2.p(8), composer)
                    p7_2.b("Estado de cuenta en PDF", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                }
                24 -> p7_2.b("Agregar recargo", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                // Only this branch passes both a modifier built by y.c_2.o and a colour read from
                // the composer, which is why its flags are 54 and 262136.
                25 -> p7_2.b("Todavía no hay pagos", y.c_2.o(Modifier, 0.0f, 14, 1), (composer.j(v0.w0_2.a) as ColorScheme).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136)
                26 -> p7_2.b("Agregar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                27 -> p7_2.b("Cancelar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                28 -> p7_2.b("PDF", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                else -> p7_2.b("Imprimir", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
            }
        } else {
            // A skipped group calls composer.skipToGroupEnd() in place of emitting any content.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
