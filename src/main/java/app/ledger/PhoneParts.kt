package app.ledger

/** A phone number split into its [country] and [local] number. */
data class PhoneParts(val country: Country, val local: String)
