/*
 * Holds composable lambda wrappers for the select-environment preview and placeholder, built once
 * when the class loads with tracking turned off. Only the placeholder has a getter, and
 * SelectEnvironmentContent reads it on every call.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_select_dialog;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ComposableContent;

public final class ComposableSingletonsSelectEnvironmentContentKt {
    public static final ComposableSingletonsSelectEnvironmentContentKt INSTANCE = new ComposableSingletonsSelectEnvironmentContentKt();

    public static ComposableContent previewLambda = ComposableLambdaKt.composableLambdaInstance(-2075399514, false, SelectEnvironmentPreview.INSTANCE);

    public static ComposableContent placeholderLambda = ComposableLambdaKt.composableLambdaInstance(-436983637, false, SelectEnvironmentPlaceholder.INSTANCE);

    public final ComposableContent getPlaceholderLambda() {
        return placeholderLambda;
    }
}
