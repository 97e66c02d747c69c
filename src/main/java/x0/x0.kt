/*
 * Shrunk names of package x0: Material 3's design tokens (androidx.compose.material3.tokens).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import androidx.compose.material3.tokens.AppBarTokens

/**
 * AppBarTokens: the top app bar's colour tokens by R8's names (a container, b leading icon,
 * c container on scroll, d subtitle, e title, f trailing icon), typed Any because the token enum
 * is internal to material3; ColorScheme.fromToken (v0.w0_2.c) reads them.
 */
object f {
    @JvmField val a: Any = AppBarTokens.ContainerColor
    @JvmField val b: Any = AppBarTokens.LeadingIconColor
    @JvmField val c: Any = AppBarTokens.OnScrollContainerColor
    @JvmField val d: Any = AppBarTokens.SubtitleColor
    @JvmField val e: Any = AppBarTokens.TitleColor
    @JvmField val f: Any = AppBarTokens.TrailingIconColor
}
