/*
 * The names the account card reads: the signed-in account (AccountInfo = UserAccount), the
 * app state it takes team and subscription data from (AccountState = AppState), and the sync
 * status fields under the names the card uses.
 */
package app.ledger

import app.core.Access
import app.core.Membership

/** The owner's team this user belongs to, or null. */
val AppState.teamMember: Membership? get() = membership

/** The user's access (trial or paid subscription), or null while unknown. */
val AppState.subscription: Access? get() = access

/** The name the team owner gave this user. */
val Membership.alias: String get() = name

val SyncStatus.syncing: Boolean get() = running
val SyncStatus.pendingChanges: Int get() = pending
val SyncStatus.lastSyncTime: Long get() = lastSyncAt
