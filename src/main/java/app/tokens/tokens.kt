/*
 * Shrunk names of package app.tokens: Material 3 design tokens.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.tokens

import androidx.compose.material3.tokens.ColorSchemeKeyTokens

/** NavigationBarTokens' item colour keys. */
object NavigationBarTokens {
    /**
     * Material 3's internal token key for the active item's icon colour. The file's
     * INVISIBLE_MEMBER suppression is what lets this module read it, and internal keeps it inside
     * this module.
     */
    internal val activeIconColor: ColorSchemeKeyTokens =
        androidx.compose.material3.tokens.NavigationBarTokens.ItemActiveIconColor
    /**
     * The key for the indicator colour behind the active item.
     */
    internal val activeIndicatorColor: ColorSchemeKeyTokens =
        androidx.compose.material3.tokens.NavigationBarTokens.ItemActiveIndicatorColor
    /**
     * The key for the active item's label text.
     */
    internal val activeLabelTextColor: ColorSchemeKeyTokens =
        androidx.compose.material3.tokens.NavigationBarTokens.ItemActiveLabelTextColor
    /**
     * The key for inactive items' icons.
     */
    internal val inactiveIconColor: ColorSchemeKeyTokens =
        androidx.compose.material3.tokens.NavigationBarTokens.ItemInactiveIconColor
    /**
     * The key for inactive items' label text.
     */
    internal val inactiveLabelTextColor: ColorSchemeKeyTokens =
        androidx.compose.material3.tokens.NavigationBarTokens.ItemInactiveLabelTextColor
}
