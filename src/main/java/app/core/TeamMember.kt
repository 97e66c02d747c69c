/*
 * Describes one team member by uid, display name and email.
 */
package app.core

data class TeamMember(val uid: String, val name: String, val email: String)
