/*
 * Maps an integer index to one fixed piece of composed content. Indices 0 through 28 each pass a
 * hard-coded label string to p7_2.b, and any other index builds a row holding a colored 40f box
 * with an icon, followed by a line of text. The single method b takes an untyped scope, a composer
 * and a change mask, casts them, and checks composer.O before doing any work. No state is shared
 * beyond the constructor's index, which never changes, so one instance always runs the same branch
 * on every call.
 */
package app.compose

import d9.a2_2
import t1.c
import app.lambda.f
import v0.b4_2
import v0.p7_2
import v0.w0_2
import v0.a
import v0.c
import b3.e
import androidx.compose.foundation.layout.BoxScope
import y.b1_2
import androidx.compose.foundation.layout.RowScope as d1_2
import y.f1_2
import y0.O
import y0.j
import y0.l
import y0.T
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier

/**
 * Label content for the app's buttons and list cards, chosen by [index].
 * Each branch only emits its content when the composer reports a change,
 * otherwise it skips to the end of the group.
 */
class ButtonLabelContent(private val index: Int) : f {
    /**
     * Callers must pass p2 as a Composer and p3 as a boxed Int in every case. p1 must be a d1_2 for
     * indices 0 to 28 and a y.t_2 otherwise. Any mismatch fails at the cast with an exception
     * before anything is composed.
     */
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any {
        // Each index is its own branch even where labels repeat: 3, 4, 22 and 24 pass the same
        // string, as do 6, 9 and 11, and also 21 and 23. Editing one of those labels therefore
        // changes only the index that owns it. Negative indices and anything above 28 fall through
        // to else.
        when (index) {
            0 -> {
                // In the labelled branches scope is only cast and never read; the cast still
                // enforces that p1 is a d1_2.
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                // The first argument keeps only bit 0 of changed. The second is false only when
                // bits 0 and 4 read exactly 0 and 1. Trace: changed = 16 gives (16 and 0x11) = 16,
                // so false; changed = 17 gives 17, so true; changed = 0 gives 0, so true. The same
                // two expressions appear in every branch, so any change to the mask must be made
                // in all of them.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // The label is the first argument. Every plain-label branch passes the same
                    // defaults and the same trailing 6, 0, 262142; only indices 13, 14 and 26 fill
                    // extra slots.
                    p7_2.b("Desbloquear CobraFy", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142)
                } else {
                    // On the false path composer.skipToGroupEnd() takes the place of the p7_2.b call, so p7_2.b
                    // is never reached for this index.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                // Index 1 differs from the others: its condition is negated and it has no content
                // call. When O returns true nothing runs at all, and only the false case reaches
                // composer.skipToGroupEnd().
                if (!composer.O(changed and 1, (changed and 0x11) != 16)) {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Aceptar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Cancelar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Cancelar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Actualizar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Más tarde", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Instalar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Dar permiso", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Más tarde", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Reintentar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Más tarde", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("¿Olvidaste tu contraseña?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // Indices 13 and 14 also pass t1.q_2.c and FontWeight.e in the third and fifth
                    // slots. Alongside those arguments the trailing integers are 1573254 and
                    // 262074, instead of the 6 and 262142 used by plain labels. When reusing this
                    // form, copy the whole call, not just the string.
                    p7_2.b("¿No tenés cuenta? Crear cuenta", null, Color.c, 0L, FontWeight.e, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 1573254, 0, 262074)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("¿Ya tenés cuenta? Ingresar", null, Color.c, 0L, FontWeight.e, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 1573254, 0, 262074)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Cambiar mi nombre", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Reenviar mail de confirmación", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Vincular cuenta de Google", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Agregar contraseña", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Planes y suscripción", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Cerrar sesión", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Guardar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Cancelar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Guardar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Cancelar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Volver a ingresar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // Index 26 passes only FontWeight.e beyond the label, with 1572870 and 262078 as
                    // its trailing integers. This is a third combination, distinct from both the
                    // plain labels and indices 13 and 14.
                    p7_2.b("Continuar con Google", null, 0L, 0L, FontWeight.e, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            1572870, 0, 262078)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Ver en el mapa", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val scope = p1 as d1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b("Guardar cliente", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Unlike the labelled branches, p1 here must be a y.t_2. A d1_2 passed together
                // with an out-of-range index fails this cast.
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // Row holding an icon box and the empty-state text
                    val modifier = Modifier
                    // The row modifier is derived from the base Modifier with 0.0f, 14f and 1. The
                    // same base value is reused later for the icon size and for the text, so each
                    // child starts from it rather than from rowModifier.
                    val rowModifier = y.c_2.o(modifier, 0.0f, 14f, 1)
                    val verticalAlignment = Alignment.CenterVertically
                    val rowPolicy = b1_2.a(Arrangement.Start, verticalAlignment, composer, 48)
                    // The key hash, the result of composer.currentCompositionLocalMap and the resolved node modifier are
                    // all taken before composer.startReusableNode(). They are applied only through the setter
                    // calls that follow the S branch.
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowNodeModifier = m1.a_2.c(rowModifier, composer)
                    val nodeFactory = m2.e_2.b
                    composer.startReusableNode()
                    // Exactly one of composer.createNode(nodeFactory) and composer.useNode() runs, chosen by
                    // composer.inserting. The box below repeats the same choice with the same nodeFactory.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The four m2.e_2 values are fetched once for the row and reused unchanged for
                    // the box. Both nodes therefore receive policy, locals, key hash and modifier
                    // through the same setters in the same order.
                    val setPolicy = m2.e_2.e
                    y0.q_2.A(setPolicy, rowPolicy, composer)
                    val setLocals = m2.e_2.d
                    y0.q_2.A(setLocals, rowLocals, composer)
                    val setKeyHash = m2.e_2.f
                    // Argument order differs here: y0.q_2.s takes the composer first and the key
                    // hash before its setter, while y0.q_2.A takes setter, value, composer.
                    y0.q_2.s(composer, rowKeyHash, setKeyHash)
                    val applyKeyHash = m2.e_2.g
                    y0.q_2.w(composer, applyKeyHash)
                    val setModifier = m2.e_2.c
                    y0.q_2.A(setModifier, rowNodeModifier, composer)

                    // Icon inside a colored box
                    val iconSizeModifier = f1_2.l(modifier, 40f)
                    val colorsLocal = w0_2.a
                    // composer.j(colorsLocal) is read twice, once here and once for the icon, and
                    // each read is cast to v0_2. Field c goes to s.m_2.f together with CircleShape,
                    // and field a goes to b4_2.b.
                    val iconBoxModifier = s.m_2.f(iconSizeModifier, (composer.j(colorsLocal) as ColorScheme).c, CircleShape)
                    val boxPolicy = y.m_2.d(Alignment.Center, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxNodeModifier = m1.a_2.c(iconBoxModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    y0.q_2.A(setPolicy, boxPolicy, composer)
                    y0.q_2.A(setLocals, boxLocals, composer)
                    // This single call receives the same key hash, composer and two setters that
                    // the row passed separately to y0.q_2.s and y0.q_2.w.
                    kotlin.jvm.internal.l_2.r(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    y0.q_2.A(setModifier, boxNodeModifier, composer)
                    // The icon comes from a2_2.E(). It is the only child emitted between the box's
                    // composer.startReusableNode() and the first composer.endNode().
                    b4_2.b(a2_2.E(), null, null, (composer.j(colorsLocal) as ColorScheme).a, composer, 48, 4)
                    // Order matters here: this endNode() comes after the icon and before the text,
                    // and a second endNode() follows the text. That gives one endNode() for each of
                    // the two composer.startReusableNode() calls, taken in reverse order.
                    composer.endNode()
                    // The text gets its own modifier from y.c_2.q, with 12f in the first float
                    // slot and zeros in the rest. Its trailing integers are 54, 0 and 262140,
                    // unlike the plain-label calls.
                    p7_2.b("No tenés cobros pendientes para hoy", y.c_2.q(modifier, 12f, 0.0f, 0.0f, 0.0f, 14), 0L,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140)
                    // This second endNode() pairs with the row's composer.startReusableNode() at the start of the
                    // branch. It must stay the last call on the true path.
                    composer.endNode()
                } else {
                    // As in the labelled branches, the skipped path runs none of the row, box,
                    // icon or text calls.
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every path reaches this return, including skipped branches and index 1. The result is
        // always Unit, so callers cannot tell which branch ran or whether it skipped.
        return Unit
    }
}
