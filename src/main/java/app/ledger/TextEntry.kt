/*
 * A piece of entered text, as DispatchFn kind 9 wraps a String.
 */
package app.ledger

class TextEntry(val text: String)
