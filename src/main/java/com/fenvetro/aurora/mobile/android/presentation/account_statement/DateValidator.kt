/*
 * Accepts dates from creationDate through today, both ends inclusive, reading today on each call.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

import java.time.LocalDate

internal fun createDateValidator(creationDate: LocalDate): (LocalDate) -> Boolean {
    return { date ->
        date >= creationDate && date <= LocalDate.now()
    }
}
