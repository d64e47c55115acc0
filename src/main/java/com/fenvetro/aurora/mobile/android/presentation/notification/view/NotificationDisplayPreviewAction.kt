/*
 * Provides a callback that does nothing when invoked.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view

internal val notificationDisplayPreviewAction: () -> Unit = {}
