/*
 * Draws the ic_chevron_down vector resource as a composable lambda body that takes only the
 * Composer and its change flags. The icon is sized 12 dp, sits inside 8 dp of padding and is
 * tinted with the iconTint color resource. The invoke adapter unboxes the flags, runs the drawing
 * and returns Unit.
 */
package app.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.unit.Dp;

public final class ContentDataIconLambda implements Function2 {
    public static final ContentDataIconLambda INSTANCE = new ContentDataIconLambda();

    public final void renderIcon(Composer composer, int changed) {
        // The lambda has no arguments of its own. It may skip only when the two low flag bits
        // equal 2 and the composer allows skipping; a set bit 0 or any other combination redraws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1439473132, changed, -1, "com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.ComposableSingletons$ContentDataKt.lambda$-1439473132.<anonymous> (ContentData.kt:191)");
            }
            // Padding is applied before size, so the 12 dp icon occupies 28 dp overall. Both the
            // vector and the tint are read through the same composer on every drawing pass.
            IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_chevron_down, composer, 6), (String) null, SizeKt.size_3ABfNKs(PaddingKt.padding_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl((float) 8)), Dp.constructor_impl((float) 12)), ColorResources_androidKt.colorResource(AuroraResourceIds.iconTint, composer, 0), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the icon emitted on the previous pass in place.
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderIcon((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
