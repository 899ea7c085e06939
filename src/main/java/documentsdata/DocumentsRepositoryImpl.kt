package documentsdata

import android.content.Context
import app.config.CacheDao
import app.documents3.DocumentsApi
import documentsapi.DocumentsRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.selvotec.feature_documents_api.domain.model.DocumentAgentItem
import ru.selvotec.feature_documents_api.domain.model.SignDocument

/**
 * The documents from DocumentsApi as the app's SignDocument; the signatures go through the app's
 * signature mapper (CacheDao.mapSignature), which drops a signature without a user.
 */
class DocumentsRepositoryImpl(
    val context: Context,
    private val api: DocumentsApi,
    private val mapper: CacheDao<*>,
) : DocumentsRepository {

    override suspend fun loadDocument(id: String): SignDocument = api.getDocument(id).item.let { res ->
        SignDocument(
            id = res.id,
            title = res.name.orEmpty(),
            hash = res.hash.orEmpty(),
            agent = res.agent?.let { DocumentAgentItem(it.name.orEmpty()) },
            createdAt = LocalDate.parse(res.createdAt, DateTimeFormatter.ISO_DATE_TIME),
            employeeSignatures = res.employeeSignatures.mapNotNull(mapper::mapSignature),
            managerSignatures = res.managerSignatures.orEmpty().mapNotNull(mapper::mapSignature),
            documentType = res.documentType?.name,
        )
    }
}
