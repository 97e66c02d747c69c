/*
 * Exposes money as a plain (Long) -> String function object.
 */
package app.ledger

/** `(Long) -> String` reference to [money]. */
object MoneyFunction : (Long) -> String {
    override fun invoke(p1: Long): String {
        return FormatUtils.formatMoney(p1)
    }
}
