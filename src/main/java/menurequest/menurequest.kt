/*
 * Shrunk names of package menurequest: Compose foundation's basic (dropdown) text context menu
 * provider (androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider).
 * Its session state and session class are private, so AsyncActionCoroutine case 2 reads these
 * small holders.
 */
package menurequest

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.MutableState
import menu.MenuCompletion
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider

/** (guess: BasicTextContextMenuProvider, whose session state is private) The state holding the shown request. */
interface RequestHolder {
    val current: MutableState<MenuRequest?>
}

/** (guess: BasicTextContextMenuProvider.SessionImpl, private) A shown menu; closing it ends the wait. */
class MenuRequest(val dataProvider: TextContextMenuDataProvider) : TextContextMenuSession {
    val completion = MenuCompletion()

    override fun close() = completion.complete()
}
