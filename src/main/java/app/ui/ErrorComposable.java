/*
 * Renders the error content for an error state, with optional trace events around it. The generic
 * invoke unboxes its three arguments and forwards them to the typed invoke.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

public final class ErrorComposable implements ThreeArgFunction {
    public static final ErrorComposable INSTANCE = new ErrorComposable();

    public final void invoke(ScreenViewModel.State.Error error, Composer composer, int i) {
        NullChecks.checkParameter(error, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1157768847, i, -1, "com.fenvetro.aurora.mobile.android.presentation.webview.ComposableSingletons$WebViewContentKt.lambda$1157768847.<anonymous> (WebViewContent.kt:67)");
        }
        // i & 0xe passes the error's own change bits straight through, because the error is also
        // the first parameter of ErrorContent.
        ErrorContentKt.ErrorContent(error, null, null, composer, i & 0xe, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ScreenViewModel.State.Error) obj, (Composer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }
}
