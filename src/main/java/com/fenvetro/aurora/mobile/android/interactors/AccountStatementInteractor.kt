/*
 * Produces a PDF account statement. It asks the repo for a download link and picks a unique file
 * under the app cache. It then downloads the file on a coroutine launched in the injected scope on
 * the IO dispatcher. If the job is still active after the copy, it posts a notice and opens the
 * file through a FileProvider URI for ACTION_VIEW. Failures are reported through the notification
 * sender instead of being thrown: an ApiException while getting the link, an IOException or a
 * non-success response during the download, and a failure to start the viewer.
 */
package com.fenvetro.aurora.mobile.android.interactors

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.android.repos.account.AccountStatementRepo
import com.fenvetro.aurora.mobile.core.exceptions.ApiException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Optional
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

class AccountStatementInteractor(
    private val scope: CoroutineScope,
    private val context: Context,
    private val accountStatementRepo: AccountStatementRepo,
    private val notifier: NotificationSender,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Returns the download job, or empty after reporting an ApiException from reportLink; other
     * exceptions propagate to the caller.
     */
    suspend fun reportGenerationJob(accountId: Int, start: LocalDate, end: LocalDate): Optional<Job> {
        return try {
            val url = accountStatementRepo.reportLink(accountId, start, end)
            val file = reportFile(accountId, start, end)
            val job = downloadFdfReport(url, file)
            job.start()
            Optional.of(job)
        } catch (e: ApiException) {
            notifier.error(e)
            Optional.empty()
        }
    }

    /**
     * execute() blocks its thread, so the whole download runs on ioDispatcher, with a new
     * OkHttpClient for each report.
     */
    private fun downloadFdfReport(url: String, outputFile: File) = scope.launch(ioDispatcher) {
        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()

        try {
            val call = client.newCall(request)
            call.execute().use { res ->
                when {
                    // Copies the body only for a successful response while the coroutine is still
                    // active; a null body becomes an IOException and is reported by the catch
                    // below.
                    res.isSuccessful && isActive -> {
                        (res.body?.byteStream() ?: throw IOException("Response body is null")).use { input ->
                            FileOutputStream(outputFile).use { output ->
                                input.copyTo(output)
                            }
                        }

                        // Checked again after the copy, so a job cancelled mid-download still
                        // leaves the file on disk but shows neither the notice nor the viewer.
                        if (isActive) {
                            notifier.info(StringIds.reportDownloaded)
                        }

                        if (isActive) {
                            // getUriForFile needs a FileProvider registered under the package name
                            // plus .provider whose paths cover the cache reports folder.
                            FileProvider.getUriForFile(context, context.packageName + ".provider", outputFile)
                                .openReport()
                        }
                    }

                    else -> notifier.error(res.message)
                }
            }
        } catch (e: IOException) {
            notifier.error(e)
        }
    }

    companion object

    /**
     * Creates cacheDir/reports if it is missing and ignores the result of mkdirs, then places the
     * generated file name inside that folder.
     */
    private fun reportFile(accountId: Int, start: LocalDate, end: LocalDate) = File(context.cacheDir, "reports").apply {
        mkdirs()
    }.let {
        File(it, reportFileName(accountId, start, end))
    }

    private fun reportFileName(accountId: Int, start: LocalDate, end: LocalDate): String {
        val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")
        val time = System.currentTimeMillis()
        // The name has the form report_acc<id>_<start yyyyMMdd>_<end yyyyMMdd>_<millis>.pdf, so
        // repeated requests for the same account and range get distinct files unless they fall in
        // the same millisecond.
        return "report_acc${accountId}_${start.format(formatter)}_${end.format(formatter)}_${time}.pdf"
    }

    private fun Uri.openReport() {
        // NEW_TASK allows starting an activity from a non-Activity context, and the read grant
        // lets the chosen viewer open the content URI.
        val intent = Intent.createChooser(Intent(), null).apply {
            action = Intent.ACTION_VIEW
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setDataAndType(this@openReport, "application/pdf")
        }

        // Launch failures are reported rather than thrown: a missing handler produces the
        // no-PDF-viewer message, and any other failure is passed to the notifier as is.
        runCatching {
            ContextCompat.startActivity(context, intent, null)
        }.onFailure {
            when (it) {
                is ActivityNotFoundException -> {
                    notifier.error(StringIds.noPdfViewer)
                }
                else -> {
                    notifier.error(it)
                }
            }
        }
    }
}
