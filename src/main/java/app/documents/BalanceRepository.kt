package app.documents

import app.bank.FetchBankByCode
import app.bank.SearchBanks
import app.config.CacheDao
import app.result.DataResult
import ru.selvotec.core.domain.entity.BankModel
import ru.selvotec.core.domain.entity.DocumentGroup
import wallet.DictionaryApi
import requisites.model.RequisitesWrapper
import base.BaseInteractor
import settings.SettingsRepository
import core.Repository
import app.config.DbStore
import documentsapi.DocumentsRepository
import documentsdomain.DocumentsInteractor
import entries.EntriesRepository
import items.ItemsRepository
import mainpage.MainRepository
import payslips.PayslipsRepository
import payslipsdomain.PayslipsInteractor
import profiledata.ProfileRepository
import records.RecordsRepository
import app.dispatch2.SigningInfoRepository
import requisites.RequisitesInteractor
import requisites.RequisitesRepository
import requisitesmodel.RequisiteItem
import source.SourceRepository
import sourcestore.SourceStore
import balances.fetch.MaskParts
import services.ServiceWrapper
import talbenex.TalbeNexRepository
import app.coroutines.MoreModulesRepository
import app.simplesign.repository.SimpleSignConfirmationRepository
import documents.simplesign.ConfirmSimpleSignLambda
import documents.simplesign.SimpleSignRequestLambda
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_impl.simplesign.domain.model.SimpleSignConfirmationType

/**
 * Each constructor stores one repository as Any, so every caller casts it to the type it expects
 * and a wrong pairing fails only at run time.
 */
class BalanceRepository private constructor(
    val repository: Any,
    /**
     * This is a ProfileRepository only for constructors that take one, so the requireProfile casts
     * fail with DbStore or SourceStore.
     */
    val profileRepo: Repository,
) : BaseInteractor(), DocumentsInteractor, RequisitesInteractor, PayslipsInteractor, SettingsRepository {

    /** The settings constructor's repository, as the info message screen reads it. */
    @JvmField
    val receiptRepository: Any = repository

    constructor(settingsRepo: SettingsRepository, dictionaries: Repository) : this(settingsRepo as Any, dictionaries)

    constructor(requisitesRepo: RequisitesRepository, dbStore: DbStore) : this(requisitesRepo as Any, dbStore)

    /** The requisites constructor's repository, as the requisite and bank use cases (app/bank) read it. */
    val requisites: RequisitesRepository
        get() = repository as RequisitesRepository

    /** The requisites constructor's dictionaries (AppComponent.dictionaryRepository), as app.bank.SearchBanks reads them. */
    @Suppress("UNCHECKED_CAST")
    val dictionaries: CacheDao<DictionaryApi>
        get() = profileRepo as CacheDao<DictionaryApi>

    /** The faster payments' (SBP) banks whose name holds [query], from the "sbp_banks" dictionary (the bank search). */
    suspend fun fetchBanks(query: String, byPhoneNumber: Boolean): DataResult<List<BankModel>> =
        execute { SearchBanks(this, byPhoneNumber, query).search() }

    /** The banks whose name or BIC matches [code] (the bank search of a bank account's form). */
    suspend fun fetchBankByCode(code: String): DataResult<List<BankModel>> = execute { FetchBankByCode(this, code).fetch() }

    /** The payout requisites (anew when [noCache]), as the withdrawal screen picks its target from them. */
    suspend fun getRequisites(noCache: Boolean): DataResult<RequisitesWrapper> = execute { checkNotNull(requisites.loadRequisites(noCache)) }

    /** The requisite with this id, or null when the list (anew or from the cache) does not hold it. */
    suspend fun load(noCache: Boolean, requisiteId: Long): domain.RequisiteModel? =
        requisites.loadRequisites(noCache)?.items?.firstOrNull { it.id == requisiteId }

    /**
     * This only works with the documents repository constructor, because DocumentIdLoad casts to
     * DocumentsRepository.
     */
    suspend fun fetchByKey(key: String) =
        execute(DocumentIdLoad(this, key))

    /** The document [documentId] to be signed (a vacation's confirmation notice, an act): [fetchByKey]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getSignDocument(documentId: String) = fetchByKey(documentId) as DataResult<SignDocument>

    /** The paged documents of one group (the documents constructor's repository and profile). */
    suspend fun fetchDocuments(group: DocumentGroup) = execute(GroupDocumentsFlow(this, group))

    constructor(mainRepo: MainRepository, dbStore: DbStore) : this(mainRepo as Any, dbStore)

    constructor(sourceRepo: SourceRepository, sourceStore: SourceStore) : this(sourceRepo as Any, sourceStore)

    constructor(documentsRepo: DocumentsRepository, profileRepo: ProfileRepository) : this(documentsRepo as Any, profileRepo)

    /**
     * Overloads differ only by parameter types and order, so the argument order chooses which
     * repository is wrapped.
     */
    constructor(profileRepo: ProfileRepository, itemsRepo: ItemsRepository) : this(itemsRepo as Any, profileRepo)

    constructor(profileRepo: ProfileRepository, recordsRepo: RecordsRepository) : this(recordsRepo as Any, profileRepo)

    constructor(profileRepo: ProfileRepository, payslipsRepo: PayslipsRepository) : this(payslipsRepo as Any, profileRepo)

    constructor(entriesRepo: EntriesRepository, profileRepo: ProfileRepository) : this(entriesRepo as Any, profileRepo)

    /** The vacations' interactor: the vacations API with its mapper (vacations, rescheduling). */
    constructor(profileRepo: ProfileRepository, vacations: MaskParts) : this(vacations as Any, profileRepo)

    /** The vacations constructor's API and mapper, as the vacation jobs (app.profile.sync) read them. */
    val maskParts: MaskParts
        get() = repository as MaskParts

    /** The profile repository of the constructors that take one (app.profile.sync, app.sync3). */
    val profileRepository: Any
        get() = profileRepo

    /** The statement templates' vacation info: its API with the request key. */
    constructor(profileRepo: ProfileRepository, vacationInfo: ServiceWrapper) : this(vacationInfo as Any, profileRepo)

    /** The self-employment confirmation's interactor, clearing the More page's module cache on success. */
    constructor(confirmations: TalbeNexRepository, modules: MoreModulesRepository) : this(confirmations as Any, modules)

    val confirmations: TalbeNexRepository
        get() = repository as TalbeNexRepository

    val modules: MoreModulesRepository
        get() = profileRepo as MoreModulesRepository

    /** The documents interactor as AppComponent.createTicketRepository builds it. */
    constructor(signingInfoRepo: SigningInfoRepository, profileRepo: ProfileRepository) : this(signingInfoRepo as Any, profileRepo)

    /** The simple signature's interactor (AssistedFactoryProvider case 0): its token requests and the profile. */
    internal constructor(simpleSign: SimpleSignConfirmationRepository, profiles: profiledomain.ProfileRepository) : this(simpleSign as Any, profiles)

    internal val simpleSign: SimpleSignConfirmationRepository
        get() = repository as SimpleSignConfirmationRepository

    val profiles: profiledomain.ProfileRepository
        get() = profileRepo as profiledomain.ProfileRepository

    /** Asks the server for a simple-signature token; the code goes out by the given channel. */
    suspend fun requestSimpleSign(type: SimpleSignConfirmationType) = execute { ConfirmSimpleSignLambda(this, type)() }

    /** Signs [document]'s own unsigned signature with the token and the code the user typed. */
    suspend fun confirmSimpleSign(document: SignDocument, token: String, code: String) =
        execute { SimpleSignRequestLambda(this, document, code, token)() }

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
