/*
 * Holds composable lambda wrappers for the add-environment preview and placeholder, built once
 * when the class loads with tracking turned off. Only the placeholder has a getter, and
 * AddEnvironmentContent reads it for every call.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_add_dialog;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ComposableContent;

public final class ComposableSingletonsAddEnvironmentContentKt {
    public static final ComposableSingletonsAddEnvironmentContentKt INSTANCE = new ComposableSingletonsAddEnvironmentContentKt();

    public static ComposableContent previewLambda = ComposableLambdaKt.composableLambdaInstance(-1202987626, false, AddEnvironmentPreview.INSTANCE);

    public static ComposableContent placeholderLambda = ComposableLambdaKt.composableLambdaInstance(1608009918, false, AddEnvironmentPlaceholder.INSTANCE);

    public final ComposableContent getPlaceholderLambda() {
        return placeholderLambda;
    }
}
