/*
 * The team screen's controller (app.compose.TeamController).
 */
package app.compose

/**
 * The team screen's controller, which c.MultiCallbackLambda kind 1 hands to each section. The
 * actions the team sections offer: invite a collector, remove a member, cancel an invite.
 */
interface TeamController {
    fun invite()
    fun remove(member: app.core.TeamMember)
    fun cancel(invite: app.core.TeamInvite)
}
