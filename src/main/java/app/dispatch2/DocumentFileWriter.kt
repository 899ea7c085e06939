/*
 * Downloads a document's preview and writes it to a file in the app's external documents folder,
 * or in internal storage when that folder is unavailable. Returns the file together with the
 * response's top-level content type.
 */
package app.dispatch2

import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import ru.selvotec.feature_documents_api.domain.model.SignDocument

class DocumentFileWriter(
    private val repository: SigningInfoRepository,
    private val item: SignDocument
){
    suspend operator fun invoke(): Pair<File, String> {
        val response = repository.api.downloadPreview(item.id)

        // Получаем путь к папке документов
        val directory = repository.context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            ?: repository.context.filesDir

        // Uses the name from response.resolve(), or the document title when that is null.
        val fileName = response.resolve() ?: item.title
        val file = fileInside(directory, fileName)

// Сохраняем файл
        val outputStream = FileOutputStream(file)

        outputStream.use { fileOutputStream ->
            val inputStream = response.body()?.source()?.inputStream()
            // If the body is missing, the file is still created but stays empty.
            inputStream?.copyTo(out = fileOutputStream, bufferSize = 16 * 1024)
        }

// Определяем тип файла
        val contentType = response.body()?.contentType()?.type
        val fileType = contentType ?: ""
        
        return Pair(file, fileType)
    }

    private fun fileInside(directory: File, fileName: String): File {
        val name = File(fileName).name
        val base = directory.canonicalFile
        // Only the last path segment is kept, and a name that still leaves the folder, such as
        // "..", fails here with IllegalArgumentException.
        require(File(base, name).canonicalFile.parentFile == base) { "Invalid file name: $fileName" }
        return File(directory, name)
    }
}
