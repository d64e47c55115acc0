/*
 * Renders the error branch of the news screen by passing the error state and a cached retry action
 * to ErrorContent. Pressing retry sends a single Retry input through the stored onAction callback.
 */
package com.fenvetro.aurora.mobile.android.presentation.news;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ui.AuroraContentErrorKt;
import app.ui.BooleanComposableContent;
import common.Callback;
import common.Checks;
import common.ClickAction;
import common.UnitValue;

public final class NewsErrorContent implements BooleanComposableContent {
    public final Callback onAction;

    public NewsErrorContent(Callback onAction) {
        this.onAction = onAction;
    }

    private static final UnitValue sendRetry(Callback callback) {
        callback.invoke(NewsListViewModel.Input.Retry.INSTANCE);
        return UnitValue.INSTANCE;
    }

    public final void content(ScreenViewModel.State.Error it, Composer composer, int changedFlags) {
        Checks.checkParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-874537163, changedFlags, -1, "com.fenvetro.aurora.mobile.android.presentation.news.NewsListScaffold.<anonymous>.<anonymous> (NewsListScaffold.kt:52)");
        }
        composer.startReplaceGroup(5004770);
        // A new ClickAction is made only if onAction changed or no value is stored, so
        // ErrorContent keeps getting the same instance between runs.
        boolean zChanged = composer.changed(this.onAction);
        final Callback callback = this.onAction;
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = (ClickAction) () -> sendRetry(callback);
            composer.updateRememberedValue(objRememberedValue);
        }
        ClickAction clickAction = (ClickAction) objRememberedValue;
        composer.endReplaceGroup();
        // Masking with 14 keeps only bits 1 to 3, which hold the first parameter's change flags,
        // so ErrorContent is told only whether the error state changed; for example, flags 22
        // become 6.
        AuroraContentErrorKt.ErrorContent(it, null, clickAction, composer, changedFlags & 14, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        content((ScreenViewModel.State.Error) o, (Composer) o1, ((Number) o2).intValue());
        return UnitValue.INSTANCE;
    }
}
