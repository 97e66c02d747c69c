/*
 * The team screen's state (c.MultiCallbackLambda kind 1): the owner's team as the server reports it (members and
 * pending invites) and the team the user collects for, if any.
 */
package app.ledger

import app.core.Membership
import app.core.TeamInfo
import app.core.TeamInvite
import app.core.TeamMember

class TeamState(
    /** The user's own team (ServerApi.getTeam), null until loaded. */
    @JvmField val info: TeamInfo?,
    /** The team the user collects for, null when the user is not someone else's collector. */
    @JvmField val team: Membership?,
) {
    /** The user's collectors. */
    @Suppress("UNCHECKED_CAST")
    fun members(): List<TeamMember> = (info?.members as List<TeamMember>?) ?: emptyList()

    /** The invites not yet used. */
    @Suppress("UNCHECKED_CAST")
    fun invites(): List<TeamInvite> = (info?.invites as List<TeamInvite>?) ?: emptyList()
}
