/*
 * Immutable pair of a result listener and the contract that parses its raw results.
 */
package activityresult;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class RegisteredCallback {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public RegisteredCallback(ActivityResultCallback callback, ActivityResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
