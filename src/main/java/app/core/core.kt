/*
 * App names of package app.core that stand for classes declared elsewhere in the app.
 */
package app.core

/**
 * The add-collector form's task (ui/CreateLoanAction): AccountActionCoroutine in the caller's
 * (input, completion, kind) form; kind 4 creates a team invite for the collector named [input].
 */
fun NameRecord(input: String, completion: Any?, kind: Int): AccountActionCoroutine = AccountActionCoroutine(input, kind)

/**
 * Dashboard in the typed form ledger/LoanReport builds it (the class holds its lists untyped):
 * the six months' totals, the last 14 and next 7 days, the clients with most overdue debt and
 * this month's total per collector, then collected, current (not overdue) and overdue balance.
 */
fun Dashboard(
    months: List<MonthTotals>,
    lastDays: List<DayAmount>,
    nextDays: List<DayAmount>,
    overdueClients: List<OverdueClient>,
    collectors: List<CollectorTotal>,
    collected: Long,
    current: Long,
    overdue: Long,
): Dashboard = Dashboard(ArrayList<Any>(months), ArrayList<Any>(lastDays), ArrayList<Any>(nextDays), overdueClients, collectors, collected, current, overdue)

/** OverdueClient in the argument order ledger/LoanReport passes: installments, amount, name, clientId. */
fun OverdueClient(installments: Int, amount: Long, name: String, clientId: String): OverdueClient =
    OverdueClient(name, clientId, amount, installments)
