/*
 * Preview for the add-environment content. It builds a ScreenViewModel.State.Data around a fixed
 * ServerAddViewModel.Data and remembers a no-op action callback. It then calls
 * AddEnvironmentContent with flags that mark the callback as static.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_add_dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ComposableContent;
import app.ui.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AddEnvironmentPreview implements ComposableContent {
    public static final AddEnvironmentPreview INSTANCE = new AddEnvironmentPreview();

    /**
     * Accepts any Input and does nothing beyond the null check, so actions triggered in the
     * preview have no effect.
     */
    public static final Unit onPreviewAction(ServerAddViewModel.Input input) {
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
            ComposerKt.traceEventStart(-1202987626, i, -1, "com.fenvetro.aurora.mobile.android.presentation.server_add_dialog.ComposableSingletons$AddEnvironmentContentKt.lambda$-1202987626.<anonymous> (AddEnvironmentContent.kt:34)");
        }
        ScreenViewModel.State.Data data = new ScreenViewModel.State.Data(new ServerAddViewModel.Data(null, false, null, 7, null));
        // The replace group keeps the remembered slot at a stable position, so the callback is
        // created only on first composition and the same instance is reused afterwards.
        composer.startReplaceGroup(1849434622);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            // The preview ignores every action.
            rememberedValue = (Function1) input -> onPreviewAction((ServerAddViewModel.Input) input);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // Flags 48 set both callback bits, so AddEnvironmentContent skips its changedInstance
        // check and counts the callback as unchanged, leaving only the state to compare.
        AddEnvironmentContentKt.AddEnvironmentContent(data, (Function1) rememberedValue, composer, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
