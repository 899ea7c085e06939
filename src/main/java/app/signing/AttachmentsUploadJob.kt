package app.signing

import app.context.ContextProvider
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.async
import org.orbitmvi.orbit.syntax.simple.reduce
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.syntax.simple.intent
import statements.files.Attachment
import statements.items.UploadFileInfo

private class AttachmentsUploadJob(
    private val attachments: List<Attachment>,
    private val viewModel: StatementAttachmentsViewModel,
) {

    suspend operator fun invoke(state: ContextProvider) {
        // Only attachments whose uri is not already being uploaded are added.
        val newUploadFileInfoList = attachments.mapNotNull {
            val existingFileInfo =
                state.resolve<StatementDetailsStateHolder>().uploadingFileInfos.find { fileInfo -> fileInfo.uri == it.uri }
            if (existingFileInfo == null) {
                UploadFileInfo(
                    uri = it.uri,
                    uuid = it.uri.hashCode().toString(),
                    fileSize = it.fileSize,
                    fileName = it.fileName,
                )
            } else {
                null
            }
        }

        // New entries are added to the state first so the next read includes them.
        state.reduce(UploadingFilesReducer(newUploadFileInfoList))
        // Uploads run for every entry in uploadingFileInfos, including ones added by earlier
        // calls, and this waits for all of them.
        state.resolve<StatementDetailsStateHolder>().uploadingFileInfos.map { uploadFileInfo ->
            viewModel.viewModelScope.async {
                AttachmentUploadJob(
                    attachment = uploadFileInfo,
                    viewModel = viewModel,
                ).invoke(state)
            }
        }.awaitAll()
    }
}

/**
 * Picked files (the statement details screen's file choosers): they join the files being uploaded,
 * up to the statement's limit, and AttachmentsUploadJob uploads them.
 */
fun StatementAttachmentsViewModel.onFileSelected(files: List<Attachment>) = intent(true) {
    AttachmentsUploadJob(files, this@onFileSelected)(this)
}

/** One picked file (the single-file chooser). */
fun StatementAttachmentsViewModel.onFileSelected(file: Attachment) = onFileSelected(listOf(file))
