/*
 * Shrunk names of package callbacks: restart blocks of composables, as R8 grouped them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.theme.AppThemeKt

/**
 * The restart block AppTheme stores: it runs AppTheme again with the same content and the
 * caller's flags, forced to recompose. [kind] selects the group member; AppTheme's is 1.
 */
class AppThemeUpdate(
    private val content: Function2<*, *, *>,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AppThemeKt.AppTheme(content, composer, updateChangedFlags(changed or 1))
    }
}
