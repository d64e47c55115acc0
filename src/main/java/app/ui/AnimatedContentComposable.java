/*
 * Renders one state of an AnimatedContent transition: the text when a string is present, otherwise
 * a placeholder skeleton, with optional trace events around the work. The generic four-argument
 * invoke unboxes its arguments and calls render, so the same singleton can be handed to a
 * composable lambda wrapper.
 */
package app.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

public final class AnimatedContentComposable implements FourArgFunction {
    public static final AnimatedContentComposable INSTANCE = new AnimatedContentComposable();

    public final void render(AnimatedContentScope animatedContentScope, String str, Composer composer, int i) {
        NullChecks.checkParameter(animatedContentScope, "$this$AnimatedContent");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(968764513, i, -1, "com.fenvetro.aurora.mobile.android.presentation.webview.ComposableSingletons$WebViewContentKt.lambda$968764513.<anonymous> (WebViewContent.kt:77)");
        }
        if (str != null) {
            // Each branch has its own replace-group key, so Compose can tell the text and skeleton
            // subtrees apart when str switches between null and non-null.
            composer.startReplaceGroup(-1716595427);
            // Shifting by 3 moves the three change bits that belong to str (the second parameter)
            // into the first parameter slot, and 0xe keeps just that slot; for example 0x20
            // becomes 0x04.
            PickerText.text(str, null, composer, (i >> 3) & 0xe, 2);
            composer.endReplaceGroup();
        } else {
            // No text yet: show a clipped skeleton in its place
            composer.startReplaceGroup(-1716548090);
            Modifier.Companion companion = Modifier.Companion;
            Shape small = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getSmall();
            // The skeleton is 24 dp tall and 128 dp wide and is clipped to the theme's small
            // shape.
            SkeletonKt.Skeleton(ClipKt.clip(SizeKt.width_3ABfNKs(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(24)), Dp.constructor_impl(128)), small), null, composer, 0, 2);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The boxed arguments must have the expected types or the casts throw ClassCastException;
        // the change flags may arrive as any Number.
        render((AnimatedContentScope) obj, (String) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return UnitValue.INSTANCE;
    }
}
