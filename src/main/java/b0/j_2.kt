/*
 * Shrunk name b0.j_2: the app's click-handler group app.coroutines.DispatchCallable(kind, first,
 * second) (the same kinds: 2 runs two actions, 4 installs a downloaded update, 16 hands a receipt
 * action to a callback). Kept out of b0.kt until DispatchCallable is in the build; it belongs
 * there then.
 */
package b0

typealias j_2 = app.coroutines.DispatchCallable
