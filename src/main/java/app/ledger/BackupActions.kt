/*
 * The names ui/UriImportAction gives the backup actions on a picked document: runAsync(uri, cb)
 * restores the backup and openCheckout(uri, cb), reached after the paywall gate,
 * writes it. The callback gets the message to show.
 */
package app.ledger

import android.net.Uri

fun LoanViewModel.runAsync(uri: Uri, onDone: (Any?) -> Any?) = restoreBackup(uri) { onDone(it) }

fun LoanViewModel.openCheckout(uri: Uri, onDone: (Any?) -> Any?) = exportBackup(uri) { onDone(it) }
