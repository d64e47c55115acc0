/*
 * Shows a short text chosen by the sign of side, optionally uppercased. Its color also follows the
 * sign: the theme's surface variant, the outline, or the current content color. When their
 * defaults bits are set, modifier, uppercase, textStyle, fontSize and fontWeight fall back to the
 * empty modifier, false, the local text style, an unspecified size and no weight. A restart lambda
 * reruns it with the resolved values when its scope is recomposed.
 */
package app.ui;

import androidx.compose.material.ContentColorKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnit;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class SideTextKt {
    /**
     * Flag slots are side 2/4, modifier 16/32, uppercase 128/256, textStyle 1024/2048, fontSize
     * 8192/16384 and fontWeight 65536/131072. In defaults, bits 1, 2, 4, 8, 16 and 32 mark those
     * arguments as omitted, in that order.
     */
    public static final void sideText(int side, Modifier modifier, boolean uppercase, TextStyle textStyle, long fontSize, FontWeight fontWeight, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Modifier modifier2;
        TextStyle textStyle2;
        FontWeight fontWeight2;
        Composer startRestartGroup = composer.startRestartGroup(-224997372);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(side) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int uppercaseDefault = defaults & 4;
        if (uppercaseDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(uppercase) ? 256 : 128;
        }
        // Unlike the other arguments, an omitted textStyle is marked only 1024 rather than both
        // bits, and its slot is cleared later when the default style is applied.
        if ((changed & 3072) == 0) {
            int styleBits;
            if ((defaults & 8) == 0) {
                textStyle2 = textStyle;
                if (startRestartGroup.changed(textStyle)) {
                    styleBits = 2048;
                } else {
                    styleBits = 1024;
                }
            } else {
                textStyle2 = textStyle;
                styleBits = 1024;
            }
            dirty |= styleBits;
        } else {
            textStyle2 = textStyle;
        }
        int fontSizeDefault = defaults & 16;
        if (fontSizeDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(fontSize) ? 16384 : 8192;
        }
        int fontWeightDefault = defaults & 32;
        if (fontWeightDefault != 0) {
            dirty |= 196608;
            fontWeight2 = fontWeight;
        } else if ((196608 & changed) == 0) {
            fontWeight2 = fontWeight;
            dirty |= startRestartGroup.changed(fontWeight) ? 131072 : 65536;
        } else {
            fontWeight2 = fontWeight;
        }
        // 74899 is 1+2+16+128+1024+8192+65536. Skipping requires bit 0 clear and every argument's
        // unchanged bit set.
        if ((74899 & dirty) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // On the restart path, with bit 0 set and defaults still valid, the defaults group is
            // skipped. The values passed in are then kept; they are the ones resolved on the
            // earlier pass.
            startRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 clears 1024, 2048 and 4096, leaving the textStyle slot at 0.
                    dirty &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion_2;
                }
                if (uppercaseDefault != 0) {
                    uppercase = false;
                }
                if ((defaults & 8) != 0) {
                    // The default style is read from LocalTextStyle at this point in the tree.
                    textStyle2 = startRestartGroup.consume(TextKt.getLocalTextStyle());
                    dirty &= -7169;
                }
                if (fontSizeDefault != 0) {
                    fontSize = TextUnit.Companion.getUnspecified_XSAIIZE();
                }
                if (fontWeightDefault != 0) {
                    fontWeight2 = null;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-224997372, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.views.SideText (SideText.kt:30)");
            }
            startRestartGroup.startReplaceGroup(-1474096541);
            // The sign picks the string: below 0 the negative resource, above 0 the positive one,
            // and 0 the neutral one. For example, side -3 picks sideNegative.
            String stringResource = StringResources_androidKt.stringResource(side < 0 ? StringIds.sideNegative : side > 0 ? StringIds.sidePositive : StringIds.sideNeutral, startRestartGroup, 0);
            startRestartGroup.endReplaceGroup();
            if (uppercase) {
                // Locale.ROOT keeps the uppercasing independent of the device language.
                stringResource = stringResource.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(stringResource, "toUpperCase(...)");
            }
            long color;
            // Each color branch sits in its own replace group because the branches read different
            // theme and composition values.
            if (side < 0) {
                startRestartGroup.startReplaceGroup(-1474091860);
                color = AppThemeKt.getSurfaceVariant(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable));
                startRestartGroup.endReplaceGroup();
            } else if (side > 0) {
                startRestartGroup.startReplaceGroup(-1474090132);
                color = AppThemeKt.getOutline(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable));
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1474088629);
                color = startRestartGroup.consume(ContentColorKt.getLocalContentColor()).unbox_impl();
                startRestartGroup.endReplaceGroup();
            }
            // dirty & 112 keeps the modifier slot, and (dirty >> 3) & 7168 moves fontSize from
            // 8192/16384 to 1024/2048. 458752 & dirty keeps fontWeight in place. (dirty << 9) &
            // 3670016 moves textStyle from 1024/2048 to 524288/1048576 in the second flags word.
            TextKt.Text__4IGK_g(stringResource, modifier2, color, fontSize, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, startRestartGroup, (dirty & 112) | ((dirty >> 3) & 7168) | (458752 & dirty), (dirty << 9) & 3670016, 65488);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The locals are effectively final, as Java requires, so the lambda captures the
            // values resolved above, including substituted defaults.
            Modifier modifier3 = modifier2;
            boolean uppercase2 = uppercase;
            TextStyle textStyle3 = textStyle2;
            long fontSize2 = fontSize;
            FontWeight fontWeight3 = fontWeight2;
            endRestartGroup.updateScope((nextComposer, force) -> sideTextRecomposed(side, modifier3, uppercase2, textStyle3, fontSize2, fontWeight3, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry point; force is unused and bit 0 is ORed into changed before
     * updateChangedFlags.
     */
    public static final Unit sideTextRecomposed(int side, Modifier modifier, boolean uppercase, TextStyle textStyle, long fontSize, FontWeight fontWeight, int changed, int defaults, Composer composer, int force) {
        sideText(side, modifier, uppercase, textStyle, fontSize, fontWeight, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
