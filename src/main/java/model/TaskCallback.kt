/*
 * The callback ItemStatusAction hands the view model with a delete. The view model reloads its
 * state after the write, so the callback has nothing left to do with the result.
 */
package model

class TaskCallback(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
