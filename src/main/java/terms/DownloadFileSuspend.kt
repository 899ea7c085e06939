/*
 * Downloads a file by id and writes its body stream into the public downloads directory, under the
 * name the response provides.
 */
package terms

import android.os.Environment
import network.FileNameResolver

suspend fun TermsServiceHolder.downloadFile(id: Long) {
      val response = crudService.findFile(id)
      // Missing body or filename throws IllegalStateException, so nothing is saved.
      streamSaver.save(
          response.body()?.byteStream() ?: error("Response doesn't have byteStream in body"),
          Environment.DIRECTORY_DOWNLOADS,
          FileNameResolver.getFileName(response) ?: error("Response was not provided with filename in Content-Disposition")
      )
    }
