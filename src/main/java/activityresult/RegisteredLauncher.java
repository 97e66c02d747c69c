/*
 * Launcher bound to one registry key and contract. launch2 looks up the key's request code and
 * throws IllegalStateException when there is none. It records the key as launched, then hands the
 * request to the registry's onLaunch. If onLaunch throws, the key is taken back off the launched
 * list before the exception is rethrown. Both kind branches follow the same steps.
 */
package activityresult;

import activity.ResultRegistry;
import common.IdFormat;
import contracts.IndexSets;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RegisteredLauncher extends IdFormat {
    public final ResultRegistry registry;

    public final String key;

    public final IndexSets contract;
    /**
     * Picks a switch branch in launch2; the two branches run the same steps.
     */
    public final int kind;

    public RegisteredLauncher(ResultRegistry registry, String key, IndexSets contract, int kind) {
        super();
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public final void launch2(Object input) {
        switch (this.kind) {
            case 0:
                ResultRegistry registry = this.registry;
                LinkedHashMap codes = registry.requestCodes;
                ArrayList pendingKeys = registry.launchedKeys;
                String key = this.key;
                Object code = codes.get(key);
                IndexSets contract = this.contract;
                // No stored code means no request code is recorded for this key, for example
                // launching before registration, so nothing is launched.
                if (code == null) {
                    StringBuilder value = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
                    value.append(contract);
                    value.append(" and input ");
                    value.append(input);
                    value.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    throw new IllegalStateException(value.toString().toString());
                }
                int requestCode = ((Number) code).intValue();
                // The key is listed before onLaunch so the registry sees it as launched during the
                // call; the catch removes it again so a failed launch leaves no stale entry.
                pendingKeys.add(key);
                try {
                    registry.onLaunch(requestCode, contract, input);
                } catch (Exception exception) {
                    pendingKeys.remove(key);
                    // The original exception is rethrown unchanged after the cleanup.
                    throw exception;
                }
                break;
            default:
                ResultRegistry registry2 = this.registry;
                ArrayList pendingKeys2 = registry2.launchedKeys;
                LinkedHashMap codes2 = registry2.requestCodes;
                String key2 = this.key;
                Object code2 = codes2.get(key2);
                IndexSets contract2 = this.contract;
                if (code2 == null) {
                    StringBuilder value2 = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
                    value2.append(contract2);
                    value2.append(" and input ");
                    value2.append(input);
                    value2.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    throw new IllegalStateException(value2.toString().toString());
                }
                int requestCode2 = ((Number) code2).intValue();
                pendingKeys2.add(key2);
                try {
                    registry2.onLaunch(requestCode2, contract2, input);
                    break;
                } catch (Exception exception2) {
                    pendingKeys2.remove(key2);
                    throw exception2;
                }
        }
    }

    public void unregister() {
        // Delegates to the registry, which holds all per-key state for this launcher.
        this.registry.unregister(this.key);
    }

}
