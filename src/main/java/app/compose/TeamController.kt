/*
 * The team screen's controller under its shrunk name (app.compose.m_2).
 */
package app.compose

/**
 * (identity unknown: the team screen's controller, which c.MultiCallbackLambda kind 1 hands to each section) The
 * actions the team sections offer: invite a collector, remove a member, cancel an invite.
 */
interface m_2 {
    fun invite()
    fun remove(member: app.core.TeamMember)
    fun cancel(invite: app.core.TeamInvite)
}
