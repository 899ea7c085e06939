package app.dispatch2

import app.config.CacheDao
import documentsdata.toSignDocument
import mappingcases.MappingUseCase
import retrofit2.Response
import ru.selvotec.feature_documents_impl.documents.data.model.SignDocumentRes
import java.net.URLDecoder

/*
 * Members that the documents repository's steps (DocumentLoader, DocumentFileWriter) call under these names.
 */

/** A document from the API as the app's SignDocument, by the signature mapper this holder keeps. */
fun MappingUseCase.mapDocument(res: SignDocumentRes) = (mapper as CacheDao<*>).toSignDocument(res)

/** The file name that the response's Content-Disposition header gives, or null when it gives none. */
fun Response<*>.resolve(): String? {
    val disposition = headers()["Content-Disposition"] ?: return null
    val name = Regex("filename\\*?=(?:UTF-8'')?\"?([^\";]+)", RegexOption.IGNORE_CASE).find(disposition) ?: return null
    return URLDecoder.decode(name.groupValues[1].trim(), "UTF-8")
}
