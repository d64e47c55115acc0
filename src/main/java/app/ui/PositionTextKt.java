/*
 * Renders a position's profit or loss amount as auto-sizing text in Compose. The side derived from
 * the amount chooses both the sign prefix and the colour. The rounded amount is then formatted and
 * passed to AutoSizeText together with 10 sp and the theme's small body font size. PositionText
 * follows the Compose restart-group protocol, and PositionTextWithFlags is the callback that
 * reruns it with the same arguments on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import com.fenvetro.aurora.mobile.android.presentation.components.AutoSizeTextKt;
import com.fenvetro.aurora.mobile.android.presentation.position_summary.view.position_cell.PositionSide;

import kotlin.jvm.internal.Intrinsics;

public abstract class PositionTextKt {
    public static final void PositionText(final Amount pl, final Modifier modifier, final TextStyle style, Composer composer, final int i, final int i2) {
        int i3 = i;
        Intrinsics.checkNotNullParameter(pl, "pl");
        composer = composer.startRestartGroup(1744878663);
        // Each parameter owns a three-bit slot in the changed flags: pl under mask 6, modifier
        // under 48 and style under 384. A slot the caller already filled is kept. Otherwise the
        // composer is asked, which records 4, 32 or 256 for changed and 2, 16 or 128 for
        // unchanged.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composer.changedInstance(pl) ? 4 : 2) | i;
        }
        // Bit 2 of i2 marks the modifier as defaulted. Its slot is filled with 48 here, and the
        // real value is set to Modifier.Companion in the defaults block.
        int defaultModifier = i2 & 2;
        Modifier modifier1;
        if (defaultModifier != 0) {
            i3 |= 48;
            modifier1 = modifier;
        } else if ((i & 48) == 0) {
            modifier1 = modifier;
            i3 |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        TextStyle style1;
        if ((i & 384) == 0) {
            int i4;
            // A defaulted style is recorded as unchanged (128), because its actual value is only
            // resolved from the theme inside the defaults block.
            if ((i2 & 4) == 0) {
                style1 = style;
                if (composer.changed(style)) {
                    i4 = 256;
                } else {
                    i4 = 128;
                }
            } else {
                style1 = style;
                i4 = 128;
            }
            i3 |= i4;
        } else {
            style1 = style;
        }
        // Mask 147 selects the low bit and the unchanged bit of each slot. The value 146 means all
        // three slots read unchanged with the low bit clear, so if the composer is skipping, the
        // whole body is skipped.
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // The low bit of i together with valid defaults means this is a restart whose defaults
            // were already computed, so they are not recomputed.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    // -897 equals ~896, so this clears the style slot bits 128, 256 and 512, and
                    // the defaulted style carries no stale change state.
                    i3 &= -897;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier1 = Modifier.Companion;
                }
                if ((i2 & 4) != 0) {
                    // The default style is the theme's small body text.
                    style1 = AppTheme2.INSTANCE.typography(composer, AppTheme2.THEME_INDEX).body().small();
                    i3 &= -897;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1744878663, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.position_summary.view.position_cell.PlText (PlText.kt:31)");
            }
            composer.startReplaceGroup(1791159654);
            // The side picks the sign resource: plus for BUY, minus for SELL and the empty string
            // otherwise. The replace group surrounding the lookup keeps its slot in the
            // composition stable.
            String sign = StringResources_androidKt.stringResource(((Number) pickBySide(PositionSideKt.toPositionSide(pl), Integer.valueOf(StringIds.empty_string), Integer.valueOf(StringIds.service_text_plus_sign), Integer.valueOf(StringIds.service_text_minus_sign))).intValue(), composer, 0);
            composer.endReplaceGroup();
            StringBuilder builder = new StringBuilder().append(sign);
            // When formatting yields null, the not-available text takes its place and still
            // follows the sign. For example, a SELL amount that cannot be formatted shows the
            // minus sign followed by the not-available text.
            String formatted = AmountFormatter2.format$default(PriceRounding.round(pl), null, null, 3, null);
            composer.startReplaceGroup(1791161532);
            String value = formatted == null ? StringResources_androidKt.stringResource(StringIds.service_text_not_available, composer, 0) : formatted;
            composer.endReplaceGroup();
            String text = builder.append(value).toString();
            PositionSide side = PositionSideKt.toPositionSide(pl);
            AppTheme2 appTheme2 = AppTheme2.INSTANCE;
            int i4 = AppTheme2.THEME_INDEX;
            // The same side picks the colour: positive for BUY, negative for SELL and neutral
            // otherwise. The packed flags pass on the modifier slot as i3 & 112 and move the style
            // slot 21 bits left into AutoSizeText's own slot.
            AutoSizeTextKt.AutoSizeText(text, modifier1, ((Color) pickBySide(side, Color.box_impl(appTheme2.colors(composer, i4).text().neutral()), Color.box_impl(appTheme2.colors(composer, i4).text().positive()), Color.box_impl(appTheme2.colors(composer, i4).text().negative()))).unbox_impl(), null, null, 0L, TextUnitKt.getSp(10), appTheme2.typography(composer, i4).body().small().getFontSize_XSAIIZE(), null, null, null, 0L, null, null, 0, false, 1, 1, null, style1, 0.0f, composer, (i3 & 112) | 1572864, ((i3 << 21) & 1879048192) | 14155776, 0, 1376056);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final Modifier modifier2 = modifier1;
        // A non-null scope means this call can be restarted on its own. The lambda captures the
        // resolved modifier and style for that restart.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final TextStyle style2 = style1;
            scope.updateScope((scopeComposer, flags) -> PositionTextWithFlags(pl, modifier2, style2, i, i2, (Composer) scopeComposer, (Integer) flags));
        }
    }

    public static final Unit PositionTextWithFlags(Amount amount, Modifier modifier, TextStyle textStyle, int i, int i2, Composer composer, int i3) {
        // Forces the low bit on in the original flags, so the restarted call takes the branch that
        // skips recomputing defaults.
        PositionText(amount, modifier, textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Returns obj2 for BUY, obj3 for SELL and obj for any other side, so callers pass the neutral
     * choice first.
     */
    public static final Object pickBySide(PositionSide positionSide, Object obj, Object obj2, Object obj3) {
        switch (positionSide) {
            case BUY:
                return obj2;
            case SELL:
                return obj3;
            default:
                return obj;
        }
    }
}
