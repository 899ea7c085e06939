package circuit.breaker

import app.startup3.AcquiringRepository
import app.acts.repository.ActsRepository
import actsapi.ActsGateway
import balances.fetch.MaskParts
import ui.CircuitBreakerStateMapper
import app.ui.misc.CircuitBreakerStateFactory
import circuitbreakerapi.CircuitBreakerGateway
import address.AddressSuggestionRepository
import files.FileResultHandler
import command.Command
import unnamed.StringHelper
import company.CompanyRepository
import identification4.CountryRepository
import app.config.CacheDao
import app.home.modules.HomeModulesApi
import devices.DeviceHolder
import app.scripting.EventDao
import holderrequest.HolderRequestBlock
import ra.IdentificationRepository
import identificationapi.IdentificationGateway
import identificationload.IdentificationStatesLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.orders.remote.OrdersRepository
import app.scripting.PropertyDao
import repository.BaseRepository
import requestsapi.RequestGateway
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import sign.SignDependencies
import app.dispatch2.SignKeyRepository
import taxes.TaxRepository
import taxmapping.TaxMapper
import app.coroutines.MoreModulesRepository
import app.modules.ModuleModel
import app.result.DataResult
import app.sign.usecase.SimpleSignFlowAction
import records.RecordsRepository
import vacationrepo.VacationRepository
import services.ServiceWrapper
import identification.cache.CacheLoadSuspend
import ru.selvotec.core_domain.model.Agent
import app.applications.ApplicationsWrapperModel
import app.banner.BannerModel
import app.error.MetaInfoWrapper
import feature.referrals.remote.collectReferralsFlow
import mapper.Mapper
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementsCountsModel
import statements.network.StatementAttachmentNetMapper
import statements.network.StatementNetMapper
import app.media.fetch.RequestWithOptionalFlag
import app.media.fetch.RequestWithoutArguments
import cache2.ClearCacheCoroutine
import cache2.LoadByIdCoroutine
import statements.network.StatementsNetworkSourceDependencies
import app.withdrawal.model.BannerResult
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalSettingsModel
import acquiring.models.AcquiringInitPaymentModel
import acquiring.models.AcquiringTerminalInfoModel
import app.startup3.InitPaymentLambda
import app.startup3.NotificationStatusLambda
import app.startup3.TerminalInfoWithRetryLambda
import app.tasks.CheckRemoteTask
import app.wallet.api2.TransferApi
import java.math.BigDecimal
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel

/**
 * One class stands for many repositories: variant records which constructor built it, and
 * dependency holds that constructor's argument, cast back by callers such as awaitSuccessState.
 */
class CacheHolder private constructor(

    // tells which dependency the instance was created with
    val variant: Int,

    val dependency: Any

) : BaseRepository(), CircuitBreakerGateway, IdentificationGateway, ActsGateway, RequestGateway {

    /** The dependency under the names its readers give it (each casts it to the kind it expects). */
    val repository: Any get() = dependency

    val dao: Any get() = dependency

    val value: Any get() = dependency

    val itemMarker: Any get() = dependency

    val stateMapper: Any get() = dependency

    val countryRepository: Any get() = dependency

    /** The home modules' repository that the home interactor (built over a CacheDao) loads through. */
    @Suppress("UNCHECKED_CAST")
    val cache: CacheDao<HomeModulesApi> get() = dependency as CacheDao<HomeModulesApi>

    /** The address suggestions (DaData) repository, for the city and street searches. */
    val addressRepository: AddressSuggestionRepository get() = dependency as AddressSuggestionRepository

    /**
     * The constructors use each variant from 0 to 32 exactly once, so variant alone identifies the
     * constructor used.
     */
    constructor(deviceHolder: DeviceHolder) : this(16, deviceHolder)

    constructor(stateMapper: CircuitBreakerStateMapper) : this(6, stateMapper)

    constructor(cacheDao: CacheDao<*>) : this(0, cacheDao)

    /**
     * Marker arguments only pick the overload and variant; their values are never stored.
     */
    constructor(cacheDao: CacheDao<*>, marker: Int) : this(4, cacheDao)

    constructor(cacheDao: CacheDao<*>, marker: StringHelper?) : this(13, cacheDao)

    constructor(cacheDao: CacheDao<*>, marker: AttachmentState) : this(18, cacheDao)

    /**
     * A null second argument reaches only this Any? overload, giving variant 11; typed markers
     * pick 4, 13 or 18.
     */
    constructor(cacheDao: CacheDao<*>, marker: Any?) : this(11, cacheDao)

    constructor(signDependencies: SignDependencies) : this(5, signDependencies)

    constructor(signDependencies: SignDependencies, marker: Int) : this(21, signDependencies)

    constructor(maskParts: MaskParts) : this(2, maskParts)

    constructor(maskParts: MaskParts, marker: Int) : this(20, maskParts)

    constructor(acquiringRepository: AcquiringRepository) : this(7, acquiringRepository)

    constructor(ordersRepository: OrdersRepository) : this(17, ordersRepository)

    constructor(stateFactory: CircuitBreakerStateFactory) : this(10, stateFactory)

    constructor(identificationRepository: IdentificationRepository) : this(24, identificationRepository)

    constructor(taxRepository: TaxRepository) : this(12, taxRepository)

    constructor(companyRepository: CompanyRepository) : this(23, companyRepository)

    constructor(command: Command) : this(8, command)

    constructor(moreModulesRepository: MoreModulesRepository) : this(3, moreModulesRepository)

    constructor(countryRepository: CountryRepository) : this(25, countryRepository)

    constructor(countryRepository: CountryRepository, marker: Int) : this(27, countryRepository)

    constructor(addressSuggestionRepository: AddressSuggestionRepository) : this(19, addressSuggestionRepository)

    constructor(fileResultHandler: FileResultHandler) : this(26, fileResultHandler)

    constructor(eventDao: EventDao) : this(22, eventDao)

    constructor(signKeyRepository: SignKeyRepository) : this(15, signKeyRepository)

    constructor(taxMapper: TaxMapper) : this(1, taxMapper)

    /** The withdrawal's data source (PropertyDao over the withdrawal API), that finance.sync's requests read as [dao]. */
    constructor(propertyDao: PropertyDao) : this(14, propertyDao)

    constructor(actsRepo: ActsRepository) : this(9, actsRepo)

    constructor(recordsRepository: RecordsRepository) : this(28, recordsRepository)

    constructor(vacationRepository: VacationRepository) : this(29, vacationRepository)

    /** The referral program's repository (ServiceGraph.createRequestHandler). */
    constructor(referralsRepository: repository.CompanyRepository) : this(30, referralsRepository)

    /** The company's contacts: the contacts API with its result handler (ContactsViewModel). */
    constructor(contacts: ServiceWrapper) : this(31, contacts)

    /** A transfer between balances: the transfer API, as the top-up screen's factory wraps it. */
    constructor(transfer: handlers.FileResultHandler) : this(32, transfer)

    /** Whether card top-ups can be taken: the card SDK set up with the wallet terminal's keys. */
    suspend fun balancesRequest(serverErrors: Boolean): DataResult<Boolean> =
        execute { (dependency as AcquiringRepository).initSdk(serverErrors) }

    /** The user's balances (over the balances loader). */
    suspend fun checkRemote(): DataResult<List<BalanceModel>> = execute(CheckRemoteTask(this))

    /** The withdrawal and transfer limits of the balance [balanceId]. */
    suspend fun loadSettingsById(balanceId: Long): DataResult<LimitsModel> =
        execute { finance.sync.loadSettingsById(this, balanceId) as LimitsModel }

    /** The amount that a transfer of [amount] from [fromId] to [toId] comes to (the transfer's preview). */
    suspend fun feeRequest(fromId: Long, toId: Long, amount: BigDecimal): DataResult<BigDecimal> = execute {
        ((dependency as handlers.FileResultHandler).delegate as TransferApi).previewTransfer(fromId, toId, amount).data.amount
    }

    /** The wallet's card terminal (its id and the SDK's keys); a wallet without one is an error here. */
    suspend fun replenishRequest(serverErrors: Boolean): DataResult<AcquiringTerminalInfoModel> = execute {
        TerminalInfoWithRetryLambda.TerminalInfoWithRetryLambda(dependency as AcquiringRepository, serverErrors)
            ?: throw IllegalStateException("no card terminal")
    }

    /** A payment order for a card top-up of [balanceId] through the terminal [terminalId]. */
    suspend fun initPaymentRequest(terminalId: Long, balanceId: Long): DataResult<AcquiringInitPaymentModel> =
        execute { InitPaymentLambda((dependency as AcquiringRepository).api, terminalId, balanceId) }

    /** The terminal's notice shown on the card top-up. */
    suspend fun sourceIdRequest(): DataResult<String> =
        execute { NotificationStatusLambda.NotificationStatusLambda((dependency as AcquiringRepository).api) }

    /** The notice over the withdrawal form (wallet/banners/withdrawal). */
    suspend fun getWithdrawalInfo(): DataResult<BannerResult> = execute { finance.sync.loadSettings(this) as BannerResult }

    /** The commissions, limits and today's withdrawn sums of a withdrawal from [balanceId] to [requisiteId]. */
    suspend fun getSettings(balanceId: Long, requisiteId: Long): DataResult<WithdrawalSettingsModel> =
        execute { finance.sync.saveInterval(this, balanceId, requisiteId) as WithdrawalSettingsModel }

    /** A request block run as [execute] runs it, for the readers that call the holder itself. */
    suspend operator fun <T> invoke(block: suspend () -> T): DataResult<T> = execute(block)

    /**
     * The More page's modules (MainViewModel, over a MoreModulesRepository), through the
     * repository's module cache (SimpleSignFlowAction: loaded again only when [forceRefresh]).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchCompanies(forceRefresh: Boolean): DataResult<List<ModuleModel>> = execute {
        SimpleSignFlowAction(this, forceRefresh)() as List<ModuleModel>
    }

    /**
     * One page of payment requests from [cursor] on (null: the first page), over the applications
     * API and mapper that AppComponent.createRetrofitService puts in a CacheDao; requests whose
     * theme or operation type the app does not know are left out.
     */
    suspend fun getApplications(cursor: Long?): DataResult<ApplicationsWrapperModel> =
        execute { LoadByIdCoroutine(this, cursor).run() as ApplicationsWrapperModel }

    /** The dao that the cache2 coroutines (a balance's payment requests, LoadRangeCoroutine) read through. */
    val cacheDao: CacheDao<*> get() = dependency as CacheDao<*>

    /** The warning over the payment requests about the balance, null when the server sends none. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getBalanceInfo(): DataResult<BannerModel?> = execute { ClearCacheCoroutine(this).run() as BannerModel? }

    /**
     * The referral program's settings through the referrals repository's cache (loaded again when
     * [forceRefresh]), as the invite screen reads them.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> withCache(forceRefresh: Boolean): DataResult<T> = execute {
        (dependency as repository.CompanyRepository).collectReferralsFlow(forceRefresh) as T
    }

    /**
     * The user's agents, over the agents' CacheDao of ServiceGraph.createApiService (the statement
     * templates screen): the cached list when [fromCache] and one is held, else loaded anew.
     */
    suspend fun load(fromCache: Boolean): DataResult<List<Agent>> = execute { CacheLoadSuspend(this, !fromCache)() as List<Agent> }

    /** The statements' network source over the statements repository (ServiceGraph.createJsonService). */
    internal val statements: StatementsNetworkSourceDependencies
        get() = (dependency as EventDao).let {
            val attachmentMapper = StatementAttachmentNetMapper()
            StatementsNetworkSourceDependencies(it.api, it.context, StatementNetMapper(attachmentMapper), attachmentMapper)
        }

    /** How many statements wait for the user's signature and approval. */
    suspend fun loadCounts(): DataResult<StatementsCountsModel> = execute { RequestWithoutArguments(this) as StatementsCountsModel }

    /** A page of the statements that the user (profile [authorId]) wrote. */
    suspend fun loadCached(page: Int, authorId: String): DataResult<MetaInfoWrapper> =
        execute { RequestWithOptionalFlag(this, page, null, null, null, authorId, null) as MetaInfoWrapper }

    /** A page of the statements that wait for the signature of approver [approverId]. */
    suspend fun refreshBalance(page: Int, approverId: String): DataResult<MetaInfoWrapper> =
        execute { RequestWithOptionalFlag(this, page, null, approverId, null, null, false) as MetaInfoWrapper }

    /** A page of the statements that wait for the approval of approver [companyId] (the user's id). */
    suspend fun dictionary(page: Int, companyId: String): DataResult<MetaInfoWrapper> =
        execute { RequestWithOptionalFlag(this, page, null, null, companyId, null, null) as MetaInfoWrapper }

    suspend fun processHolder(
        type: Int,
        endPoint: String? = null,
        data: String? = null,
        newHolder: String? = null,
        remove: Boolean? = null
    ): Any? {
        // Two arguments are fixed as null; the others pass through unchanged, defaults being null.
        return request(HolderRequestBlock(this, type, endPoint, null, data, newHolder, remove, null))
    }

    companion object {

        // Returns the first loaded state that is not a success, or null
        @JvmStatic
        suspend fun awaitSuccessState(holder: CacheHolder, forceUpdate: Boolean?): IdentificationState? {
            // Valid only for an instance built from an IdentificationRepository (variant 24); any
            // other dependency throws ClassCastException.
            val repository = holder.dependency as IdentificationRepository
            // forceUpdate is passed on as given, null included; the loaded result must be an
            // Iterable.
            val result = withContext(Dispatchers.IO, IdentificationStatesLoader(repository, forceUpdate, null)) as Iterable<*>
            // An empty result or all Success states gives null; a non-IdentificationState element
            // throws.
            val state = result.firstOrNull { (it as IdentificationState) !is IdentificationState.Success }
            return state as IdentificationState?
        }
    }

}
