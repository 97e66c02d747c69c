/*
 * Pairs an invite code with a name; c.MultiCallbackLambda stores one after creating it.
 */
package app.core

data class TeamInvite(val code: String, val name: String)
