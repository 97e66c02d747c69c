/*
 * Immutable pair of a result listener and the contract that parses its raw results.
 */
package activityresult;

import contracts.IndexSets;

public final class RegisteredCallback {
    public final ResultListener callback;
    public final IndexSets contract;

    public RegisteredCallback(ResultListener callback, IndexSets contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
