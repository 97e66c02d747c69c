/*
 * The leading slot of a client row (ClientListContent): the client's initials avatar. Composable
 * lambdas call it with their composer and change flags.
 */
package app.clients

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.core.Client
import app.loans.ui.InitialsAvatar

class ClientDetailSection(val client: Client, val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { InitialsAvatar(client.name) }

    /** Runs the avatar in [composer]; change flags 0 never let it skip. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Any as (Composer, Int) -> Unit)(composer, 0)
    }
}
