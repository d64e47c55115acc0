/*
 * Assigns dependencies directly into a ScreenViewModel's fields, putting the error mapper in
 * errorI18n and the callback in reporter and replacing any earlier value.
 */
package com.fenvetro.aurora.mobile.android.presentation.base.vm;

import app.ui.LoginErrorMapper;
import common.ScreenCallback;

// Field injection helpers for ScreenViewModel.
public abstract class ScreenViewModelInjectorKt {
    public static void injectErrorMapper(ScreenViewModel screenViewModel, LoginErrorMapper errorMapper) {
        screenViewModel.errorI18n = errorMapper;
    }

    public static void injectCallback(ScreenViewModel screenViewModel, ScreenCallback callback) {
        screenViewModel.reporter = callback;
    }
}
