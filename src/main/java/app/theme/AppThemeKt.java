/*
 * Builds fixed theme values once, at class initialization: a light and a dark ColorScheme, five
 * corner sizes and a text style set. The composable AppTheme hands them to
 * ThemeWrapper.applyTheme. On each run, AppTheme reads the current Configuration through the
 * composer and picks a scheme by its night bits; shapes and typography are the same in both modes.
 * Calls follow a fixed order: startRestartGroup, then either the theme work or skipToGroupEnd,
 * then endRestartGroup, whose result gets an AppThemeUpdate holding the same arguments.
 */
package app.theme;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import callbacks.AppThemeUpdate;

import shape.Sizes;

import kotlin.jvm.functions.Function2;

import units.Units;

import graphics.ColorBrush;
import graphics.Colors;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import material.ThemeWrapper;
import androidx.compose.material3.Shapes;
import material.ColorSchemeKey;

import tokens.TextDefaults;
import tokens.TextStyles;

import text.SubscriptionState;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import font.FontWeight;

public abstract class AppThemeKt {

    /**
     * Used by both schemes, as the fifth argument of lightColors and the sixth of darkColors, so
     * editing it recolors both themes; in each it is followed by the same 0xFF1D1600L literal.
     */
    public static final long surfaceColor = ColorBrush.of(0xFFF5B400L);
    public static final long tealColor = ColorBrush.of(0xFF0E7C3AL);
    public static final long errorColor = ColorBrush.of(0xFFC62828L);
    public static final long darkGreenColor = ColorBrush.of(0xFF0A5C2BL);
    public static final long onPrimaryColor = ColorBrush.of(0xFFE67E00L);
    // The two trailing ints are the default-argument masks
    public static final ColorScheme lightColors = ColorSchemeKey.lightColorScheme(
            tealColor,
            Colors.unspecified,
            ColorBrush.of(0xFFE3F2E8L),
            darkGreenColor,
            surfaceColor,
            ColorBrush.of(0xFF1D1600L),
            ColorBrush.of(0xFFFFF2CCL),
            ColorBrush.of(0xFF5C4300L),
            ColorBrush.of(0xFFF6F7F5L),
            ColorBrush.of(0xFF121A15L),
            ColorBrush.of(0xFFF6F7F5L),
            ColorBrush.of(0xFF121A15L),
            ColorBrush.of(0xFF66706AL),
            errorColor,
            ColorBrush.of(0xFFFDE7E5L),
            ColorBrush.of(0xFFE6E9E5L),
            ColorBrush.of(0xFFEFF2EEL),
            ColorBrush.of(0xFFE8ECE7L),
            Colors.unspecified, Colors.unspecified, 918167056, 65529
    );
    /**
     * lightColors passes twenty colors and two masks to the lightColorScheme factory, but
     * darkColors calls the ColorScheme constructor with all 48 slots written out, taking each
     * non-literal slot from the like-named TextDefaults field. Every argument is positional, so
     * adding or dropping one shifts all later slots. The first literal recurs as the twentieth
     * argument, and 0xFF0E1210L and 0xFF151B17L each fill two slots; changing one copy leaves its
     * twin unchanged.
     */
    public static final ColorScheme darkColors = ColorSchemeKey.colorScheme(
            ColorBrush.of(0xFF5FD18CL),
            ColorBrush.of(0xFF00391AL),
            ColorBrush.of(0xFF173D27L),
            ColorBrush.of(0xFFCDEED8L),
            TextDefaults.inversePrimary,
            surfaceColor,
            ColorBrush.of(0xFF1D1600L),
            ColorBrush.of(0xFF4D3D12L),
            ColorBrush.of(0xFFFFE29AL),
            TextDefaults.tertiary,
            TextDefaults.onTertiary,
            TextDefaults.tertiaryContainer,
            TextDefaults.onTertiaryContainer,
            ColorBrush.of(0xFF0E1210L),
            TextDefaults.onBackground,
            ColorBrush.of(0xFF0E1210L),
            TextDefaults.onSurface,
            TextDefaults.surfaceVariant,
            TextDefaults.onSurfaceVariant,
            ColorBrush.of(0xFF5FD18CL),
            TextDefaults.inverseSurface,
            TextDefaults.inverseOnSurface,
            ColorBrush.of(0xFFFF8A80L),
            TextDefaults.onError,
            ColorBrush.of(0xFF4A1C1AL),
            TextDefaults.onErrorContainer,
            TextDefaults.outline,
            ColorBrush.of(0xFF26302AL),
            TextDefaults.scrim,
            TextDefaults.surfaceBright,
            TextDefaults.surfaceDim,
            ColorBrush.of(0xFF1B231EL),
            ColorBrush.of(0xFF222B25L),
            TextDefaults.surfaceContainerHighest,
            ColorBrush.of(0xFF151B17L),
            ColorBrush.of(0xFF151B17L),
            TextDefaults.primaryFixed,
            TextDefaults.primaryFixedDim,
            TextDefaults.onPrimaryFixed,
            TextDefaults.onPrimaryFixedVariant,
            TextDefaults.secondaryFixed,
            TextDefaults.secondaryFixedDim,
            TextDefaults.onSecondaryFixed,
            TextDefaults.onSecondaryFixedVariant,
            TextDefaults.tertiaryFixed,
            TextDefaults.tertiaryFixedDim,
            TextDefaults.onTertiaryFixed,
            TextDefaults.onTertiaryFixedVariant
    );
    /**
     * Five ascending corner sizes, 8 to 28 dp, passed by position; AppTheme uses this one instance
     * in light and dark mode alike.
     */
    public static final Shapes shapes = new Shapes(
            Sizes.dp(8),
            Sizes.dp(12),
            Sizes.dp(16),
            Sizes.dp(20),
            Sizes.dp(28)
    );
    /**
     * Thirty styles by position. The first fifteen are customised: the two headline copies get
     * regular weight with -0.5 and -0.3 sp spacing, and the three title copies and labelLarge get
     * medium weight. The last fifteen repeat the base TextStyles unchanged, so editing the first
     * half leaves the second half as it was.
     */
    public static final Typography typography = new Typography(
            TextStyles.displayLarge,
            TextStyles.displayMedium,
            TextStyles.displaySmall,
            TextStyles.headlineLarge,
            SubscriptionState.copy(TextStyles.headlineMedium, 0L, 0L, FontWeight.regular, null, Units.sp(-0.5), 0L, null, 16777083),
            SubscriptionState.copy(TextStyles.headlineSmall, 0L, 0L, FontWeight.regular, null, Units.sp(-0.3), 0L, null, 16777083),
            SubscriptionState.copy(TextStyles.titleLarge, 0L, 0L, FontWeight.medium, null, 0L, 0L, null, 16777211),
            SubscriptionState.copy(TextStyles.titleMedium, 0L, 0L, FontWeight.medium, null, 0L, 0L, null, 16777211),
            SubscriptionState.copy(TextStyles.titleSmall, 0L, 0L, FontWeight.medium, null, 0L, 0L, null, 16777211),
            TextStyles.bodyLarge,
            TextStyles.bodyMedium,
            TextStyles.bodySmall,
            SubscriptionState.copy(TextStyles.labelLarge, 0L, 0L, FontWeight.medium, null, 0L, 0L, null, 16777211),
            TextStyles.labelMedium,
            TextStyles.labelSmall,
            TextStyles.displayLarge,
            TextStyles.displayMedium,
            TextStyles.displaySmall,
            TextStyles.headlineLarge,
            TextStyles.headlineMedium,
            TextStyles.headlineSmall,
            TextStyles.titleLarge,
            TextStyles.titleMedium,
            TextStyles.titleSmall,
            TextStyles.bodyLarge,
            TextStyles.bodyMedium,
            TextStyles.bodySmall,
            TextStyles.labelLarge,
            TextStyles.labelMedium,
            TextStyles.labelSmall
    );
    /**
     * A 32 sp regular-weight style with -0.5 sp spacing, matching the headlineMedium copy above.
     */
    public static final TextStyle bodyTextStyle = SubscriptionState.textStyle(
            0L,
            Units.sp(32),
            FontWeight.regular,
            Units.sp(-0.5),
            0,
            0L,
            16777081
    );

    /**
     * content is what applyTheme wraps; i holds the caller's flag bits, tested by shouldExecute
     * and passed again into the restart callback.
     */
    public static final void AppTheme(Function2 content, Composer composer, int i) {
        // Both branches below fall through to endRestartGroup, which closes the group opened here.
        composer.startRestartGroup(818284464);
        // Worked values: i = 2 passes 0 and false, i = 3 passes 1 and true, i = 0 passes 0 and
        // true.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Night mode selects the dark color scheme
            ColorScheme colorScheme = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) != 0x20 ? lightColors : darkColors;
            // The uiMode test keeps only Configuration.UI_MODE_NIGHT_MASK (0x30); only
            // UI_MODE_NIGHT_YES (0x20) selects darkColors, so night-no (0x10) and undefined (0x00)
            // both get lightColors.
            ThemeWrapper.applyTheme(colorScheme, shapes, typography, content, composer, 3504);
        } else {
            // On this path the configuration is not read and applyTheme is not called; the
            // composer jumps to the group end so endRestartGroup still pairs with
            // startRestartGroup.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // endRestartGroup may return null, and then no restart block is stored.
        if (endRestartGroup != null) {
            // The block captures this call's content and i, with 1 as its third argument.
            endRestartGroup.updateScope(new AppThemeUpdate(content, i, 1));
        }
    }
}
