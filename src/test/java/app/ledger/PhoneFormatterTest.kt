/*
 * Checks how PhoneFormatter splits a phone number into a country and a local part: by the calling
 * code after a plus sign, by dropping Argentine prefixes when there is no plus, and by falling
 * back to Argentina. It also checks how formatPhone writes the number back.
 */
package app.ledger

import org.junit.Assert.assertEquals
import org.junit.Test

class PhoneFormatterTest {
    @Test
    fun callingCodePicksTheCountry() {
        // +598 is matched as a whole code and the rest after the space is kept as the local part.
        val uruguay = PhoneFormatter.parsePhone("+598 99 123")
        assertEquals("Uruguay", uruguay.country.name)
        assertEquals("99 123", uruguay.local)
        assertEquals("Estados Unidos", PhoneFormatter.parsePhone("+1 555 0100").country.name)
        assertEquals("Ecuador", PhoneFormatter.parsePhone("+593 2 123").country.name)
    }

    @Test
    fun argentinePrefixesAreDroppedWithoutPlus() {
        // Without a plus sign, a leading 549 or 54 is dropped and only the local digits are kept.
        assertEquals("1112345678", PhoneFormatter.parsePhone("5491112345678").local)
        assertEquals("1112345678", PhoneFormatter.parsePhone("541112345678").local)
        // With no country prefix the number is taken as Argentine, and the local part keeps the
        // trimmed text with its spaces and dash.
        val plain = PhoneFormatter.parsePhone(" 011 4444-55 ")
        assertEquals("Argentina", plain.country.name)
        assertEquals("011 4444-55", plain.local)
        // The leading trunk 0 and the separators are removed: "011 4444-55" becomes 11444455.
        assertEquals("11444455", PhoneFormatter.stripTrunkZeros(plain))
    }

    @Test
    fun formatting() {
        // Without the flag option the number prints as it was given.
        assertEquals("+54 11 1234", PhoneFormatter.formatPhone("+54 11 1234", false))
        // With the flag option on, a flag is written before the number.
        assertEquals("\uD83C\uDDFA\uD83C\uDDFE +598 99 123", PhoneFormatter.formatPhone("+598 99 123", true))
        // Blank input gives an empty string even with the flag option on.
        assertEquals("", PhoneFormatter.formatPhone("   ", true))
    }
}
