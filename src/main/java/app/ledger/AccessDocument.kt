/*
 * Starts the free trial on the backend, which writes the user's entitlements document.
 */
package app.ledger

suspend fun createAccessDocument() {
    ReportCoroutine(0, null).run()
}
