/*
 * Meta-annotation: marking a composable with it produces both DayNightPreview previews.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme

@DayNightPreview
annotation class AuroraPreview
