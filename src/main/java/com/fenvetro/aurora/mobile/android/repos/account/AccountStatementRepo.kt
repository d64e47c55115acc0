/*
 * Requests a link to an account statement report covering whole calendar days in the device's time
 * zone, and returns the URL.
 */
package com.fenvetro.aurora.mobile.android.repos.account

import com.fenvetro.mobile.dxplatform.api.account.AccountStatementReportRequestTO
import com.fenvetro.aurora.mobile.pipes.api.AccountStatementApi
import com.fenvetro.aurora.mobile.pipes.coroutines.suspendable
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

class AccountStatementRepo(private val api: AccountStatementApi) {
    suspend fun reportLink(
        accountId: Int,
        startDate: LocalDate,
        endDate: LocalDate,
    ): String {
        val request = AccountStatementReportRequestTO().apply {
            this.accountId = accountId
            // The start date counts from its first moment and the end date to its last, so both
            // days are included.
            timeFrom = startDate.startEpochMillis()
            timeTo = endDate.endEpochMillis()
        }
        // Suspends until the API call completes.
        val response = api.reportLink().suspendable(request)
        return response.reportUrl
    }

    @Suppress("SameParameterValue")
    fun LocalDate.endEpochMillis(): Long = atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Suppress("SameParameterValue")
    fun LocalDate.startEpochMillis(): Long = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
