/*
 * Composable that renders the market-order variant of the cash order form. It pulls currencies,
 * available amounts, metrics and expiry from the view model data and hands them to BaseOrderForm
 * with a localized label. Like other compiled Compose functions, it takes a changed-flags int and
 * a defaults mask and decides whether it can skip. It then fills in a default Modifier and a
 * remembered BringIntoViewRequester, and registers a restart lambda so the runtime can recompose
 * it alone.
 */
package app.ui;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.fenvetro.aurora.mobile.android.presentation.orderentry.model.OrderEntryMetricsData;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState;
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public abstract class MarketOrderFormUi {
    public static final void marketOrderForm(ModifyCashOrderViewModel.Data data, CashOrderContentState cashOrderContentState, Modifier modifier, BringIntoViewRequester bringIntoViewRequester, Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2;
        BringIntoViewRequester bringIntoViewRequester2;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(cashOrderContentState, "contentState");
        Composer startRestartGroup = composer.startRestartGroup(21435902);
        // Each parameter owns three bits of i, starting at bit 1: the upper value (4, 32, 256,
        // 2048) means changed and the lower one means unchanged. A set bit in i2 marks a defaulted
        // parameter, which is treated as static.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (startRestartGroup.changedInstance(data) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= startRestartGroup.changedInstance(cashOrderContentState) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            i3 |= startRestartGroup.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // The requester slot (bits 10 to 12, mask 3072) is compared only when the caller left it
        // unknown; a defaulted requester is marked 1024, unchanged.
        if ((i & 3072) == 0) {
            int i6;
            if ((i2 & 8) == 0) {
                bringIntoViewRequester2 = bringIntoViewRequester;
                i6 = startRestartGroup.changedInstance(bringIntoViewRequester2) ? 2048 : 1024;
            } else {
                bringIntoViewRequester2 = bringIntoViewRequester;
                i6 = 1024;
            }
            i3 |= i6;
        } else {
            bringIntoViewRequester2 = bringIntoViewRequester;
        }
        // 1171 covers bit 0 (forced) plus the unchanged bit of all four slots. The body is skipped
        // only when exactly 1170 remains, meaning nothing changed and nothing was forced, and the
        // composer allows skipping.
        if ((i3 & 1171) != 1170 || !startRestartGroup.getSkipping()) {
            startRestartGroup.startDefaults();
            // On a forced recomposition with valid defaults, the defaults group is skipped and the
            // values passed back by the restart lambda are kept.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    i3 &= -7169;
                }
            } else {
                if ((i2 & 4) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i2 & 8) != 0) {
                    startRestartGroup.startReplaceGroup(1849434622);
                    // Remembering keeps one BringIntoViewRequester per call site across
                    // recompositions; it is created only while the slot is still empty.
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = BringIntoViewRequesterKt.BringIntoViewRequester();
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    bringIntoViewRequester2 = (BringIntoViewRequester) rememberedValue;
                    startRestartGroup.endReplaceGroup();
                    // -7169 is ~7168, which clears the requester's flag bits because a freshly
                    // remembered object carries no change information from the caller.
                    i3 &= -7169;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(21435902, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view.MarketOrderForm (MarketOrderForm.kt:23)");
            }
            String stringResource = StringResources_androidKt.stringResource(StringIds.marketOrderLabel, startRestartGroup, 0);
            String activeCurrency = data.getActiveCurrency();
            ClientDecimal spendAvailable = data.getSpendAvailable();
            String inactiveCurrency = data.getInactiveCurrency();
            ClientDecimal receiveAvailable = data.getReceiveAvailable();
            OrderEntryMetricsData orderEntryMetrics = data.getOrderEntryMetrics();
            OrderData.Expiration expiration = data.getExpiration();
            LocalDateTime expireAt = data.getExpireAt();
            // Shifting right by 3 moves contentState's flags into slot 0 (mask 14). It also moves
            // the requester's flags into bits 7 to 9 (mask 896), which is slot 12 in the callee's
            // second flags int.
            int i4 = i3 >> 3;
            // 12582960 marks both false constants (slots 1 and 7) as static. i3 << 21 moves the
            // Modifier flags from bits 7 to 9 into slot 9 at bits 28 to 30. Default mask 2048 sets
            // bit 11, so the null argument takes its default.
            BaseOrderForm.baseOrderForm(cashOrderContentState, false, activeCurrency, spendAvailable, inactiveCurrency, receiveAvailable, orderEntryMetrics, false, expiration, modifier2, stringResource, null, bringIntoViewRequester2, expireAt, startRestartGroup, (i4 & 14) | 12582960 | ((i3 << 21) & 1879048192), i4 & 896, 2048);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            BringIntoViewRequester bringIntoViewRequester3 = bringIntoViewRequester2;
            // The restart lambda captures the resolved modifier and requester, so a restart reuses
            // them instead of recreating defaults.
            endRestartGroup.updateScope((composer2, changed) -> access$marketOrderForm$lambda$1(data, cashOrderContentState, modifier3, bringIntoViewRequester3, i, i2, (Composer) composer2, (Integer) changed));
        }
    }

    public static final Unit access$marketOrderForm$lambda$1(ModifyCashOrderViewModel.Data data, CashOrderContentState cashOrderContentState, Modifier modifier, BringIntoViewRequester bringIntoViewRequester, int i, int i2, Composer composer, int i3) {
        // OR-ing 1 sets the force bit, so the masked value can never equal 1170 and the restarted
        // call always runs its body.
        marketOrderForm(data, cashOrderContentState, modifier, bringIntoViewRequester, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
