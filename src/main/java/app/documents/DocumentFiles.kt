package app.documents

import app.dispatch2.DocumentFileWriter
import app.dispatch2.SigningInfoRepository
import app.documents.state.DocumentsInfoModel
import app.result.DataResult
import app.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import java.io.File

/*
 * The documents interactor's files and counters (AppComponent.createTicketRepository: the signing
 * info repository, with the documents API and the app's context), as the act and document details
 * read them.
 */

/** The name the document's downloaded file and its page images go by. */
val SignDocument.fileName: String get() = "document_$id"

/** The document's file (its preview download), saved by DocumentFileWriter off the main thread: the file and its type. */
suspend fun BalanceRepository.downloadDocument(document: SignDocument): DataResult<Pair<File, String>> =
    execute { withContext(Dispatchers.IO) { DocumentFileWriter(repository as SigningInfoRepository, document)() } }

/** The document's file as it stands after signing: the same download. */
suspend fun BalanceRepository.downloadSignedFile(document: SignDocument) = downloadDocument(document)

/** The document's file, once the document and its file are downloaded; a failed download emits nothing. */
fun BalanceRepository.downloadFile(documentId: String): Flow<File> = flow {
    val source = repository as SigningInfoRepository
    val result = execute { withContext(Dispatchers.IO) { DocumentFileWriter(source, source.loadDocument(documentId))() } }
    if (result is Success) emit(result.value.first)
}

/** The document counters (to sign, awaiting the company, signed), in one request. */
fun BalanceRepository.getArchiveCount(@Suppress("UNUSED_PARAMETER") includeCounter: Boolean) = countsFlow()

/** The same counters, for the documents' tab. */
fun BalanceRepository.getDocumentCount() = countsFlow()

/** The same counters, for the contracts' tab. */
fun BalanceRepository.getContractCount(@Suppress("UNUSED_PARAMETER") includeCounter: Boolean) = countsFlow()

private fun BalanceRepository.countsFlow(): Flow<DataResult<DocumentsInfoModel>> = flow {
    emit(execute { (repository as SigningInfoRepository).loadCounts() })
}
