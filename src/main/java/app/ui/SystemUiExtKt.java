/*
 * Chooses a system UI controller for Compose. It looks for the Window behind the current view's
 * Context. When a window exists it uses the controller from SystemUiControllerKt.c, and when none
 * does it falls back to DefaultSystemUiController.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.accompanist.systemuicontroller.SystemUiControllerKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class SystemUiExtKt {
    /**
     * Unwraps ContextWrapper layers through getBaseContext until an Activity turns up. A chain
     * that ends in a Context that is not a wrapper gives null.
     */
    public static final Window findWindow(Context context) {
        while (context instanceof ContextWrapper) {
            // Activity is itself a ContextWrapper, so this test has to sit inside the loop and run
            // before the unwrapping step.
            if (context instanceof Activity) {
                return ((Activity) context).getWindow();
            }
            context = ((ContextWrapper) context).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");
        }
        return null;
    }

    public static final HA1 rememberSystemUiController(Composer composer, int i) {
        // Compose start and end calls must pair up in nested order. This outer group closes last,
        // after the inner group and after the trace end, and both trace calls are guarded by the
        // same isTraceInProgress check.
        composer.startReplaceGroup(752150374);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(752150374, i, -1, "com.fenvetro.aurora.mobile.android.presentation.theme.rememberPreviewCompatibleSystemUiController (SystemUiControllerExt.kt:18)");
        }
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        composer.startReplaceGroup(1262007458);
        // The Context comes from the composition's local View, so the window lookup follows
        // whatever hosts that view.
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Without a hosting window (e.g. in previews) a stand-in controller is used
        HA1 controller = findWindow(context) != null ? SystemUiControllerKt.c(composer, 0) : new DefaultSystemUiController();
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return controller;
    }
}
