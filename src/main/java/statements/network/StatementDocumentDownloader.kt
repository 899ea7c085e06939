/*
 * Downloads a statement document, writes it into app-specific storage, and returns the written
 * file. The file goes into the emulated external documents folder, or into filesDir when there is
 * none. Its name comes from the response when usable, else from documentFileName.
 */
package statements.network

import android.os.Environment
import network.FileNameResolver
import java.io.File
import java.io.FileOutputStream

internal class StatementDocumentDownloader(
    private val deps: StatementsNetworkSourceDependencies,
    private val statementId: String,
    private val documentType: String,
    private val documentFileName: String,
) {
    suspend operator fun invoke(): File {
        val path = deps.api.downloadAttachment(statementId, documentType)
            .let { responseBody ->
                val documentsDir: File =
                    // The emulated external documents folder (as mb's getEmulatedExternalDir finds it).
                    deps.context.getExternalFilesDirs(Environment.DIRECTORY_DOCUMENTS).firstOrNull { Environment.isExternalStorageEmulated(it) }
                        ?: deps.context.filesDir

                // Only the last path segment of the response name is kept, and empty, "." or ".."
                // names fall back, so "../x.pdf" becomes "x.pdf".
                resolveInside(
                    documentsDir,
                    FileNameResolver.getFileName(responseBody)
                        ?.let { File(it).name }
                        ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                        ?: documentFileName
                )
                    .apply {
                        // An absent body leaves an empty file behind
                        FileOutputStream(this).use { stream ->
                            responseBody.body()?.byteStream()?.copyTo(stream, 16384)
                        }
                    }
            }
        return path
    }

    private fun resolveInside(dir: File, name: String): File {
        val base = dir.canonicalFile
        val target = File(base, name).canonicalFile
        // Canonical paths resolve ".." and links. The target's parent must start with the base
        // path and the target must not be the folder itself, otherwise IllegalArgumentException is
        // thrown and nothing is written.
        require(target.parentFile?.path?.startsWith(base.path) == true && target != base) {
            "Document path is outside of the documents directory"
        }
        return target
    }
}
