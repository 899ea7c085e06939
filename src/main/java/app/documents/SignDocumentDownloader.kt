/*
 * Downloads a signing document's zip archive through the system DownloadManager and suspends until
 * it finishes. The holder's repository supplies the context, the company id from preferences and
 * the access token. The request carries the language, device and bearer headers and saves into the
 * public Downloads folder. A DownloadCompleteReceiver gets the enqueued id, the manager and the
 * continuation, and resumes the caller.
 */
package app.documents

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import app.dispatch2.SigningInfoRepository as DocumentsRepositoryImpl
import app.download.DownloadCompleteReceiver
import app.payslip.accessToken
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import util.compress

class SignDocumentDownloader(
    private val repository: BalanceRepository,
    private val document: SignDocument
) : suspend () -> Unit {

    override suspend fun invoke() {
        val delegate = repository.repository as DocumentsRepositoryImpl

        // Suspends until the download receiver resumes the continuation
        suspendCancellableCoroutine<Unit> { continuation ->
            val context: Context = delegate.context
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val url =
                "https://api.documents.example/documents/v2/documents/" + document.id + "/zip/download?company_id=" + delegate.preferences.getCompanyId()
            // Only a trailing dot is removed: a title of "Act." gives "Act". That name is the
            // notification title, and after compress() it becomes the file name with ".zip"
            // appended.
            val fileName = document.title.removeSuffix(".")
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .addRequestHeader("Application-Key", "YOUR_APPLICATION_KEY")
                .addRequestHeader("Accept-Language", "ru")
                .addRequestHeader("Device-Key", com.bumptech.glide.c_2.p(context.contentResolver))
                .addRequestHeader(
                    "Authorization",
                    "Bearer ${delegate.tokenStorage.accessToken()}"
                )
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "${fileName.compress()}.zip"
                )

            val downloadId = downloadManager.enqueue(request)
            val onComplete = DownloadCompleteReceiver(downloadId, downloadManager, continuation, 1)
            // The receiver is registered after enqueue, and it listens only for DownloadManager's
            // completion broadcast.
            context.registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            // This removes the receiver when the coroutine is cancelled, so the context does not
            // keep a receiver for an abandoned download.
            continuation.invokeOnCancellation { delegate.context.unregisterReceiver(onComplete) }
        }
    }
}
