/*
 * Stand-in (not the library's code): datatransport's DefaultScheduler (shrunk to
 * dispatch.DefaultEventScheduler).
 */
package dispatch;

import backends.BackendLookup;
import backends.BackendSource;
import java.util.concurrent.Executor;
import scheduling.UploadScheduler;
import sync.SyncGuard;

public final class DefaultEventScheduler {
    public final Executor executor;
    public final BackendLookup backendRegistry;
    public final BackendSource workScheduler;
    public final UploadScheduler eventStore;
    public final SyncGuard guard;

    public DefaultEventScheduler(Executor executor, BackendLookup backendRegistry, BackendSource workScheduler,
            UploadScheduler eventStore, SyncGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
