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

/** Clears the loading flag once the report job ends, finished, failed or cancelled. */
private fun onReportCompleted(vm: AccountStatementViewModel): (Throwable?) -> Unit = {
    vm.launch { vm.onDataEmit { data -> data.copy(reportLoading = false) } }
}

/** Clears the loading flag when no report job could start; the interactor has shown the error. */
private fun onReportFailed(): suspend (Data) -> Data = { it.copy(reportLoading = false) }
