package app.signing

import android.os.Bundle
import app.result.Success
import org.orbitmvi.orbit.syntax.simple.reduce
import retrofit2.Response
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAttachmentModel
import statement.items.PickedFileInfo
import statement.items.StatementAttachmentsFileItem
import statements.items.UploadFileInfo
import statements.network.StatementRawFetcher
import taxi.caspiy.R
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/*
 * The statement details screen's actions on its view model, under the names the screen calls;
 * each runs the package's own coroutine, reducer or effect (StatementDetailsCallback's kinds).
 */

/** OK: signs on the server or approves the statement (StatementDetailsCallback 1). */
fun StatementAttachmentsViewModel.onOkClick() = intent(true, CheckAbilitiesLambda(this, null))

/** Cancel: opens the rejection of the document or of the user's approval (StatementDetailsCallback 0). */
fun StatementAttachmentsViewModel.onCancelClick() = intent(false, SignatureActionCoroutine(2, null))

/** The document preview: opens the statement's attachments (StatementDetailsCallback 3). */
fun StatementAttachmentsViewModel.onEditClick() = intent(true, StatementAttachmentsSync(2, null))

/** Pull-to-refresh and a result of another screen: the statement is loaded again. */
fun StatementAttachmentsViewModel.reloadStatementDetails() = intent(true) {
    reduce(StatementDetailsReducer.REFRESH_STARTED)
    StatementResultHandler(this@reloadStatementDetails, this)()
    reduce(StatementDetailsReducer.STATEMENT_LOADING_FALSE)
}

/** The sign confirmation or the document rejection finished: the statement is loaded again. */
fun StatementAttachmentsViewModel.onStatementResult(@Suppress("UNUSED_PARAMETER") result: Bundle) =
    reloadStatementDetails()

/**
 * A picked file: it joins the files being uploaded (up to the statement's limit) and is uploaded
 * by AttachmentUploadJob.
 */
fun StatementAttachmentsViewModel.onFileSelected(file: PickedFileInfo) = intent(true) {
    val info = UploadFileInfo(file.fileSize, file.uri, file.uri.hashCode().toString(), file.fileName)
    if (resolve<StatementDetailsState>().uploadingFileInfos.any { (it as UploadFileInfo).id == info.id }) return@intent
    reduce(AttachmentSizeReducer(arrayListOf(info)))
    if (resolve<StatementDetailsState>().uploadingFileInfos.contains(info)) {
        AttachmentUploadJob(this@onFileSelected, this, info).run()
    }
}

/** A file's delete button: the file is deleted on the server, then from the statement's files. */
fun StatementAttachmentsViewModel.onMessageClick(item: StatementAttachmentsFileItem) = intent(true) {
    val attachment = resolve<StatementDetailsState>().uploadedAttachments
        .firstOrNull { (it as StatementAttachmentModel).id == item.id } as StatementAttachmentModel? ?: return@intent
    reduce(StatementDetailsReducer.ATTACHMENT_DELETING_STARTED)
    val result = repository { StatementRawFetcher(repository.statements, statement.id, attachment.id)() }
    if (result is Success<Response<Unit>> && result.value.isSuccessful) {
        reduce(AttachmentFilterReducer(attachment, 1))
    } else {
        postSideEffect(AttachmentState(StringResource.IntResource(R.string.statement_details_attachment_delete_error)))
    }
    reduce(StatementDetailsReducer.ATTACHMENT_DELETING_FINISHED)
}

/** Leaving the attachments' editing: the statement's own files are shown again. */
fun StatementAttachmentsViewModel.onCancelEdit() = intent(true) {
    reduce(SetStatementReducer(resolve<StatementDetailsState>().statement, 1))
}

/** The statement was rejected on the rejection screen: its new status is loaded. */
fun StatementAttachmentsViewModel.onRejectReasonSelected(@Suppress("UNUSED_PARAMETER") result: Bundle) =
    reloadStatementDetails()
