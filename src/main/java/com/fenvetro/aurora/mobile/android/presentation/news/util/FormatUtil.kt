/*
 * Turns a Date into relative text measured from the current clock, with minutes as the smallest
 * unit shown.
 */
package com.fenvetro.aurora.mobile.android.presentation.news.util

import android.text.format.DateUtils
import java.util.Date

fun Date.toNewsDate(): String {
    return DateUtils.getRelativeTimeSpanString(
        time,
        System.currentTimeMillis(),
        DateUtils.MINUTE_IN_MILLIS
    ).toString()
}
