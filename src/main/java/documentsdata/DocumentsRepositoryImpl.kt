package documentsdata

import android.content.Context
import app.config.CacheDao
import app.data.paging.PagingInfoModel
import app.documents3.DocumentsApi
import documentsapi.DocumentsRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_documents_api.domain.model.DocumentAgentItem
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_impl.documents.data.model.SignDocumentRes

/**
 * The documents from DocumentsApi as the app's SignDocument; the signatures go through the app's
 * signature mapper (CacheDao.mapSignature), which drops a signature without a user.
 */
class DocumentsRepositoryImpl(
    val context: Context,
    val api: DocumentsApi,
    private val mapper: CacheDao<*>,
) : DocumentsRepository {

    override suspend fun loadDocument(id: String): SignDocument = mapper.toSignDocument(api.getDocument(id).item)

    /** One page of a document group's list (app.data.paging.PagedListStore); a page without paging info fails. */
    fun toPage(page: Items<SignDocumentRes>) = PagingInfoModel(
        page.items.orEmpty().map(mapper::toSignDocument),
        checkNotNull(page.meta?.currentPage) { "currentPage cannot be null" },
        checkNotNull(page.meta?.lastPage) { "lastPage cannot be null" },
        page.meta?.total ?: 0,
    )
}

/** A document from the API as the app's SignDocument; a signature without a user is dropped ([CacheDao.mapSignature]). */
fun CacheDao<*>.toSignDocument(res: SignDocumentRes) =
    SignDocument(
        id = res.id,
        title = res.name.orEmpty(),
        hash = res.hash.orEmpty(),
        agent = res.agent?.let { DocumentAgentItem(it.name.orEmpty()) },
        createdAt = LocalDate.parse(res.createdAt, DateTimeFormatter.ISO_DATE_TIME),
        employeeSignatures = res.employeeSignatures.mapNotNull(this::mapSignature),
        managerSignatures = res.managerSignatures.orEmpty().mapNotNull(this::mapSignature),
        documentType = res.documentType?.name,
    )
