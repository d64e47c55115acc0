/*
 * Holds one shared, untracked composable lambda that wraps FormHeaderContent.INSTANCE. Its key
 * matches the trace key used inside renderFormHeader.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.BooleanComposableContent;

public final class FormHeaderComposables {

    public static final FormHeaderComposables INSTANCE = new FormHeaderComposables();
    public static BooleanComposableContent headerContent = ComposableLambdaKt.composableLambdaInstance(-1881219461, false, FormHeaderContent.INSTANCE);

    public final BooleanComposableContent getHeaderContent() {
        return headerContent;
    }
}
