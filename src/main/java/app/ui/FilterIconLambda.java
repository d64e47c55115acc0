/*
 * Composable body singleton that draws the rounded filter-list icon, tinted with the
 * filterIconColor resource. invoke unpacks the composer and change mask and forwards them to
 * render. render returns early when the low two bits of the mask equal 2 and the composer is
 * skipping; otherwise it draws the icon between optional trace calls.
 */
package app.ui;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.FilterListKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.ColorResources_androidKt;

public final class FilterIconLambda implements ComposableContent {
    public static final FilterIconLambda INSTANCE = new FilterIconLambda();

    public FilterIconLambda() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer $composer, int $changed) {
        // The early return skips the trace calls and the colour-resource lookup as well as the
        // icon.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-21668708, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.history.view.common.ComposableSingletons$ToolbarKt.lambda$-21668708.<anonymous> (Toolbar.kt:154)");
        }
        // The colour is resolved through the composer on every run of the body, so a change to the
        // resource value shows up on the next recomposition.
        IconKt.Icon_ww6aTOc(FilterListKt.getFilterList(IconsAccessor.getRounded(Icons.INSTANCE)), null, null, ColorResources_androidKt.colorResource(AuroraResourceIds.filterIconColor, $composer, 0), $composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
