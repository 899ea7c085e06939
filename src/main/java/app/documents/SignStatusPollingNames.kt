package app.documents

import app.result.DataResult
import app.result.Success
import ru.selvotec.feature_documents_api.domain.model.SignDocument

/** What one poll of SignStatusPolling gives: the repository's result of the document's load. */
typealias LoadResult = DataResult<*>

/** A poll that loaded the document. */
typealias LoadSuccess = Success<*>

val Success<*>.data: Any? get() = value

/** The user's signatures of the document (SignStatusPolling stops once one is signed). */
fun SignDocument.signaturesFor(userId: Long) = filterEmployeeSignaturesByUserId(userId)
