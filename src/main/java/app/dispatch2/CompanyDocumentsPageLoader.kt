/*
 * Fetches one page of documents for signing from the repository's API, filtered by the given
 * company, counterparty, time range and signed and deleted flags. Each raw item is mapped through
 * the documents store, and the items are packed with the page metadata into a PagingInfoModel.
 */
package app.dispatch2

import app.data.paging.PagingInfoModel

class CompanyDocumentsPageLoader(
    private val repository: SigningInfoRepository,
    private val isSigned: Boolean?,
    private val isDeleted: Boolean?,
    private val page: Int,
    private val companyId: Long?,
    private val counterpartyId: Long?,
    private val from: Long?,
    private val to: Long?,
){
    suspend operator fun invoke(): PagingInfoModel {
        // A null flag stays null, true becomes 1 and false becomes 0.
        val isSigned: Int? = this.isSigned?.let { if (it) 1 else 0 }
        val isDeleted: Int? = this.isDeleted?.let { if (it) 1 else 0 }

        val loadedPage = repository.api.getDocuments(
            page = page,
            companyId = companyId,
            counterpartyId = counterpartyId,
            from = from,
            isSigned = isSigned,
            isDeleted = isDeleted,
            to = to,
            null,
            forSign = true
        )

        // A null item list yields an empty page.
        val items = loadedPage.items?.map{
            repository.documentsStore.mapDocument(it)
        } ?: emptyList()

        val meta = loadedPage.meta
        // A missing meta object or a missing field throws IllegalStateException instead of
        // returning a partial page.
        val lastPage = meta?.lastPage ?: error("lastPage cannot be null")
        val currentPage = meta?.currentPage ?: error("currentPage cannot be null")
        val total = meta?.total ?: error("total cannot be null")

        return PagingInfoModel(
            items = items,
            page = currentPage,
            lastPage = lastPage,
            total = total,
        )
    }
}
