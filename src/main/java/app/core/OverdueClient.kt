package app.core

/** Cliente con cuotas vencidas y sin pagar, para la lista de mora. */
data class OverdueClient(
    val name: String,
    val clientId: String,
    val amount: Long,          // monto total vencido y sin pagar
    val installments: Int,     // cuántas cuotas vencidas tiene
)
