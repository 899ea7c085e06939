/*
 * Runs a StatementAttachmentUploader, built from the holder's statements, the uri, the file path
 * and the title, on the IO dispatcher and returns its result as Any.
 */
package app.media.fetch

import android.net.Uri
import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import statements.network.StatementAttachmentUploader

class UriFetchCoroutine(
    private val holder: CacheHolder,
    private val title: String,
    private val filePath: String,
    private val uri: android.net.Uri,
) {
    suspend operator fun invoke(): Any = withContext(Dispatchers.IO) {
        StatementAttachmentUploader(holder.statements, uri, filePath, title)()
    }
}
