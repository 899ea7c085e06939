package statements.items

import android.net.Uri

/** A file being uploaded, under the names the attachments' upload gives its parts ([uuid] is its id). */
fun UploadFileInfo(uri: Uri, uuid: String, fileSize: Long, fileName: String) = UploadFileInfo(fileSize, uri, uuid, fileName)
