/*
 * Preview for the select-environment content. It builds a ScreenViewModel.State.Data around a
 * fixed ServerSelectViewModel.Data and remembers a no-op action callback. It then calls
 * SelectEnvironmentContent with flags that mark the callback as static.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_select_dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ComposableContent;
import app.ui.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.SetFactory;
import kotlin.Unit;

public final class SelectEnvironmentPreview implements ComposableContent {
    public static final SelectEnvironmentPreview INSTANCE = new SelectEnvironmentPreview();

    /**
     * Accepts any Input and does nothing beyond the null check, so actions triggered in the
     * preview have no effect.
     */
    public static final Unit onPreviewAction(ServerSelectViewModel.Input input) {
        Intrinsics.checkNotNullParameter(input, "it");
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderPreview((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderPreview(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2075399514, i, -1, "com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ComposableSingletons$SelectEnvironmentContentKt.lambda$-2075399514.<anonymous> (SelectEnvironmentContent.kt:34)");
        }
        // Sample values: the number 111, a one-element set holding "1", and the string "1".
        ServerSelectViewModel.Data data = new ServerSelectViewModel.Data(111, SetFactory.of("1"), "1");
        ScreenViewModel.State.Data data2 = new ScreenViewModel.State.Data(data);
        // The replace group keeps the remembered slot at a stable position, so the callback is
        // created only on first composition and the same instance is reused afterwards.
        composer.startReplaceGroup(1849434622);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            // The preview ignores every action.
            rememberedValue = (Function1) input -> onPreviewAction((ServerSelectViewModel.Input) input);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // Flags 48 set both callback bits, so SelectEnvironmentContent skips its changedInstance
        // check and counts the callback as unchanged, leaving only the state to compare.
        SelectEnvironmentContentKt.SelectEnvironmentContent(data2, (Function1) rememberedValue, composer, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
