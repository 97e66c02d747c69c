/*
 * Names of package common that stand for library classes, and Components: the name Java callers
 * give the shared widgets of app.loans.ui (colours as packed Longs, composer and flags passed).
 */
package common

import androidx.compose.runtime.Composer
import androidx.emoji2.text.EmojiCompat
import app.core.LoanStatus

/** EmojiCompat.MetadataRepoLoaderCallback, handed to a MetadataRepoLoader's load. */
typealias LoaderCallback = EmojiCompat.MetadataRepoLoaderCallback

object Components {
    @JvmStatic
    fun tag(text: String, color: Long, composer: Composer, changed: Int) =
        app.ledger.UiComponents.statusBadge(text, color, composer, changed)

    @JvmStatic
    fun statusColor(status: LoanStatus): Long = app.loans.ui.statusColor(status).value.toLong()

    @JvmStatic
    fun avatar(name: String, size: Int, colors: Pair<*, *>?, composer: Composer, changed: Int, defaults: Int) =
        app.ledger.UiComponentsKt.InitialsAvatar(name, size, colors, composer, changed, defaults)
}

/** Closes what a finished action was shown in (ItemStatusAction's onDone). */
fun interface Dismissible {
    fun dismiss()
}
