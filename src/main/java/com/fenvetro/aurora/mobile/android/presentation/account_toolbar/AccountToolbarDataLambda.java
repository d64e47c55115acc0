/*
 * Renders the account toolbar's data state. AccountToolbarKt wraps this in a remembered composable
 * lambda and passes it to StateCrossfade as the data content. Each call draws AccountToolbarData
 * from the Data value it is handed and from the current state read from the captured view model.
 * The Object overload only unboxes its arguments and forwards them to the typed overload.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AccountToolbarDataLambda implements Function3 {
    public final AccountToolbarViewModel viewModel;

    public AccountToolbarDataLambda(AccountToolbarViewModel accountToolbarViewModel) {
        this.viewModel = accountToolbarViewModel;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((AccountToolbarViewModel.Data) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AccountToolbarViewModel.Data it, Composer composer, int i3) {
        Intrinsics.checkNotNullParameter(it, "it");
        // When the caller left the flags for it undecided (bits 2 and 4 both clear), the composer
        // is asked whether it changed: 4 is ORed in if it did and 2 if not, and bit 8 picks
        // changedInstance over changed.
        if ((i3 & 6) == 0) {
            i3 |= ((i3 & 8) == 0 ? composer.changed(it) : composer.changedInstance(it)) ? 4 : 2;
        }
        // A changed it sets 4 rather than 2, so bit 2 is missing from the masked value, the value
        // cannot equal 18, and AccountToolbarData runs instead of skipToGroupEnd.
        if ((i3 & 19) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1925387735, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarWidget.<anonymous>.<anonymous> (AccountToolbarWidget.kt:31)");
            }
            // Only the flag bits of it (i3 & 14) are forwarded, and the trailing 2 marks the
            // second argument, passed as null, as defaulted.
            AccountToolbarDataKt.AccountToolbarData(it, null, this.viewModel.getState(), composer, i3 & 14, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
