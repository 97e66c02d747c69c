/*
 * Stand-in (not the library's code): the library is not served by the registries reached here.
 * Names of package dispatch. datatransport is not in this build.
 */
package dispatch

import java.util.concurrent.Executor

/** (guess: com.google.android.datatransport.runtime.scheduling.DefaultScheduler, with what it is built from) */
class DefaultEventScheduler(
    @JvmField val executor: Executor,
    @JvmField val backendRegistry: backends.BackendLookup,
    @JvmField val workScheduler: backends.BackendSource,
    @JvmField val eventStore: scheduling.UploadScheduler,
    @JvmField val guard: sync.SyncGuard,
)
