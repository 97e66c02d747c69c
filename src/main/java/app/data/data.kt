/*
 * App names of package app.data that stand for classes declared elsewhere in the app.
 */
package app.data

/** The reports dashboard's totals (overdue clients, recent and upcoming days, balances). */
typealias DashboardState = app.core.Dashboard

/** A loan as the screens show it (DispatchLambda kind 12: the surcharge text). */
typealias Loan = app.core.LoanSummary

/** A team member (DispatchLambda kind 17: the member's delete button). */
typealias MemberRecord = app.core.TeamMember

/** A pending team invite (DispatchLambda kind 18: the guest's share button). */
typealias GuestInfo = app.core.TeamInvite

/** The release an update offers (DispatchLambda kind 8: the install button's label). */
typealias UpdateRelease = app.core.UpdateInfo
