/*
 * Serves document signing data. loadDocument delegates to DocumentLoader with this repository,
 * loadCounts asks the documents API for status counts, and clearCache empties the signing cache.
 * The class implements three interfaces and keeps its constructor dependencies as public vals.
 */
package app.dispatch2

import android.content.Context
import eo.SigningInfoProvider
import prefs.store.AppPrefs
import mappingcases.MappingUseCase as DeviceHolder
import ui.ApiModule
import data.api.ApiService
import storage.prefs.StringPrefWrapper
import app.documents.state.DocumentsInfoModel
import app.documents3.DocumentsApi
import documentsapi.DocumentsRepository
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import auth.presentation.ReplenishmentMappingKt as DocumentsInfoMapper
import signingdata.SigningCache as ErrorMapper

class SigningInfoRepository constructor(
    val api: DocumentsApi,
    val documentsStore: DeviceHolder,
    val documentsInfoMapper: DocumentsInfoMapper,
    val context: Context,
    val tokenStorage: StringPrefWrapper,
    val preferences: AppPrefs,
    val analytics: ApiModule,
    val cache: ErrorMapper
) : SigningInfoProvider, ApiService, DocumentsRepository {

    /** A document by id, anew from the server (DocumentLoader). */
    override suspend fun loadDocument(id: String): SignDocument = DocumentLoader(this, id)()

    /**
     * Requests three signing statuses in one call as a comma-separated filter and returns their
     * counts in this order: contractor signing, company signing and signed.
     */
    suspend fun loadCounts(): DocumentsInfoModel {
        val data = api.getSignsCounts(
            "need_contractor_signing,need_company_signing,signed"
        )
        val counts = data.data.counts
        // DocumentsInfoModel takes the counts by position, so this order must match its
        // constructor.
        return DocumentsInfoModel(
            counts.needContractorSigning,
            counts.needCompanySigning,
            counts.signed,
        )
    }

    /** Drops the cached signing info (the selected company changed). */
    fun clearCache() = cache.clear()
}
