/*
 * Composable body singleton that draws the rounded back-arrow icon with no content description.
 * invoke unpacks the composer and change mask and calls render. render skips when the low two bits
 * of the mask equal 2 and the composer reports skipping. Otherwise it draws the icon between
 * optional trace start and end calls.
 */
package app.ui;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class BackIconLambda implements ComposableContent {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    public BackIconLambda() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number; its int value becomes the change mask.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(929321039, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.history.view.common.ComposableSingletons$ToolbarKt.lambda$929321039.<anonymous> (Toolbar.kt:145)");
            }
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(IconsAccessor.getRounded(Icons.INSTANCE)), null, null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skipping leaves the icon from the previous composition in place.
        $composer.skipToGroupEnd();
    }
}
