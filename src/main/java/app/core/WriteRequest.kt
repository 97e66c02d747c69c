/*
 * The name DispatchCallable kind 11 gives the done-callback of a payment delete: the same kind-5
 * callback ItemStatusAction passes as model.TaskCallback(5) (the view model reloads its state after
 * the write, so the callback has nothing left to do).
 */
package app.core

typealias WriteRequest = model.TaskCallback
