/*
 * Dagger module that binds ErrorI18NImpl as the ErrorI18n implementation, so each injected
 * ErrorI18n receives one instance per singleton component.
 */
package com.fenvetro.aurora.mobile.android.presentation.base.di

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18NImpl
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class AppModule {
    @Binds @Singleton abstract fun errorI18n(impl: ErrorI18NImpl): ErrorI18n
}
