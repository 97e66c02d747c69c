/*
 * Implements a zero-argument function whose result depends on a variant number fixed at
 * construction, so one class serves many unrelated default-value and lazy-initialization
 * callbacks. Some variants build a new value on every call: a UUID string, a random int, a chart
 * icon, a map-backed object, or the configured default Firestore instance. Others return shared
 * static values. Variants 3 and 19 always throw an IllegalStateException. Several variants first
 * read a static field, which forces that field's class to initialize before the result is
 * returned. The second constructor always selects variant 10.
 */
package app.core2;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.Unit;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import pc.o0_2;

import r0.h1_2;
import r0.l0_2;

import s.a1_2;
import s.b0_2;
import androidx.compose.foundation.ScrollState;
import s.n0_2;

import androidx.compose.ui.graphics.SolidColor;
import t1.w_2;

import t9.o_2;
import t9.p_2;
import t9.t_2;
import t9.u_2;

import u.d0_2;

import v0.y2_2;

import v9.r_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocal;
import y0.q_2;
import androidx.compose.runtime.ProvidableCompositionLocal;

import z1.g0_2;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

/** Zero-argument factories; the variant selects which value is produced. */
public final class AppFactory implements Function0 {

    /**
     * Selects the branch in invoke. Any value outside 0 to 28, including a negative one, reaches
     * the default branch.
     */
    public final int variant;

    public AppFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return UUID.randomUUID().toString();
            case 1: {
                // Reading local forces LocalLifecycleOwnerHolder to initialize, and this variant
                // then returns null.
                ProvidableCompositionLocal local = LocalLifecycleOwnerHolder.local;
                return null;
            }
            case 2: {
                ProvidableCompositionLocal local = LocalSavedStateOwnerHolder.local;
                return null;
            }
            case 3:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 4:
                return q_2.u(Boolean.FALSE);
            case 5: {
                // Looks up the Firestore component of the default Firebase app and fails with the
                // given message if it is absent.
                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                firebaseApp.getName(); // fails if the app was deleted
                t9.q_2 component = (t9.q_2) firebaseApp.get(t9.q_2.class);
                hc.a_2.f(component, "Firestore component is not present.");
                FirebaseFirestore firestore;
                // The lookup and the insert happen under the component's lock, so concurrent first
                // callers share one cached instance under the "(default)" key.
                synchronized (component) {
                    firestore = (FirebaseFirestore) component.a.get("(default)");
                    if (firestore == null) {
                        firestore = FirebaseFirestore.b(component.c, component.b, component.d, component.e, component.f);
                        component.a.put("(default)", firestore);
                    }
                }
                // Builds a settings object with nested cache settings, which the next block
                // applies.
                o_2 settingsBuilder = new o_2();
                u_2 gcSettings = new u_2(0);
                t_2 cacheSettings = new t_2();
                cacheSettings.a = gcSettings;
                settingsBuilder.d = cacheSettings;
                p_2 settings = settingsBuilder.a();
                // The started check and the assignment share one lock, so no other thread can
                // start the client between them.
                synchronized (firestore.c) {
                    // Settings may only change before the client has been started.
                    if (((g9.d_2) firestore.i.c) != null && !firestore.h.equals(settings)) {
                        throw new IllegalStateException("FirebaseFirestore has already been started and its settings can no longer be changed. You can only call setFirestoreSettings() before calling any other methods on a FirebaseFirestore object.");
                    }
                    firestore.h = settings;
                }
                return firestore;
            }
            case 6: {
                // Builds a 24 by 24 icon named chart. The coordinates trace bars spanning x 4 to
                // 7, 10.5 to 13.5 and 17 to 20, with tops at y 13, 8 and 4, plus a base strip from
                // y 21 to 22.5.
                z1.e_2 iconBuilder = new z1.e_2("chart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                long color = t1.q_2.b;
                int fillType = g0_2.a;
                r_2 path = new r_2(6);
                path.m(4.0f, 20.0f);
                path.k(4.0f, 13.0f);
                path.k(7.0f, 13.0f);
                path.k(7.0f, 20.0f);
                path.c();
                path.m(10.5f, 20.0f);
                path.k(10.5f, 8.0f);
                path.k(13.5f, 8.0f);
                path.k(13.5f, 20.0f);
                path.c();
                path.m(17.0f, 20.0f);
                path.k(17.0f, 4.0f);
                path.k(20.0f, 4.0f);
                path.k(20.0f, 20.0f);
                path.c();
                path.m(2.0f, 21.0f);
                path.k(22.0f, 21.0f);
                path.k(22.0f, 22.5f);
                path.k(2.0f, 22.5f);
                path.c();
                z1.e_2.a(iconBuilder, (ArrayList) path.a, t1.q_2.m0_2(color), 0.0f, 0, 4.0f);
                return iconBuilder.b();
            }
            case 7: {
                // The result is Unit.INSTANCE, the same value variant 8 returns.
                return Unit.INSTANCE;
            }
            case 8:
                return Unit.INSTANCE;
            case 9: {
                Random random = ic.d_2.a;
                // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 up to
                // Integer.MAX_VALUE. For example, a draw of 0 returns 65536, and the top draw
                // returns exactly 2147483647.
                return ic.d_2.a.getImpl().nextInt(2147418112) + 65536;
            }
            case 10: {
                // The list is created empty, so it is always replaced by null and the result is
                // always the fallback ed.k_2.a.
                List serializerList = new ArrayList(0);
                if (serializerList.isEmpty()) {
                    serializerList = null;
                }
                KSerializer[] serializers;
                if (serializerList == null || (serializers = (KSerializer[]) serializerList.toArray(new KSerializer[0])) == null) {
                    serializers = ed.k_2.a;
                }
                return serializers;
            }
            case 11:
                return t1.q_2.m0_2(w_2.c(1308617531));
            case 12: {
                ProvidableCompositionLocal local = g0.i_2.a;
                return null;
            }
            case 13: {
                ProvidableCompositionLocal local = h1.b_2.a;
                return h1.a_2.a;
            }
            case 14:
                // Each call builds a new instance over its own empty LinkedHashMap, so no two
                // results share entries.
                return j1.J1Kt.c_2(new LinkedHashMap());
            case 15: {
                ProvidableCompositionLocal local = j1.f.a;
                return null;
            }
            case 16: {
                CompositionLocal local = l1.e_2.a;
                return null;
            }
            case 17: {
                ProvidableCompositionLocal local = l1.g_2.a;
                return null;
            }
            case 18: {
                ProvidableCompositionLocal local = n0.f.a;
                return null;
            }
            case 19:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 20: {
                KSerializer instance = ed.p_2.a;
                pa.w_2 value = pa.w_2.a;
                return new ArrayListSerializer(value);
            }
            case 21: {
                j1.i_2 values = new j1.i_2(8);
                // d() is called on the new object before it is handed out, so every caller
                // receives it already prepared.
                androidx.compose.runtime.snapshots.SnapshotStateObserver toolbar = new androidx.compose.runtime.snapshots.SnapshotStateObserver(values);
                toolbar.start();
                return toolbar;
            }
            case 22: {
                CoroutineDispatcher context = o0_2.a;
                return wc.d_2.c;
            }
            case 23: {
                ProvidableCompositionLocal local = l0_2.a;
                return null;
            }
            case 24:
                return h1_2.b;
            case 25: {
                ProvidableCompositionLocal local = n0_2.a;
                return b0_2.a;
            }
            case 26:
                return new a1_2();
            case 27:
                return new ScrollState(0);
            case 28: {
                float value = d0_2.a;
                return Boolean.TRUE;
            }
            // Reads v0.k_2.a so its class initializes, then returns the shared y2_2.a.
            default: {
                float value = v0.k_2.a;
                return y2_2.a;
            }
        }
    }

    /**
     * Ignores its argument and always selects variant 10, the serializer-array branch.
     */
    public AppFactory(PluginGeneratedSerialDescriptor source) {
        this.variant = 10;
    }
}
