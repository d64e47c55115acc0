/*
 * Gives the stored user name as a String on each request, and throws IllegalStateException when
 * none is saved.
 */
package com.fenvetro.aurora.mobile.android.di

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import dagger.Module
import dagger.Provides

@Module
internal class UserModule {

    @Provides
    fun name(user: CurrentUserInteractor): String = checkNotNull(user.getCurrentUser()) { "No user saved" }
}
