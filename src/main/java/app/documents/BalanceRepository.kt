package app.documents

import base.BaseInteractor
import core.Repository
import app.config.DbStore
import documentsdata.DocumentsRepositoryImpl
import documentsdomain.DocumentsInteractor
import entries.EntriesRepository
import items.ItemsRepository
import mainpage.MainRepository
import payslips.PayslipsRepository
import payslipsdomain.PayslipsInteractor
import profiledata.ProfileRepository
import records.RecordsRepository
import requisites.RequisitesInteractor
import requisites.RequisitesRepository
import requisitesmodel.RequisiteItem
import source.SourceRepository
import sourcestore.SourceStore

/**
 * Each constructor stores one repository as Any, so every caller casts it to the type it expects
 * and a wrong pairing fails only at run time.
 */
class BalanceRepository : BaseInteractor, DocumentsInteractor, RequisitesInteractor, PayslipsInteractor {

    val repository: Any
    /**
     * This is a ProfileRepository only for constructors that take one, so the requireProfile casts
     * fail with DbStore or SourceStore.
     */
    val profileRepo: Repository

    constructor(requisitesRepo: RequisitesRepository, dbStore: DbStore) : super() {
        repository = requisitesRepo
        profileRepo = dbStore
    }

    /**
     * This only works with the documents repository constructor, because DocumentIdLoad casts to
     * DocumentsRepository.
     */
    suspend fun fetchByKey(key: String) =
        execute(DocumentIdLoad(this, key))

    constructor(mainRepo: MainRepository, dbStore: DbStore) : super() {
        repository = mainRepo
        profileRepo = dbStore
    }

    constructor(sourceRepo: SourceRepository, sourceStore: SourceStore) : super() {
        repository = sourceRepo
        profileRepo = sourceStore
    }

    constructor(documentsRepo: DocumentsRepositoryImpl, profileRepo: ProfileRepository) : super() {
        repository = documentsRepo
        this.profileRepo = profileRepo
    }

    /**
     * Overloads differ only by parameter types and order, so the argument order chooses which
     * repository is wrapped.
     */
    constructor(profileRepo: ProfileRepository, itemsRepo: ItemsRepository) : super() {
        this.profileRepo = profileRepo
        repository = itemsRepo
    }

    constructor(profileRepo: ProfileRepository, recordsRepo: RecordsRepository) : super() {
        this.profileRepo = profileRepo
        repository = recordsRepo
    }

    constructor(profileRepo: ProfileRepository, payslipsRepo: PayslipsRepository) : super() {
        this.profileRepo = profileRepo
        repository = payslipsRepo
    }

    constructor(entriesRepo: EntriesRepository, profileRepo: ProfileRepository) : super() {
        repository = entriesRepo
        this.profileRepo = profileRepo
    }

    companion object {
        @JvmStatic
        suspend fun findItemById(
            repository: BalanceRepository,
            noCache: Boolean,
            commentId: Long
        ): RequisiteItem? {
            // It returns null when loadRequisites gives null or no item's id equals commentId.
            return (repository.repository as RequisitesRepository)
                .loadRequisites(noCache)
                ?.items
                ?.firstOrNull { it.id == commentId }
        }
    }
}
