/*
 * Stand-in (not the library's code): datatransport's CreationContext (an R8-merged class that
 * RemoteSerializer names ContextComponent; kind 0): the application context and the wall and
 * monotonic clocks that a transport backend is created with.
 */
package firestore.serializer;

import android.content.Context;
import transportcore.TransportCore;

public final class ContextComponent {
    public final Context applicationContext;
    public final TransportCore.Clock wallClock;
    public final TransportCore.Clock monotonicClock;
    public final int kind;

    public ContextComponent(Context applicationContext, TransportCore.Clock wallClock, TransportCore.Clock monotonicClock, int kind) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.kind = kind;
    }
}
