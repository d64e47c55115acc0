/*
 * Dagger binds AppNotificationChannel as NotificationChannel, then reuses that binding as
 * NotificationSender, so both injections resolve to one implementation.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification

import dagger.Binds
import dagger.Module

@Module
interface NotificationModule {

    @Binds
    fun provideNotificationChannel(channel: AppNotificationChannel) : NotificationChannel

    @Binds
    fun provideNotificationSender(channel: NotificationChannel) : NotificationSender
}
