/*
 * Splits free-typed phone strings into a country from a fixed list plus a local part, and rebuilds
 * display text from that split. parsePhone is the single entry point: formatPhone formats its
 * result, and stripTrunkZeros works on its PhoneParts. A leading "+" selects a country by calling
 * code. Any other input goes to the first listed country, after an Argentine 54 or 549 prefix is
 * dropped.
 */
package app.ledger

/** International phone helpers. */
object PhoneFormatter {
    /**
     * Supported countries. `code` is the calling code used when re-adding the international prefix.
     */
    val countries: List<Country> = listOf(
        Country("Argentina", "54", "\uD83C\uDDE6\uD83C\uDDF7"),
        Country("Uruguay", "598", "\uD83C\uDDFA\uD83C\uDDFE"),
        Country("Paraguay", "595", "\uD83C\uDDF5\uD83C\uDDFE"),
        Country("Bolivia", "591", "\uD83C\uDDE7\uD83C\uDDF4"),
        Country("Chile", "56", "\uD83C\uDDE8\uD83C\uDDF1"),
        Country("Brasil", "55", "\uD83C\uDDE7\uD83C\uDDF7"),
        Country("Perú", "51", "\uD83C\uDDF5\uD83C\uDDEA"),
        Country("Colombia", "57", "\uD83C\uDDE8\uD83C\uDDF4"),
        Country("Venezuela", "58", "\uD83C\uDDFB\uD83C\uDDEA"),
        Country("Ecuador", "593", "\uD83C\uDDEA\uD83C\uDDE8"),
        Country("México", "52", "\uD83C\uDDF2\uD83C\uDDFD"),
        Country("España", "34", "\uD83C\uDDEA\uD83C\uDDF8"),
        Country("Estados Unidos", "1", "\uD83C\uDDFA\uD83C\uDDF8")
    )

    /** Fallback country for a blank / unsupported phone. */
    val defaultCountry: Country = countries.first()

    /** Parse a free-typed phone → country + local number (no international prefix). */
    public fun parsePhone(stored: String): PhoneParts {
        val s = stored.trim()
        // Blank input yields the default country with an empty local part, which formatPhone turns
        // into "".
        if (s.isEmpty()) return PhoneParts(defaultCountry, "")
        var rest = s
        if (s.startsWith("+")) {
            // Match the calling code after the "+" and strip it from the rest.
            val afterPlus = s.substring(1)
            // No calling code in the list is a prefix of another, so at most one country can match
            // whatever the sort order.
            val codeMatch = countries.sortedWith(SortComparator(4)).firstOrNull {
                afterPlus.filter(Character::isDigit).startsWith(it.code)
            }
            if (codeMatch != null) {
                val digits = afterPlus.trimStart()
                // For "+598 99 123", the match is Uruguay and local becomes "99 123". The prefix
                // is removed from the unfiltered text, so a space inside the code leaves it in
                // place.
                val local = digits.removePrefix(codeMatch.code).trim()
                return PhoneParts(codeMatch, local)
            }
        }
        // No known +prefix → default country, stripping an Argentine 54 / 549 prefix from the digits.
        val digits = s.filter { it.isDigit() }
        // For "5491112345678" (13 digits), rest becomes "1112345678". For the 12 digits
        // "541112345678", the 54 branch gives the same tail.
        if (digits.startsWith("549") && digits.length >= 12) {
            // Format 54 9 Area Local → keep local tail
            val area = digits.substring(3)
            rest = area
        } else if (digits.startsWith("54") && digits.length >= 11) {
            rest = digits.substring(2)
        }
        // When no prefix is stripped, rest is the trimmed input as typed, punctuation and any
        // unmatched "+" included.
        return PhoneParts(defaultCountry, rest)
    }

    /** Formats a stored phone as "+code local", optionally prefixed by the country flag; "" when blank. */
    fun formatPhone(stored: String, withFlag: Boolean): String {
        // For "+54 11 1234" without the flag, the result is "+54 11 1234"; with the flag, the
        // country's flag string and a space come first.
        val parts = parsePhone(stored)
        val country = parts.country
        val local = parts.local
        if (local.isBlank()) return ""
        val label = StringBuilder()
        if (withFlag) {
            label.append(country.flag).append(' ')
        }
        return label.append("+").append(country.code).append(" ").append(local).toString()
    }

    /** Normalize a local number to digits stripping leading trunk zeros ("011 ..." -> "11..."). */
    public fun stripTrunkZeros(parts: PhoneParts): String {
        // For a local part of "011 4444-55", the result is "11444455". A local part of only zeros
        // gives "".
        return parts.local.filter(Character::isDigit).trimStart('0')
    }

}
