package com.fenvetro.aurora.mobile.android.presentation.account_statement

import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Data

/**
 * Starts a report job for the selected account and period; if no job is returned, a failure is
 * emitted instead.
 */
internal suspend fun AccountStatementViewModel.generateReport(data: Data) {
    val period = data.period.period()
    val accountId = data.account.key.id
    val job = accountStatementInter
        .reportGenerationJob(accountId, period.first, period.second)
        .orElse(null)
        ?.also { job ->
            job.invokeOnCompletion(onReportCompleted(this))
            // Kept so completion is handled through onReportCompleted and the job stays reachable
            // afterwards.
            reportGenerationJob = job
        }
    if (job == null) {
        onDataEmit(onReportFailed())
    }
}
