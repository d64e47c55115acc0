/*
 * ChartTheme is the Compose entry point for chart theming: it hands a dark flag and chart theme
 * data to its content through two static composition locals. When no theme is passed, it builds
 * the light or dark default inside the composition. The changed and default bitmasks decide
 * whether the call can be skipped. A restart lambda re-enters ChartTheme through
 * ChartThemeContent, so this group can recompose on its own. Outside any provider, the locals fall
 * back to a default theme and a false dark flag.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ChartThemeKt {
    /**
     * Static locals do not track individual readers; changing the provided value recomposes
     * everything under the provider.
     */
    public static final ProvidableCompositionLocal LocalChartTheme = CompositionLocalKt.staticCompositionLocalOf(() -> ChartThemeKt.defaultChartTheme());
    public static final ProvidableCompositionLocal LocalIsDarkTheme = CompositionLocalKt.staticCompositionLocalOf(() -> ChartThemeKt.defaultIsDarkTheme());

    public static final void ChartTheme(final boolean isDark, ChartThemeData theme, final ComposableContent content, Composer $composer, final int $changed, final int $default) {
        ChartThemeData theme2;
        int i;
        Checks.checkNotNullParameter(content, "content");
        Composer composerStartRestartGroup = $composer.startRestartGroup(-801285546);
        // Bit 1 of $default means isDark was omitted, so its slot is set to 6 and it is not
        // compared. Otherwise the composer records 4 if it changed and 2 if it is the same.
        if ((1 & $default) != 0) {
            i = $changed | 6;
        } else if (($changed & 6) == 0) {
            i = $changed | (composerStartRestartGroup.changed(isDark) ? 4 : 2);
        } else {
            i = $changed;
        }
        // The theme slot sits three bits up. An omitted theme (bit 2 of $default) always records
        // 16, meaning unchanged, because a default will be computed in its place.
        if (($changed & 48) == 0) {
            i |= (($default & 2) == 0 && composerStartRestartGroup.changed(theme)) ? 32 : 16;
        }
        // The content slot uses bits 7 to 9: 384 if content was omitted, otherwise 256 if the
        // lambda instance changed and 128 if it did not.
        if (($default & 4) != 0) {
            i |= 384;
        } else if (($changed & 384) == 0) {
            i |= composerStartRestartGroup.changedInstance(content) ? 256 : 128;
        }
        // Mask 147 is 1+2+16+128, and 146 is 2+16+128. A match means all three arguments report
        // unchanged and bit 0 is clear, so while the composer is skipping, the whole body is
        // skipped and the passed theme is kept.
        if ((i & 147) == 146 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            theme2 = theme;
        } else {
            int i2 = $default & 2;
            composerStartRestartGroup.startDefaults();
            // Bit 0 of $changed marks a restart call. While defaults are still valid, the default
            // block is skipped and the theme passed back by the restart lambda, already resolved,
            // is reused.
            if (($changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if (i2 != 0) {
                    // -113 equals ~112, which clears bits 4 to 6 so the theme's change state is
                    // dropped, since the theme was not compared.
                    i &= -113;
                }
            } else if (i2 != 0) {
                // no theme given: pick the default one for the dark flag
                if (isDark) {
                    // The light and dark branches use different group keys, so each keeps its own
                    // slot group when the flag flips.
                    composerStartRestartGroup.startReplaceGroup(-1236259645);
                    theme = ChartThemeData.Companion.dark(null, composerStartRestartGroup, 48, 1);
                    composerStartRestartGroup.endReplaceGroup();
                } else {
                    composerStartRestartGroup.startReplaceGroup(-1236258268);
                    theme = ChartThemeData.Companion.light(null, composerStartRestartGroup, 48, 1);
                    composerStartRestartGroup.endReplaceGroup();
                }
                // The theme's change bits are cleared because the theme now comes from a default
                // and was never compared.
                i &= -113;
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-801285546, i, -1, "com.fenvetro.aurora.mobile.common.ui.chart.theme.ChartTheme (ChartTheme.kt:45)");
            }
            // Both locals are provided together. (i >> 3) & 112 shifts the content's bits 7 to 9
            // down into the slot the provider expects for its content argument: 256 becomes 32.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{LocalIsDarkTheme.provides(Boolean.valueOf(isDark)), LocalChartTheme.provides(theme)}, content, composerStartRestartGroup, ProvidedValue.$stable | ((i >> 3) & 112));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            theme2 = theme;
        }
        // The theme variable is reassigned above, so it is copied into a final local that the
        // restart lambda can capture. The resolved theme then goes back in on the next restart.
        final ChartThemeData capturedTheme = theme2;
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // A null scope leaves nothing to register, so no restart lambda is attached.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((scopeComposer, scopeChanged) -> ChartThemeKt.ChartThemeContent(isDark, capturedTheme, content, $changed, $default, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    public static final UnitResult ChartThemeContent(boolean isDark, ChartThemeData theme, ComposableContent content, int changed, int defaults, Composer composer, int changedFlags) {
        // Setting bit 0 marks this as a restart, which lets ChartTheme reuse defaults it has
        // already computed.
        ChartTheme(isDark, theme, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return UnitResult.INSTANCE;
    }

    /**
     * Theme that LocalChartTheme yields when no ChartTheme is above the reader.
     */
    public static final ChartThemeData defaultChartTheme() {
        return new ChartThemeData(null, 1, null);
    }

    /**
     * With no ChartTheme above the reader, LocalIsDarkTheme reports false.
     */
    public static final boolean defaultIsDarkTheme() {
        return false;
    }

    public static final ProvidableCompositionLocal getLocalChartTheme() {
        return LocalChartTheme;
    }
}
