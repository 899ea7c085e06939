/*
 * Enqueues a payslip PDF with the system DownloadManager into the public Downloads folder and
 * suspends until it completes. The request carries the stored bearer token and shows a
 * notification on completion. A download-complete broadcast receiver resumes the coroutine, and
 * cancelling the coroutine unregisters that receiver.
 */
package app.payslip

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import app.documents.BalanceRepository
import app.download.DownloadCompleteReceiver
import files.Closeables
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import payslip.PayslipModel
import payslips.AppDependencies

class PayslipDownloadJob(
    private val dependencies: BalanceRepository,
    private val payslip: PayslipModel,
) : suspend () -> Unit {

    /** The repository's execute runs the download as its block. */
    override suspend fun invoke() = download()

    suspend fun download() {
        val repository = dependencies.appDependencies as AppDependencies
        val context = repository.context
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The company id comes from settings at call time, not from the payslip.
        val url = "https://api.payroll.example/payslips/v1/payslips/${payslip.id}/download" +
            "?company_id=${repository.settings.companyId()}"
        // Spaces and commas are stripped from the title before it is used as a file name
        val fileName = com.google.gson.internal.d_2.u(payslip)
            .filterNot { it == ' ' || it == ',' }
        // Logs the full request URL, company id included.
        Timber.Forest.log(url)
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .addRequestHeader("Application-Key", "YOUR_APPLICATION_KEY")
            .addRequestHeader("Device-Key", com.bumptech.glide.c_2.p(context.contentResolver))
            .addRequestHeader("Authorization", "Bearer ${repository.tokenStorage.accessToken()}")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "${Closeables.toFileName(fileName)}.pdf")
        // The returned id goes to the receiver, because every finished download on the device
        // sends the same broadcast.
        val downloadId = manager.enqueue(request)
        // Suspends until the receiver reports that the download has finished
        suspendCancellableCoroutine<Unit> { continuation ->
            val receiver = DownloadCompleteReceiver(downloadId, manager, continuation, 2)
            // Registered inside the suspend block, so the continuation exists before the receiver
            // can resume it.
            context.registerReceiver(
                receiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            )
            continuation.invokeOnCancellation { context.unregisterReceiver(receiver) }
        }
    }
}
