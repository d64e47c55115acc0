/*
 * Shows an account's cash type as a text badge: it picks a localized string for Cash, Margin or
 * Unknown, uppercasing the first two, and passes it to Badge with the caller's modifier. The
 * Composer bookkeeping lets the call be skipped when neither argument changed. It also registers
 * updateAccountTypeBadge so the badge can be redrawn later with the captured arguments and flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.fenvetro.aurora.mobile.model.accounts.Account;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountTypeBadgeKt {
    public static final void renderAccountTypeBadge(Account.CashType cashType, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        String label;
        Intrinsics.checkNotNullParameter(cashType, "cashType");
        Composer restartComposer = composer.startRestartGroup(-221955388);
        // Builds dirty with two bits per argument. For cashType the value is 6 when defaulted, is
        // kept from changed when the caller already set it, and otherwise is 4 if the composer
        // reports the ordinal changed and 2 if not. The modifier uses 48, 32 and 16 in the same
        // way.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(cashType.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        // Skips only when both arguments are marked unchanged (bits 2 and 16 set), bit 1 is clear
        // and the composer allows skipping. For example, a changed cashType puts 4 there, so dirty
        // & 19 is 16, not 18, and the body runs.
        if ((dirty & 19) != 18 || !restartComposer.getSkipping()) {
            // A defaulted modifier becomes Modifier.Companion, the empty modifier.
            Modifier actualModifier = (defaults & 2) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-221955388, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.views.badges.AccountTypeBadge (AccountTypeBadge.kt:16)");
            }
            switch (cashType) {
                case Cash:
                    restartComposer.startReplaceGroup(1449245455);
                    // Locale.ROOT keeps the uppercasing independent of the device language, so
                    // letters such as i are not changed by Turkish case rules.
                    label = StringResources_androidKt.stringResource(StringIds.accountTypeCash, restartComposer, 0).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
                    restartComposer.endReplaceGroup();
                    break;
                case Margin:
                    restartComposer.startReplaceGroup(1449248783);
                    label = StringResources_androidKt.stringResource(StringIds.accountTypeMargin, restartComposer, 0).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
                    restartComposer.endReplaceGroup();
                    break;
                case Unknown:
                    restartComposer.startReplaceGroup(1449250473);
                    // The Unknown label is shown exactly as the resource gives it, without
                    // uppercasing.
                    label = StringResources_androidKt.stringResource(StringIds.accountTypeUnknown, restartComposer, 0);
                    restartComposer.endReplaceGroup();
                    break;
                // Reached only for a CashType constant other than the three above; it closes its
                // group before throwing.
                default:
                    restartComposer.startReplaceGroup(1449242361);
                    restartComposer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            // dirty & 112 passes on only the modifier's bits, which sit in the same position for
            // Badge's second argument; 28 marks Badge's third to fifth arguments as defaulted.
            BadgeKt.Badge(label, actualModifier, 0L, null, 0L, restartComposer, dirty & 112, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Writing the resolved modifier back makes the restart lambda below capture
            // Modifier.Companion rather than the raw argument.
            modifier = actualModifier;
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that reruns this function with the same cashType, the
        // resolved modifier and the original flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifier;
            scope.updateScope(
                    (nextComposer, changedFlags) -> updateAccountTypeBadge(
                            cashType, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) changedFlags
                    )
            );
        }
    }

    public static final Unit updateAccountTypeBadge(Account.CashType cashType, Modifier modifier,
                                                     int changed, int defaults, Composer composer, int changedFlags) {
        // The 1 ORed into changed is the bit that the skip test checks with mask 19, so when it
        // stays set the body runs again.
        renderAccountTypeBadge(cashType, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
