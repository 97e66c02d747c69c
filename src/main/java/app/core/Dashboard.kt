package app.core

/** Métricas del panel general. */
data class Dashboard(
    val months: ArrayList<Any>,
    val days: ArrayList<Any>,
    val upcoming: ArrayList<Any>,
    val topOverdue: List<Any>,
    val collectors: List<Any>,
    val collected: Long,
    val current: Long,
    val overdue: Long,
)
