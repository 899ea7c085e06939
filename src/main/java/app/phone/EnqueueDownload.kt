/*
 * Downloads an attachment through the system DownloadManager into the public Downloads directory,
 * then suspends while a DownloadCompleteReceiver, holding the download id and the continuation, is
 * registered for completion broadcasts; cancelling passes that receiver to DispatchFunction.
 */
package app.phone

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import app.download.DownloadCompleteReceiver
import app.model2.AttachmentModel
import app.functions.DispatchFunction
import utils.Closeables
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun TicketRepositories.EnqueueDownload(downloadRequest: AttachmentModel): Unit =
    supportRepository.run {
        val downloadManager = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val fullName = downloadRequest.fileName
        // With no dot the whole name is returned, so "notes" stays "notes", while "a.b.pdf"
        // becomes "a.b".
        val nakedName = fullName.substringBeforeLast(".", fullName)
        val baseName = Closeables.safeName(nakedName)
        // Only the text after the last dot is kept, so "a.b.pdf" gives "pdf".
        val extension = fullName.substringAfterLast(".")

        suspendCancellableCoroutine { continuation ->
            val downloadId = downloadManager.enqueue(
                DownloadManager.Request(Uri.parse(downloadRequest.url))
                    .setTitle(baseName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$baseName.$extension")
            )

            // Built after enqueue because it needs the id that enqueue returns.
            val completionReceiver = DownloadCompleteReceiver(downloadId, downloadManager, continuation, 0)

            appContext.registerReceiver(completionReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            continuation.invokeOnCancellation { DispatchFunction(this, 15, completionReceiver).invoke(it) }
        }
    }
