/*
 * Holds the shared composable lambdas for the history toolbar. The static initializer creates each
 * one by wrapping a body singleton with composableLambdaInstance, under the same key that body
 * passes to traceEventStart. Three getters expose the period label, back icon and filter icon.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ToolbarComposableSingletons {
    public static final ToolbarComposableSingletons INSTANCE = new ToolbarComposableSingletons();
    /**
     * These fields are public, static and not final, so reassigning them changes what the getters
     * return.
     */
    public static ComposableContent backIconLambda;

    public static ComposableContent filterIconLambda;
    public static QuadFunction periodLabelLambda;
    /**
     * previewLambda has no getter and is read only through the field.
     */
    public static ComposableContent previewLambda;

    public ToolbarComposableSingletons() {
    }

    static {
        // Each key here equals the one in its body's traceEventStart call, for example 153921624
        // for PeriodLabelLambda. A key changed in one place should be changed in the other as
        // well.
        periodLabelLambda = ComposableLambdaKt.composableLambdaInstance(153921624, false, PeriodLabelLambda.INSTANCE);
        backIconLambda = ComposableLambdaKt.composableLambdaInstance(929321039, false, BackIconLambda.INSTANCE);
        filterIconLambda = ComposableLambdaKt.composableLambdaInstance(-21668708, false, FilterIconLambda.INSTANCE);
        previewLambda = ComposableLambdaKt.composableLambdaInstance(807655622, false, PreviewLambda.INSTANCE);
    }

    public final QuadFunction getPeriodLabelLambda$aurora_release() {
        return periodLabelLambda;
    }

    public final ComposableContent getBackIconLambda$aurora_release() {
        return backIconLambda;
    }

    public final ComposableContent getFilterIconLambda$aurora_release() {
        return filterIconLambda;
    }
}
