/*
 * Adapts an untyped three-argument call (data, composer, flags) to a typed renderData that draws
 * one PasscodeEnterViewModel.Data through PasscodeEnterContentKt.ContentData, using the onAction
 * fixed at construction.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_enter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.Qd0;
import kotlin.jvm.functions.Function3;
import app.ui.qK1;
import kotlin.jvm.internal.Intrinsics;

public final class PasscodeEnterContentLambda implements Function3 {
    /**
     * Set once by the constructor and passed unchanged to every render.
     */
    public final Qd0 onAction;

    public PasscodeEnterContentLambda(Qd0 onAction) {
        this.onAction = onAction;
    }

    public final void renderData(PasscodeEnterViewModel.Data data, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(data, "data");
        // When the caller gives no flags for data they are computed here: bit 8 chooses instance
        // comparison, and the result is 4 for different or 2 for same.
        if (($changed & 6) == 0) {
            $changed |= (($changed & 8) == 0 ? $composer.changed(data) : $composer.changedInstance(data)) ? 4 : 2;
        }
        if (($changed & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1405414207, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterContent.<anonymous>.<anonymous> (PasscodeEnterContent.kt:28)");
        }
        // Only data's flag bits (mask 14) are forwarded, and default mask 4 marks the third
        // argument, the null, as omitted.
        PasscodeEnterContentKt.ContentData(data, this.onAction, null, $composer, $changed & 14, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderData((PasscodeEnterViewModel.Data) o, (Composer) o1, ((Number) o2).intValue());
        return qK1.a;
    }
}
