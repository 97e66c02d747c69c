/*
 * Result callbacks of the account actions: each hands the outcome of a step run by the view model
 * (null on success, else the message to show) on to the screen's callback. Callers pass a number
 * of their own (2, 4, 8 for the account buttons; 5, 6 for the password and name dialogs).
 */
package app.callbacks

class CallbackAdapter(val onResult: (Any?) -> Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        onResult(result)
    }
}

