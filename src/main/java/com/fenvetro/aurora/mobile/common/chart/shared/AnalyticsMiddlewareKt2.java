/*
 * Creates an AnalyticsMiddleware once per composable call site and returns the same instance on
 * every later recomposition. Each of the two helpers checks its non-null arguments first. If the
 * caller left the scope to its default, it remembers a coroutine scope tied to the composition. It
 * then reads the middleware slot and builds the middleware only when the slot is empty. The
 * helpers differ only in the middleware constructor they call. Replace groups must be opened and
 * closed in matched pairs, so each start is closed before the method returns.
 */
package com.fenvetro.aurora.mobile.common.chart.shared;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;
import app.ui.BooleanComposableContent;
import app.ui.CoroutineScope;
import app.ui.Flow2;
import app.ui.Function1;

public abstract class AnalyticsMiddlewareKt2 {
    /**
     * Returns the remembered middleware, built from all six arguments. Of defaultFlags, the
     * Compose default mask, only bit 32 is read; it stands for coroutineScope. The changed value
     * is only passed on to tracing.
     */
    public static final AnalyticsMiddleware rememberAnalyticsMiddleware(
        Function1 finishEvent,
        BooleanComposableContent errorEvent,
        Flow2 state,
        Flow2 errors,
        final AnalyticsManager analytics,
        CoroutineScope coroutineScope,
        Composer composer,
        int changed,
        int defaultFlags) {
        Intrinsics.checkNotNullParameter(finishEvent, "finishEvent");
        Intrinsics.checkNotNullParameter(errorEvent, "errorEvent");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(errors, "errors");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        // The outer replace group wraps the whole call, so the scope slot and the middleware slot
        // keep a fixed position. It is closed last, after tracing has ended.
        composer.startReplaceGroup(197788144);
        // Bit 32 set: no scope was passed, so a composition-bound scope is remembered instead
        if ((defaultFlags & 32) != 0) {
            Object rememberedScope = composer.rememberedValue();
            // Empty marks the first composition for this slot. The scope is created and stored
            // once, wrapped in a holder that Compose cancels when the call leaves the composition.
            // Later passes reuse the stored holder.
            if (rememberedScope == Composer.Companion.getEmpty()) {
                CoroutineScope compositionCoroutineScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = new CompositionScopedCoroutineScopeCanceller(compositionCoroutineScope);
                composer.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
                rememberedScope = compositionScopedCoroutineScopeCanceller;
            }
            // The coroutineScope argument is overwritten here, so any value passed along with bit
            // 32 is ignored.
            coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(197788144, changed, -1, "com.fenvetro.aurora.mobile.common.chart.shared.rememberAnalyticsMiddleware (AnalyticsMiddlewareExt.kt:44)");
        }
        // The inner group holds only the middleware slot, nested inside the outer group.
        composer.startReplaceGroup(1849434622);
        Object rememberedMiddleware = composer.rememberedValue();
        // Built only on first composition. Later calls return the stored instance even if the
        // events, flows, analytics or scope passed in have changed. A new instance needs this call
        // site to leave and re-enter composition.
        if (rememberedMiddleware == Composer.Companion.getEmpty()) {
            rememberedMiddleware = new AnalyticsMiddleware(coroutineScope, finishEvent, errorEvent, state, errors, analytics);
            composer.updateRememberedValue(rememberedMiddleware);
        }
        AnalyticsMiddleware analyticsMiddleware = (AnalyticsMiddleware) rememberedMiddleware;
        composer.endReplaceGroup();
        // This check mirrors the trace start above, so begin and end events stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return analyticsMiddleware;
    }

    /**
     * Follows the same steps as rememberAnalyticsMiddleware. The flow passed here as token fills
     * the constructor position that state fills there.
     */
    public static final AnalyticsMiddleware rememberAnalyticsMiddlewareWithDefaults(
        Function1 finishEvent,
        BooleanComposableContent errorEvent,
        Flow2 token,
        Flow2 errors,
        final AnalyticsManager analytics,
        CoroutineScope coroutineScope,
        Composer composer,
        int changed,
        int defaultFlags) {
        Intrinsics.checkNotNullParameter(finishEvent, "finishEvent");
        Intrinsics.checkNotNullParameter(errorEvent, "errorEvent");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(errors, "errors");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        composer.startReplaceGroup(197788144);
        // Bit 32 set: no scope was passed, so a composition-bound scope is remembered instead
        if ((defaultFlags & 32) != 0) {
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == Composer.Companion.getEmpty()) {
                CoroutineScope compositionCoroutineScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = new CompositionScopedCoroutineScopeCanceller(compositionCoroutineScope);
                composer.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
                rememberedScope = compositionScopedCoroutineScopeCanceller;
            }
            coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(197788144, changed, -1, "com.fenvetro.aurora.mobile.common.chart.shared.rememberAnalyticsMiddleware (AnalyticsMiddlewareExt.kt:23)");
        }
        composer.startReplaceGroup(1849434622);
        Object rememberedMiddleware = composer.rememberedValue();
        if (rememberedMiddleware == Composer.Companion.getEmpty()) {
            // The trailing null, 64, null select the Kotlin default-argument constructor. Mask 64
            // is bit 6, so the seventh parameter takes its declared default, and the last null is
            // the constructor marker.
            rememberedMiddleware = new AnalyticsMiddleware(coroutineScope, finishEvent, errorEvent, token, errors, analytics, null, 64, null);
            composer.updateRememberedValue(rememberedMiddleware);
        }
        AnalyticsMiddleware analyticsMiddleware = (AnalyticsMiddleware) rememberedMiddleware;
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return analyticsMiddleware;
    }
}
