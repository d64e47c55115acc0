/*
 * Compose-time string formatters for history screens. Decimal amounts get a localized sign prefix
 * chosen from their sign and are shown by absolute value. Position-effect values map to string
 * resource IDs, and periods render as a date range. The composable functions open a replace group
 * and, while tracing is on, a trace event, then close both before returning; any new early return
 * must keep that pairing.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod;
import com.fenvetro.aurora.mobile.android.repos.history.model.PositionEffectData;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class FormatUtilKt {
    /**
     * Only DecimalNumber values get a prefix: negatives get the negative prefix, and zero and
     * positives get the neutral one. Other ClientDecimal kinds return fallbackString unchanged.
     * For example, -12.5 becomes the negative prefix followed by the formatted 12.5.
     */
    public static final String formatCurrency(ClientDecimal clientDecimal, String fallbackString, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(clientDecimal, "<this>");
        Intrinsics.checkNotNullParameter(fallbackString, "fallbackString");
        composer.startReplaceGroup(-1516610363);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1516610363, i, -1, "com.fenvetro.aurora.mobile.android.presentation.history.util.formatCurrency (FormatUtil.kt:33)");
        }
        String strStringResource = null;
        if (clientDecimal instanceof DecimalNumber) {
            if (((DecimalNumber) clientDecimal).getBigDecimal().compareTo(BigDecimal.ZERO) < 0) {
                strStringResource = StringResources_androidKt.stringResource(StringIds.negative_prefix, composer, 0);
            } else {
                strStringResource = StringResources_androidKt.stringResource(StringIds.neutral_prefix, composer, 0);
            }
        }
        if (strStringResource != null) {
            // The absolute value is formatted because the prefix already carries the sign.
            // fallbackString is also passed on to the formatter.
            fallbackString = strStringResource + ClientDecimalUtils.formatWithFallback(ClientDecimalUtils.abs2(clientDecimal), fallbackString);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return fallbackString;
    }

    public static final String formatProfitLoss(ClientDecimal clientDecimal, Composer composer, int i) {
        String strFormatWithFallback;
        Intrinsics.checkNotNullParameter(clientDecimal, "<this>");
        composer.startReplaceGroup(-2006321631);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2006321631, i, -1, "com.fenvetro.aurora.mobile.android.presentation.history.util.formatPL (FormatUtil.kt:16)");
        }
        // This inner group brackets the conditional stringResource call and is closed before the
        // outer code goes on.
        composer.startReplaceGroup(365230712);
        String strStringResource = null;
        if (clientDecimal instanceof DecimalNumber) {
            BigDecimal bigDecimal = ((DecimalNumber) clientDecimal).getBigDecimal();
            // Values above, below and equal to zero pick the positive, negative and neutral
            // prefixes. Both trailing branches give neutral, so any value that is neither greater
            // nor less than zero is neutral.
            int resId = bigDecimal.compareTo(BigDecimal.ZERO) > 0 ? StringIds.positive_prefix : bigDecimal.compareTo(BigDecimal.ZERO) < 0 ? StringIds.negative_prefix : Intrinsics.areEqual(bigDecimal, BigDecimal.ZERO) ? StringIds.neutral_prefix : StringIds.neutral_prefix;
            strStringResource = StringResources_androidKt.stringResource(resId, composer, 0);
        }
        composer.endReplaceGroup();
        if (strStringResource != null) {
            strFormatWithFallback = strStringResource + ClientDecimalUtils.formatWithFallback(ClientDecimalUtils.abs2(clientDecimal), "");
        } else {
            strFormatWithFallback = null;
        }
        // Values that are not DecimalNumber show only the neutral prefix string.
        if (strFormatWithFallback == null) {
            strFormatWithFallback = StringResources_androidKt.stringResource(StringIds.neutral_prefix, composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return strFormatWithFallback;
    }

    /**
     * Non-composable variant that formats the absolute value with no sign prefix, so -3 and 3
     * render alike.
     */
    public static final String formatWithFallback(ClientDecimal clientDecimal, String fallbackString) {
        Intrinsics.checkNotNullParameter(clientDecimal, "<this>");
        Intrinsics.checkNotNullParameter(fallbackString, "fallbackString");
        return ClientDecimalUtils.formatWithFallback(ClientDecimalUtils.abs2(clientDecimal), fallbackString);
    }

    /**
     * Maps each of the three enum constants to its label resource. The default branch throws only
     * for a value outside those three.
     */
    public static final int getPositionEffectStringRes(PositionEffectData positionEffectData) {
        Intrinsics.checkNotNullParameter(positionEffectData, "<this>");
        switch (positionEffectData) {
            case OPENING:
                return StringIds.position_effect_opening;
            case CLOSING:
                return StringIds.position_effect_closing;
            case UNDEFINED:
                return StringIds.position_effect_undefined;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Both dates use the same formatter and are joined by a spaced em dash.
     */
    public static final String formatPeriod(HistoryPeriod historyPeriod) {
        Intrinsics.checkNotNullParameter(historyPeriod, "<this>");
        return historyPeriod.getStartDateCopy().format(DateFormats.formatter(null, 1, null)) + " — " + historyPeriod.getEndDateCopy().format(DateFormats.formatter(null, 1, null));
    }
}
