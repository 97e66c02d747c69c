/*
 * Lifecycle observer that ties one registry key's result callback to its owner's lifecycle. On
 * start it registers the callback with its contract, then delivers any result held for the key:
 * first an already parsed one, then a saved raw one parsed through the contract. On stop it
 * removes only the callback, so later results wait for the next start. On destroy it unregisters
 * the key from the registry.
 */
package activityresult;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import activity.ResultRegistry;
import bundles.BundleReader;
import contracts.IndexSets;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;

    public final String key;

    public final ResultListener callback;

    public final IndexSets contract;

    public ActivityResultObserver(ResultRegistry registry, String key, ResultListener callback, IndexSets contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        ResultRegistry registry = this.registry;
        String key = this.key;
        if (startEvent == event) {
            Map callbacks = registry.callbacks;
            ResultListener callback = this.callback;
            IndexSets contract = this.contract;
            callbacks.put(key, new RegisteredCallback(callback, contract));
            // Deliver a result that arrived while no callback was registered.
            LinkedHashMap pendingResults = registry.parsedResults;
            if (pendingResults.containsKey(key)) {
                Object pending = pendingResults.get(key);
                // The entry is removed before delivery, so each pending result is handed over only
                // once.
                pendingResults.remove(key);
                callback.onResult(pending);
            }
            Bundle savedState = registry.savedResults;
            Object saved = BundleReader.readParcelable(key, savedState);
            ActivityResult result = (ActivityResult) saved;
            if (result != null) {
                // The saved raw entry leaves the bundle before parsing, so a later start will not
                // deliver it again.
                savedState.remove(key);
                int resultCode = result.getResultCode();
                // The raw data and result code are turned into the callback's type by the
                // registered contract.
                Object parsed = contract.parseResult(result.getData(), resultCode);
                callback.onResult(parsed);
                return;
            }
            return;
        }
        if (Lifecycle.Event.ON_STOP == event) {
            registry.callbacks.remove(key);
            return;
        }
        if (Lifecycle.Event.ON_DESTROY == event) {
            registry.unregister(key);
        }
    }
}
