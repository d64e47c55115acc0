/*
 * Composable for a limit cash order form that takes its values from the view model's Data and
 * passes them, together with a localized title, to BaseOrderForm.baseOrderForm with two fixed true
 * flags. It computes change bits for its four parameters, skips the body when all four are
 * unchanged, and otherwise resolves defaults inside a defaults group. The default
 * BringIntoViewRequester is remembered, so it stays the same object across recompositions. A
 * restart scope re-enters through recomposeLimitOrderForm with the original arguments.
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

import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;

import kotlin.jvm.internal.Intrinsics;

public abstract class LimitOrderForm {
    /**
     * Change slots: data 0x6, contentState 0x30, modifier 0x180, requester 0xc00; defaults bits 4
     * and 8 cover modifier and requester, and bits 1 and 2 are also tested for data and
     * contentState.
     */
    public static final void LimitOrderForm(CreateCashOrderViewModel.Data data, CashOrderContentState contentState, Modifier modifier, BringIntoViewRequester bringIntoViewRequester, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(contentState, "contentState");
        Composer restartComposer = composer.startRestartGroup(-1800761310);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(data) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(contentState) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        BringIntoViewRequester currentRequester;
        // An omitted requester is counted as unchanged (1024), because the remembered default
        // stands in for it.
        if ((changed & 0xc00) == 0) {
            int requesterBits;
            if ((defaults & 8) == 0) {
                currentRequester = bringIntoViewRequester;
                if (restartComposer.changedInstance(bringIntoViewRequester)) {
                    requesterBits = 2048;
                } else {
                    requesterBits = 1024;
                }
            } else {
                currentRequester = bringIntoViewRequester;
                requesterBits = 1024;
            }
            dirty |= requesterBits;
        } else {
            currentRequester = bringIntoViewRequester;
        }
        // 0x493 is 1+2+16+128+1024; the value 1170 means all four slots report unchanged and bit 0
        // is clear, which permits skipping.
        if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // When bit 0 is set and the stored defaults are still valid, the defaults group is
            // skipped and the values passed in are kept; the requester bits are cleared because a
            // defaulted requester carries no caller change information.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                // The default requester is created only when the remembered slot holds Composer's
                // empty sentinel, so later recompositions receive the same instance.
                if ((defaults & 8) != 0) {
                    restartComposer.startReplaceGroup(1849434622);
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = BringIntoViewRequesterKt.BringIntoViewRequester();
                        restartComposer.updateRememberedValue(remembered);
                    }
                    currentRequester = (BringIntoViewRequester) remembered;
                    restartComposer.endReplaceGroup();
                    // The bits are cleared because the remembered requester did not come from the
                    // caller, so the caller's change flags do not describe it.
                    dirty &= ~0x1c00;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1800761310, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view.LimitOrderForm (LimitOrderForm.kt:23)");
            }
            String title = StringResources_androidKt.stringResource(StringIds.limitOrderTitle, restartComposer, 0);
            String spendCurrency = data.getSpendCurrency();
            ClientDecimal spendAvailable = data.getSpendAvailable();
            // Bits are remapped to baseOrderForm's argument positions: contentState moves from
            // slot 1 to slot 0 (shiftedDirty & 0xe), modifier bits 0x380 move to 0x70000000
            // (argument 9), and the requester's 0x1c00 moves to 0x380 of the second int (argument
            // 12).
            int shiftedDirty = dirty >> 3;
            // 0xc00030 marks the two literal true arguments (positions 1 and 7) as static, and
            // 1024 in the last int tells baseOrderForm to use its own default for the null
            // argument at position 10.
            BaseOrderForm.baseOrderForm(contentState, true, spendCurrency, spendAvailable, data.getReceiveCurrency(), data.getReceiveAvailable(), data.getOrderEntryMetrics(), true, data.getExpiration(), currentModifier, null, title, currentRequester, data.getExpireAt(), restartComposer, shiftedDirty & 0xe | 0xc00030 | dirty << 21 & 0x70000000, shiftedDirty & 0x380, 1024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier finalModifier = currentModifier;
            BringIntoViewRequester finalRequester = currentRequester;
            // The scope captures the resolved modifier and requester, so a recomposition re-enters
            // with the remembered requester rather than the caller's null.
            scopeUpdateScope.updateScope((composerArg, changedArg) -> recomposeLimitOrderForm(data, contentState, finalModifier, finalRequester, changed, defaults, (Composer) composerArg, (Integer) changedArg));
        }
    }

    public static final UnitValue recomposeLimitOrderForm(CreateCashOrderViewModel.Data data, CashOrderContentState contentState, Modifier modifier, BringIntoViewRequester bringIntoViewRequester, int changed, int defaults, Composer composer, int recomposeChanged) {
        LimitOrderForm(data, contentState, modifier, bringIntoViewRequester, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
