/*
 * One two-argument callback class serves many unrelated bodies, chosen by the int kind fixed at
 * construction. Kinds 0 and 2 pack two state values into a list, 1 supplies a constant b0.b_2, 3
 * and 4 are opposite comparators over Record, and 5 and 6 build maps. Every kind from 7 up treats
 * the receiver as a Composer composer and the second argument as an Integer of flags, and emits an
 * icon, a text label or a box. The one-int constructor ignores its argument and always builds kind
 * 7, while the (int, byte) constructor keeps the given kind.
 */
package app.loans;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import app.ledger.LoanReportKt;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import d9.a2_2;

import java.util.ArrayList;
import java.util.Map;

import androidx.compose.ui.layout.MeasurePolicy;

import ordering.Comparisons;

import records.Record;

import v0.b4_2;
import androidx.compose.material3.Typography;
import v0.g8_2;
import v0.p7_2;
import androidx.compose.material3.ColorScheme;
import v0.V0Kt;
import v0.w0_2;

import androidx.compose.ui.text.input.TextFieldValue;

import y.f1_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.SaverScope;

public final class ScreenContentLambda implements Function2 {
    public final int kind;

    public ScreenContentLambda(int i) {
        this.kind = 7;
    }

    @Override
    public final Object invoke(Object receiver, Object arg1) {
        switch (this.kind) {
            case 0:
                SaverScope measureScope = (SaverScope) receiver;
                // The receiver is unused. The list holds the h0_2 state's e.b and e.c values in
                // that order, the same pair ScrollStep reads as the first visible index and the
                // offset it subtracts.
                return tb.k_2.X(new Integer[]{Integer.valueOf(((LazyListState) arg1).getFirstVisibleItemIndex()), Integer.valueOf(((LazyListState) arg1).getFirstVisibleItemScrollOffset())});
            case 1:
                androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope gridScope = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) receiver;
                ((Integer) arg1).intValue();
                // Both arguments are ignored apart from the unboxing, which throws if arg1 is not
                // an Integer. Every call gets a new b0.b_2(1).
                return b0.B0Kt.b_2(1);
            case 2:
                SaverScope measureScope2 = (SaverScope) receiver;
                // The same pairing as kind 0, taken from the d field of b0.c0_2.
                return tb.k_2.X(new Integer[]{Integer.valueOf(((androidx.compose.foundation.lazy.grid.LazyGridState) arg1).getFirstVisibleItemIndex()), Integer.valueOf(((androidx.compose.foundation.lazy.grid.LazyGridState) arg1).getFirstVisibleItemScrollOffset())});
            case 3:
                // Maps the ordinal of Comparisons.compare to an int: ordinal 0 gives 1, ordinal 2
                // gives -1, and any other ordinal gives 0.
                int ordinal = Comparisons.compare((Record) receiver, (Record) arg1).ordinal();
                int result = -1;
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        result = 0;
                    }
                } else {
                    result = 1;
                }
                return Integer.valueOf(result);
            case 4:
                // Mirrors kind 3: ordinal 0 gives -1, ordinal 2 gives 1, and anything else gives
                // 0. Choosing kind 4 instead of kind 3 therefore reverses the sort order.
                int ordinal2 = Comparisons.compare((Record) receiver, (Record) arg1).ordinal();
                int result2 = -1;
                if (ordinal2 != 0) {
                    if (ordinal2 != 2) {
                        result2 = 0;
                    } else {
                        result2 = 1;
                    }
                }
                return Integer.valueOf(result2);
            case 5:
                SaverScope measureScope3 = (SaverScope) receiver;
                Map values = ((SaveableStateRegistry) arg1).performSave();
                // An empty map is replaced by null, so callers never receive an empty map from
                // this kind.
                if (values.isEmpty()) {
                    values = null;
                }
                return values;
            case 6:
                SaverScope measureScope4 = (SaverScope) receiver;
                TextFieldValue textEdit = (TextFieldValue) arg1;
                // Builds a two-entry result from the c3.y_2 value. Its a is keyed by x2.d0_2.a,
                // and its b, wrapped in p0_2, is keyed by x2.d0_2.p. Each entry is converted with
                // the measure scope.
                return hc.a_2.d(new Object[]{x2.d0_2.a(textEdit.getAnnotatedString(), x2.d0_2.a, measureScope4), x2.d0_2.a(x2.X2Kt.boxTextRange(c3.C3Kt.getB(textEdit)), x2.d0_2.p, measureScope4)});
            case 7:
                ((Integer) arg1).intValue();
                LoanReportKt.EmptyState((Composer) receiver, y0.q_2.D(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer = (Composer) receiver;
                // The same guard opens every composer kind: example flags 2 give O(0, false).
                // Whenever shouldExecute returns false, skipToGroupEnd is called and the kind returns Unit.INSTANCE without
                // emitting anything.
                if (!composer.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The icon is built only when the static a2_2.c_3 is null and is stored there, so
                // later calls reuse the same instance instead of rebuilding the path.
                ImageVector cached = a2_2.c_3;
                if (cached == null) {
                    // Describes a 24 by 24 vector named Filled.Settings. Every command below is
                    // recorded into path.a, which is handed to the builder in a single call.
                    z1.e_2 builder = new z1.e_2("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = z1.g0_2.a;
                    SolidColor fill = t1.q_2.m0_2(t1.q_2.b);
                    v9.r_2 path = new v9.r_2(6);
                    path.m(19.14f, 12.94f);
                    path.e(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                    path.e(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                    path.l(2.03f, -1.58f);
                    path.e(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                    path.l(-1.92f, -3.32f);
                    path.e(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                    path.l(-2.39f, 0.96f);
                    path.e(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                    path.k(14.4f, 2.81f);
                    path.e(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                    path.j(-3.84f);
                    path.e(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                    path.k(9.25f, 5.35f);
                    path.d(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                    path.k(5.24f, 5.33f);
                    path.e(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                    path.k(2.74f, 8.87f);
                    path.d(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                    path.l(2.03f, 1.58f);
                    path.d(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                    path.o(0.02f, 0.64f, 0.07f, 0.94f);
                    path.l(-2.03f, 1.58f);
                    path.e(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                    path.l(1.92f, 3.32f);
                    path.e(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                    path.l(2.39f, -0.96f);
                    path.e(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                    path.l(0.36f, 2.54f);
                    path.e(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                    path.j(3.84f);
                    path.e(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                    path.l(0.36f, -2.54f);
                    path.e(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                    path.l(2.39f, 0.96f);
                    path.e(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                    path.l(1.92f, -3.32f);
                    path.e(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                    path.k(19.14f, 12.94f);
                    path.c();
                    path.m(12.0f, 15.6f);
                    path.e(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                    path.o(1.62f, -3.6f, 3.6f, -3.6f);
                    path.o(3.6f, 1.62f, 3.6f, 3.6f);
                    path.n(13.98f, 15.6f, 12.0f, 15.6f);
                    path.c();
                    // All commands in path.a are added as one path with the fill, and builder.b()
                    // then gives the value that is both cached and drawn.
                    z1.e_2.a(builder, (ArrayList) path.a, fill, 1.0f, 2, 1.0f);
                    cached = builder.b();
                    a2_2.c_3 = cached;
                }
                // Labelled Configuración, with a tint taken from field s of the v0_2 read through
                // composer.consume(w0_2.a).
                b4_2.b(cached, "Configuración", null, V0Kt.getS((ColorScheme) composer.consume(w0_2.a)), composer, 48, 4);
                return Unit.INSTANCE;
            case 9:
                Composer composer2 = (Composer) receiver;
                // Kinds 9, 10, 12, 15 and 21 run only the guard and emit nothing in either branch.
                if (!composer2.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer3 = (Composer) receiver;
                if (!composer3.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer4 = (Composer) receiver;
                if (!composer4.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // A back icon from c6.v_2.D() labelled Volver, with 0L passed as the tint.
                b4_2.b(c6.v_2.D(), "Volver", null, 0L, composer4, 48, 12);
                return Unit.INSTANCE;
            case 12:
                Composer composer5 = (Composer) receiver;
                if (!composer5.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer6 = (Composer) receiver;
                if (!composer6.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Built once like the settings icon but cached in c6.v_2.c_3; this icon is emitted
                // with a null label.
                ImageVector searchIcon = c6.v_2.c_3;
                if (searchIcon == null) {
                    z1.e_2 searchBuilder = new z1.e_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int searchFillType = z1.g0_2.a;
                    SolidColor searchFill = t1.q_2.m0_2(t1.q_2.b);
                    v9.r_2 searchPath = new v9.r_2(6);
                    searchPath.m(15.5f, 14.0f);
                    searchPath.j(-0.79f);
                    searchPath.l(-0.28f, -0.27f);
                    searchPath.d(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                    searchPath.d(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                    searchPath.n(3.0f, 5.91f, 3.0f, 9.5f);
                    searchPath.n(5.91f, 16.0f, 9.5f, 16.0f);
                    searchPath.e(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                    searchPath.l(0.27f, 0.28f);
                    searchPath.q(0.79f);
                    searchPath.l(5.0f, 4.99f);
                    searchPath.k(20.49f, 19.0f);
                    searchPath.l(-4.99f, -5.0f);
                    searchPath.c();
                    searchPath.m(9.5f, 14.0f);
                    searchPath.d(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                    searchPath.n(7.01f, 5.0f, 9.5f, 5.0f);
                    searchPath.n(14.0f, 7.01f, 14.0f, 9.5f);
                    searchPath.n(11.99f, 14.0f, 9.5f, 14.0f);
                    searchPath.c();
                    z1.e_2.a(searchBuilder, (ArrayList) searchPath.a, searchFill, 1.0f, 2, 1.0f);
                    searchIcon = searchBuilder.b();
                    c6.v_2.c_3 = searchIcon;
                }
                b4_2.b(searchIcon, null, null, 0L, composer6, 48, 12);
                return Unit.INSTANCE;
            case 14:
                Composer composer7 = (Composer) receiver;
                if (!composer7.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // An icon from k6.f.q() labelled Elegir fecha.
                b4_2.b(k6.f.q(), "Elegir fecha", null, 0L, composer7, 48, 12);
                return Unit.INSTANCE;
            case 15:
                Composer composer8 = (Composer) receiver;
                if (!composer8.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer9 = (Composer) receiver;
                if (!composer9.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The text kinds 16, 17, 18 and 22 differ only in the string they pass; all other
                // arguments are left at their zero or null values.
                p7_2.b("No se pudo actualizar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                return Unit.INSTANCE;
            case 17:
                Composer composer10 = (Composer) receiver;
                if (!composer10.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                p7_2.b("Tu nombre", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                return Unit.INSTANCE;
            case 18:
                Composer composer11 = (Composer) receiver;
                if (!composer11.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer11.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                p7_2.b("Agregar contraseña", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                return Unit.INSTANCE;
            case 19:
                Composer composer12 = (Composer) receiver;
                if (!composer12.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer12.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Edit and delete icons with 0L as the tint. Kinds 26 and 27 emit the same icons
                // with the fixed tint t1.q_2.c.
                b4_2.b(r7.f.x(), "Editar", null, 0L, composer12, 48, 12);
                return Unit.INSTANCE;
            case 20:
                Composer composer13 = (Composer) receiver;
                if (!composer13.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer13.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                b4_2.b(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Eliminar", null, 0L, composer13, 48, 12);
                return Unit.INSTANCE;
            case 21:
                Composer composer14 = (Composer) receiver;
                if (!composer14.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer15 = (Composer) receiver;
                if (!composer15.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer15.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                p7_2.b("Elegir cliente", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                return Unit.INSTANCE;
            case 23:
                Composer composer16 = (Composer) receiver;
                if (!composer16.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer16.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // An icon from hc.a_2.x() with its reminder label, using the same default tint and
                // trailing ints as kinds 19 and 20.
                b4_2.b(hc.a_2.x(), "Recordar por WhatsApp", null, 0L, composer16, 48, 12);
                return Unit.INSTANCE;
            case 24:
                Composer composer17 = (Composer) receiver;
                if (!composer17.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer17.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Kinds 24 to 27 pass the tint t1.q_2.c explicitly, with 3120 and 4 as the
                // trailing ints where the default-tint kinds use 48 and 12.
                b4_2.b(c6.v_2.D(), "Volver", null, t1.q_2.c, composer17, 3120, 4);
                return Unit.INSTANCE;
            case 25:
                Composer composer18 = (Composer) receiver;
                if (!composer18.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer18.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // An icon from hc.a_2.y() labelled Estado de cuenta en PDF.
                b4_2.b(hc.a_2.y(), "Estado de cuenta en PDF", null, t1.q_2.c, composer18, 3120, 4);
                return Unit.INSTANCE;
            case 26:
                Composer composer19 = (Composer) receiver;
                if (!composer19.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer19.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                b4_2.b(r7.f.x(), "Editar", null, t1.q_2.c, composer19, 3120, 4);
                return Unit.INSTANCE;
            case 27:
                Composer composer20 = (Composer) receiver;
                if (!composer20.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer20.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                b4_2.b(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Eliminar", null, t1.q_2.c, composer20, 3120, 4);
                return Unit.INSTANCE;
            case 28:
                Composer composer21 = (Composer) receiver;
                if (!composer21.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer21.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Emits a box node with a shaped background and places the icon inside it
                Modifier sized = f1_2.l(Modifier.Companion, 40);
                ProvidableCompositionLocal androidComposeView = w0_2.a;
                // The size of 40 is applied first, then a background in the theme's c colour with
                // shape RoundedCornerShapeKt.getCircleShape(), so the background covers the sized area.
                Modifier background = s.m_2.f(sized, V0Kt.getC((ColorScheme) composer21.consume(androidComposeView)), RoundedCornerShapeKt.getCircleShape());
                MeasurePolicy policy = y.m_2.d(Alignment.Companion.getCenter(), false);
                // The hash of T, the current locals and the final modifier are all read before the
                // node starts and are written into it below.
                int hash = Long.hashCode(composer21.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer21.getCurrentCompositionLocalMap();
                Modifier modifier = m1.a_2.c(background, composer21);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer21.startReusableNode();
                // S chooses between k(constructor) and j0(). This happens after Z() and before any
                // field is written.
                if (composer21.getInserting()) {
                    composer21.createNode(constructor);
                } else {
                    composer21.useNode();
                }
                // Each A call pairs an m2.e_2 key with the policy, the locals or the modifier; s
                // and w handle the hash and key g. endNode() after the icon ends the case.
                y0.q_2.A(ComposeUiNode.Companion.getSetMeasurePolicy(), policy, composer21);
                y0.q_2.A(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer21);
                y0.q_2.s(composer21, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                y0.q_2.w(composer21, m2.e_2.g);
                y0.q_2.A(ComposeUiNode.Companion.getSetModifier(), modifier, composer21);
                // An unlabelled icon from a2_2.E(), tinted with the theme's a colour.
                b4_2.b(a2_2.E(), null, null, V0Kt.getA((ColorScheme) composer21.consume(androidComposeView)), composer21, 48, 4);
                composer21.endNode();
                return Unit.INSTANCE;
            default:
                Composer composer22 = (Composer) receiver;
                if (!composer22.shouldExecute((((Integer) arg1).intValue() & 3) != 2, ((Integer) arg1).intValue() & 1)) {
                    composer22.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The title text Recibo uses the theme colour a and the style m read through
                // g8_2.a. Its trailing int differs from the plain text kinds because those pass no
                // colour or style.
                p7_2.b("Recibo", null, V0Kt.getA((ColorScheme) composer22.consume(w0_2.a)), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer22.consume(g8_2.a)).getLabelLarge(), composer22, 6, 0, 131066);
                return Unit.INSTANCE;
        }
    }

    public ScreenContentLambda(int i, byte b) {
        this.kind = i;
    }
}
