/*
 * Holds one client's contact details and notes, keyed by id.
 */
package app.core

data class Client(val id: String, val name: String, val phone: String, val address: String, val notes: String)
