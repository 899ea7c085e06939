/*
 * Exercises the money features (balances, withdrawal, transfers, requisites, bank search, top-up
 * sources, balance details and taxes) by calling the Retrofit services directly or through the
 * app's use cases, repositories and Orbit view models. Every service comes from one AppApis built
 * over a MoneyHandler, and the assertions check the amounts, codes and lists that the handler
 * returns or keeps. JUnit builds a new instance of the class for each test, so each test gets its
 * own handler and its own starting balances. Screen tests subscribe to a view model with
 * ResumedOwner, collect its states or side effects, and poll with idleUntil until the expected
 * state shows up. The net field is closed after every test.
 */
package appserver

import app.config.DbStore
import app.documents.BalanceRepository
import app.menu.RequisitesState
import companiesapi.CompanyRepository
import androidx.test.core.app.ApplicationProvider
import requisiteitems.RequisiteItem
import mappers.ActsInfoMapper
import org.orbitmvi.orbit.viewmodel.observe
import org.orbitmvi.orbit.syntax.simple.intent
import requisitecache.RequisiteCache
import ru.selvotec.core.presentation.model.LoadingState
import app.balance.mapping.BalanceModelMapper
import app.network.callbacks.ApiResult
import app.replenishment.transferPreviewSuspend
import app.replenishment.transferSuspend
import app.wallet.api2.TransferApi
import app.withdrawal.mapper.LimitsMapper
import app.withdrawal.mapper.WithdrawalMapper
import app.withdrawal.usecase.LoadBannerUseCase
import app.withdrawal.usecase.LoadLimitsUseCase
import app.withdrawal.usecase.LoadWithdrawalSettingsUseCase
import app.withdrawal.usecase.SubmitWithdrawalUseCase
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import auth.presentation.ReplenishmentMappingKt
import requisites.AppState
import requisites.BankApi
import requisites.CreateCardRequisite
import requisites.CreateRequisite
import requisites.DeleteRequisite
import requisites.LoadRequisitesInBackground
import requisites.SearchBanks
import requisites.SetDefaultRequisite
import requisites.mapper.CarMapper
import requisites.mapper.RequisiteMapper
import requisites.mapper.RequisiteMapperDependencies
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType
import ui.ListBuilder
import requisites.RequisiteApi
import retrofit2.HttpException
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import ru.selvotec.feature_requisites_impl.data.model.CreateRequisiteReq
import taxes2.TaxApi
import circuit.breaker.CacheHolder
import taxes.TaxesMapping
import taxdetails.TaxDetailsMapper
import taxdetails.TaxDetailsProvider
import taxdetails.TaxStateMapper
import ui.StatusMapper
import app.sync4.SyncTask
import tax.details.TaxDetailsState
import tax.details.TaxDetailsUtils
import tax.details.TaxDetailsViewModel
import tax.items.TaxAgentItem
import tax.items.TaxSectionItem
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_taxes.domain.model.TaxModel
import taxi.caspiy.R
import kotlinx.coroutines.flow.first
import transfer.TransferRepository
import wallet.api2.WalletApi
import withdrawal.api.WithdrawalApi

/** The money jobs (balances, withdrawal, top-up, requisites, taxes) through the app's Retrofit services and JSON adapters against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MoneyJobsTest {
    /**
     * The handler keeps the server-side state. Tests read it through the APIs, and one test
     * changes it directly (balances[1].isInclude). It is a per-instance field, so amounts such as
     * 12500.00 for balance 1 hold whatever order the tests run in.
     */
    private val money = MoneyHandler()
    /**
     * Every service in the class comes from net.api<T>(). Each one goes through this single
     * handler, so a change made through one API is visible through the others.
     */
    private val net = AppApis(money)
    /**
     * Reads balances. It is also the source for the balance repositories built in the screen
     * tests.
     */
    private val wallet = net.api<WalletApi>()
    private val requisites = net.api<RequisiteApi>()

    /**
     * Creates a bank-account requisite (typeId 1) with a fixed account number and BIK and returns
     * the created item. Its id is the withdrawal target. When isDefault is not given, null is sent
     * and the handler decides.
     */
    private fun addAccount(isDefault: Boolean? = null) = runBlocking {
        requisites.createRequisite(
            CreateRequisiteReq(isDefault = isDefault, typeId = 1, accountNumber = "40817810099910004312", bik = "044525225"),
        ).item
    }

    /**
     * Runs after every test and closes what AppApis opened for this instance.
     */
    @After
    fun stop() = net.close()

    /** The companies interactor that ServiceFactory 37 hands the requisites screen (AppComponent.createCompanyRepository). */
    private fun companies(): CompanyRepository = ApplicationProvider.getApplicationContext<android.content.Context>()
        .let { companiesInteractor(it, companyStorage(it, net.api<wallet2.WalletApi>())) }

    /**
     * Reads a single balance's amount by id. Tests use it to check that an operation charged the
     * right sum, or that a refused one changed nothing.
     */
    private fun amountOf(id: Long) = runBlocking { wallet.fetchBalanceById(id).item.balance }

    @Test
    fun balancesAndDetails() = runBlocking {
        val mapper = BalanceModelMapper(null)
        // The mapper's invoke result is cast to BalanceModel, so the cast throws if the mapper
        // returns anything else.
        val all = wallet.fetchBalances().items.map { mapper.invoke(it) as BalanceModel }
        // The order matters: all[0] is balance 1 and all[1] is balance 2 in the checks below.
        assertEquals(listOf(1L, 2L), all.map { it.id })
        assertEquals(BigDecimal("12500.00"), all[0].balance)
        assertTrue(all[0].isTransferAllowed)
        assertFalse(all[1].isWithdrawalAllowed)
        // A balance that forbids withdrawal carries a message object. The allowed balance checked
        // next has none (null).
        assertEquals("С этого баланса нельзя выводить деньги", all[1].withdrawalNotAllowedMessage!!.description)
        assertEquals(null, all[0].withdrawalNotAllowedMessage)
        assertEquals(listOf(2L), wallet.fetchManualBalances().items.map { it.id })
        // On a non-2xx response, a Retrofit suspend call that returns a body type throws
        // HttpException. runCatching catches it so the code can be checked.
        val missing = runCatching { wallet.fetchBalanceById(99) }.exceptionOrNull()
        assertEquals(404, (missing as HttpException).code())
    }

    @Test
    fun withdrawalPreviewThenSubmitChargesAmountAndCommission() = runBlocking {
        val api = net.api<WithdrawalApi>()
        assertTrue(LoadBannerUseCase(api)().message.isNotEmpty())
        // The account must exist before the preview, because the preview and the submit both name
        // a requisite id.
        val requisite = addAccount().id
        val preview = api.getWithdrawalPreview(1, requisite, BigDecimal("1000")).data
        // 25 fixed + 1.5% of 1000 = 40, raised to the minimum of 50
        assertEquals(BigDecimal("50.00"), preview.commission)
        // Amount plus commission: 1000 + 50 = 1050.
        assertEquals(BigDecimal("1050.00"), preview.amountWithCommission)
        // This minimum of 100 is why the 99 request in the next test is refused.
        assertEquals(BigDecimal("100.00"), LoadLimitsUseCase(api, LimitsMapper())(1).minRequest)
        // 25 fixed + 1.5% of 4000 = 85, above the minimum
        assertEquals(BigDecimal("85.00"), api.getWithdrawalPreview(1, requisite, BigDecimal("4000")).data.commission)

        // SubmitWithdrawalUseCase reports errors as ApiResult instead of throwing, which is why
        // the refusal test casts to ApiResult.Failure.
        assertTrue(SubmitWithdrawalUseCase(api)(1, requisite, BigDecimal("1000")) is ApiResult.Success)
        // The balance is charged both the amount and the commission: 12500 − 1050 = 11450.
        assertEquals(BigDecimal("11450.00"), amountOf(1))
        // Reads back what has been withdrawn through this requisite after the submit. The 1000
        // counted as success is the amount without the commission.
        val settings = LoadWithdrawalSettingsUseCase(api, WithdrawalMapper(LimitsMapper()))(1, requisite)
        assertEquals(BigDecimal("1000.00"), settings.withdrawn.success)
        assertEquals(BigDecimal("299000.00"), settings.withdrawn.allow)
    }

    @Test
    fun withdrawalOutsideTheRulesIsRefusedAndLeavesTheBalance() = runBlocking {
        val api = net.api<WithdrawalApi>()
        val requisite = addAccount().id
        // 99 is below the minimum request of 100, so the result is 422.
        val tooSmall = SubmitWithdrawalUseCase(api)(1, requisite, BigDecimal("99"))
        assertEquals(422, (tooSmall as ApiResult.Failure).code)
        // The commission is 25 + 1.5% of 12460 = 211.90, so 12460 + 211.90 = 12671.90, which is
        // more than the 12500 on balance 1. Expected: 422.
        assertEquals(422, (api.postWithdrawal(1, requisite, BigDecimal("12460")) as ApiResult.Failure).code)
        // Balance 2 forbids withdrawal (see isWithdrawalAllowed in balancesAndDetails), so the
        // result is 403, not a validation error.
        assertEquals(403, (api.postWithdrawal(2, requisite, BigDecimal("500")) as ApiResult.Failure).code)
        // Requisite 77 was never created, so the result is 404.
        assertEquals(404, (api.postWithdrawal(1, 77, BigDecimal("500")) as ApiResult.Failure).code)
        // None of the four refused attempts touched the balance.
        assertEquals(BigDecimal("12500.00"), amountOf(1))
        // included commission comes out of the amount
        money.balances[1]!!.isInclude = true
        // With the commission included, the total charged equals the requested 1000; the
        // commission is taken out of it instead of added on top.
        assertEquals(BigDecimal("1000.00"), api.getWithdrawalPreview(1, requisite, BigDecimal("1000")).data.amountWithCommission)
    }

    @Test
    fun transferMovesMoneyBetweenBalances() = runBlocking {
        val repository = TransferRepository(net.api<TransferApi>())
        // The preview only prices the transfer. The next line shows that balance 1 has not moved.
        assertEquals(BigDecimal("700.00"), repository.transferPreviewSuspend(1, 2, BigDecimal("700")))
        assertEquals(BigDecimal("12500.00"), amountOf(1))
        // The transfer answers with a text message, and the test checks only that it starts with
        // the formatted amount.
        assertTrue(repository.transferSuspend(1, 2, BigDecimal("700")).startsWith("700.00 переведено"))
        // The money moves both ways: 12500 − 700 = 11800 on balance 1, and 3000 + 700 = 3700 on
        // balance 2.
        assertEquals(BigDecimal("11800.00"), amountOf(1))
        assertEquals(BigDecimal("3700.00"), amountOf(2))
        // Balance 2 holds only 3700, so 5000 is refused with 422 and balance 2 stays unchanged.
        val tooMuch = runCatching { repository.transferSuspend(2, 1, BigDecimal("5000")) }.exceptionOrNull()
        assertEquals(422, (tooMuch as HttpException).code())
        assertEquals(BigDecimal("3700.00"), amountOf(2))
    }

    @Test
    fun requisitesDefaultAndDeleteAndBankSearch() = runBlocking {
        // the requisites repository and use cases the screens run
        val repository = AppState(requisites, net.api<BankApi>(),
            RequisiteMapperDependencies(RequisiteMapper(ReplenishmentMappingKt(), ListBuilder()), CarMapper(), ReplenishmentMappingKt()))
        // a bank account from the requisite form: the BIK is sent trimmed, the note as its name
        val first = CreateRequisite(repository, "40817810099910004312", " 044525225 ", null, null, false, 1, null, null, "Salary")()
        // The first requisite comes back as the default.
        assertEquals(RequisiteType.BANK_ACCOUNT to true, first.type to first.isDefault)
        val card = CreateCardRequisite(repository, false, "card-uuid-1")()
        assertEquals(RequisiteType.BANK_CARD to false, card.type to card.isDefault)
        // Making the card default takes the flag away from the account, so exactly one requisite
        // is default, in list order account then card.
        SetDefaultRequisite(repository, card.id)()
        assertEquals(listOf(false, true), LoadRequisitesInBackground(repository)().items.map { it.isDefault })
        // Once the default card is deleted, the remaining account is default again.
        DeleteRequisite(repository, card.id)()
        assertEquals(listOf(first.id to true), LoadRequisitesInBackground(repository)().items.map { it.id to it.isDefault })
        // An empty card uuid is refused by the server, and the error reaches the caller as an
        // HttpException.
        val bad = runCatching { CreateCardRequisite(repository, false, "")() }.exceptionOrNull()
        assertEquals(422, (bad as HttpException).code())

        // The name search returns two banks, in this order.
        assertEquals(listOf("044525225", "044030653"), SearchBanks(repository, "сбер")().map { it.bik })
        // "add a requisite" offers one entry per type the server allows
        val menu = app.requisites.RequisiteMenuItems.buildMenuItems(LoadRequisitesInBackground(repository)())
        assertEquals(listOf("bank_account", "bank_card"),
            menu.map { (it as ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem).id })
    }

    /** The requisites screen, made as ServiceFactory case 37 makes it over the requisites repository (binding 30), lists the user's requisites. */
    @Test
    fun theRequisitesScreenListsTheRequisites() {
        // The only requisite, made default so the row's flag can be checked.
        val account = addAccount(isDefault = true)
        val repository = AppState(requisites, net.api<BankApi>(),
            RequisiteMapperDependencies(RequisiteMapper(ReplenishmentMappingKt(), ListBuilder()), CarMapper(), ReplenishmentMappingKt()))
        // the dictionaries store beside it is not read on this path
        val screen = app.menu.RequisitesViewModel(BalanceRepository(repository, object : DbStore {}), companies(),
            RequisiteCache(ActsInfoMapper(0)), ActsInfoMapper(0))
        val states = mutableListOf<RequisitesState>()
        // ResumedOwner keeps the subscription active. Every emitted state is appended, so
        // states.last() is the newest.
        screen.observe<RequisitesState, Any>(ResumedOwner(), state = { states += it })
        idleUntil { states.lastOrNull()?.loadingState == LoadingState.LOADED }
        // single() also checks that the screen shows exactly one row for the one requisite.
        val row = states.last().items.single() as RequisiteItem // the row the screen's requisiteDelegate binds
        assertEquals(account.id to true, row.id to row.isDefault)
        // A loaded, non-empty list shows the create button and hides the empty hint.
        assertTrue(states.last().shouldShowCreateRequisiteFab)
        assertFalse(states.last().shouldShowNoItemsHint)
    }

    /**
     * The requisite's menu on the requisites screen: it offers "make default" only for a
     * requisite that is not yet default; that item makes it default, and the delete confirmation
     * deletes it; the list reloads after each.
     */
    @Test
    fun theRequisiteMenuMakesARequisiteDefaultAndDeletesIt() {
        val first = addAccount(isDefault = true)
        // A second, non-default account, so the two menus differ.
        val second = addAccount(isDefault = false)
        val repository = AppState(requisites, net.api<BankApi>(),
            RequisiteMapperDependencies(RequisiteMapper(ReplenishmentMappingKt(), ListBuilder()), CarMapper(), ReplenishmentMappingKt()))
        val screen = app.menu.RequisitesViewModel(BalanceRepository(repository, object : DbStore {}), companies(),
            RequisiteCache(ActsInfoMapper(0)), ActsInfoMapper(0))
        val states = mutableListOf<RequisitesState>()
        val effects = mutableListOf<Any>()
        // Side effects are collected too, because the requisite menu arrives as a navigation
        // effect, not as a state.
        screen.observe<RequisitesState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        // Reads id and default pairs from the newest state. The cast fails if a row is not a
        // RequisiteItem.
        fun defaults() = states.last().items.map { (it as RequisiteItem).id to it.isDefault }
        idleUntil { states.lastOrNull()?.loadingState == LoadingState.LOADED }

        // Clears the effects first, so single() sees only the navigation this action caused.
        // requestId carries the requisite id as text.
        fun menuOf(id: Long): List<String> {
            effects.clear()
            screen.intent(true) { app.menu.RequisiteMenuAction(screen, id)(this) }
            idleUntil { effects.isNotEmpty() }
            val menu = effects.single() as app.menu.NavigatedToBottomMenu
            assertEquals(id.toString(), menu.requestId)
            return menu.menu.map { (it as ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem).id }
        }
        // The default requisite offers only delete.
        assertEquals(listOf("MENU_REQUISITE_DELETE_REQUEST_ID"), menuOf(first.id))
        // A non-default requisite also offers "make default", listed first.
        assertEquals(listOf("MENU_REQUISITE_SET_DEFAULT_REQUEST_ID", "MENU_REQUISITE_DELETE_REQUEST_ID"), menuOf(second.id))

        // The intent block's receiver type is not the one RequisiteResultHandler takes, so it is
        // cast unchecked.
        @Suppress("UNCHECKED_CAST")
        screen.intent(true) { app.menu.RequisiteResultHandler(screen, second.id)(this as org.orbitmvi.orbit.syntax.simple.SimpleSyntax<RequisitesState, *>) }
        // The test expects the result handler to make the second requisite default and the reload
        // to show the swap.
        idleUntil { defaults() == listOf(first.id to false, second.id to true) }

        // The test expects this action for the first id to remove the first requisite and reload
        // the list.
        screen.intent(true) { with(app.menu.LoadRequisitesAction(screen, first.id)) { invoke() } }
        idleUntil { defaults() == listOf(second.id to true) }
    }

    /**
     * The top-up source picker's model over the balances repository as AppComponent builds it
     * (createEditorJsService: the wallet API with its balance mapper) offers the bank card first, then
     * every balance but the one being topped up.
     */
    @Test
    fun topUpSourcesAreTheCardAndTheOtherBalances() {
        // A balances source over the wallet API and the balance mapper, held in a CacheHolder.
        val balances = CacheHolder(balances.fetch.MaskParts(wallet, BalanceModelMapper(balancemapping.BalanceMapperFactory())))
        // 1L is the balance being topped up, so it is left out of the sources.
        val screen = app.replenishment.balances.ReplenishmentSourcesViewModel(1L, true, balances)
        val states = mutableListOf<app.replenishment.balances.ReplenishmentSourcesState>()
        screen.observe<app.replenishment.balances.ReplenishmentSourcesState, Any>(ResumedOwner(), state = { states += it })
        // Waits for both rows and LOADED, because a state can arrive before loading has finished.
        idleUntil { states.lastOrNull()?.items?.size == 2 && states.last().loadingState == LoadingState.LOADED }
        // -1 is the bank card entry and 2 is the only other balance. Balance 1 does not appear.
        assertEquals(listOf(-1L, 2L), states.last().items.map { (it as replenishment.ReplenishmentSourceItem).id })
        // Balance 2's amount, 3000.00; no transfer has run in this test.
        assertEquals(BigDecimal("3000.00"), (states.last().items[1] as replenishment.ReplenishmentSourceItem).amount)
    }

    /**
     * The bank search screen's model over the requisites repository and the dictionaries store
     * (AppComponent.createCardsRepository): a bank account's form looks banks up by name or BIC, the
     * SBP form in the wallet's "sbp_banks" dictionary; the picked bank goes back to the form.
     */
    @Test
    fun bankSearchFindsBanksByNameOrBicAndInTheSbpDictionary() {
        // The dictionaries store that the bank search reads for the SBP form.
        val dictionaries = app.config.CacheDao<wallet.DictionaryApi>().apply {
            primary = net.api<wallet.DictionaryApi>()
            secondary = dictionary.DictionaryMapper(ui.ApiModule(18))
            options = cache.DictionaryCache()
        }
        val repository = BalanceRepository(AppState(requisites, net.api<BankApi>(),
            RequisiteMapperDependencies(RequisiteMapper(ReplenishmentMappingKt(), ListBuilder()), CarMapper(), ReplenishmentMappingKt())), dictionaries)
        // Each call builds a new view model, so one search's states and picked bank cannot leak
        // into the next.
        fun search(fps: Boolean, query: String): Pair<List<String>, Any?> {
            val screen = app.banks.BankSearchViewModel(fps, repository)
            val states = mutableListOf<app.effects3.CompanyPickerState>()
            var picked: Any? = null
            // The side effect's result is the bank handed back to the form. It stays null until an
            // item is clicked.
            screen.observe<app.effects3.CompanyPickerState, app.effects3.SearchEffect>(ResumedOwner(), state = { states += it }, sideEffect = { picked = it.result })
            screen.onQueryChanged(query)
            idleUntil { states.last().items.isNotEmpty() }
            // Picks the first result, so for "сбер" the picked bank is "Сбербанк".
            screen.onItemClick(states.last().items.first())
            idleUntil { picked != null }
            return states.last().items.map { it.title } to picked
        }
        val (byName, bank) = search(false, "сбер")
        assertEquals(listOf("Сбербанк", "Северо-Западный банк Сбербанка"), byName)
        assertEquals("044525225", (bank as ru.selvotec.core.domain.entity.BankModel).bik)
        // With fps true, the query is looked up in the SBP dictionary. The surrounding spaces do
        // not stop the match.
        assertEquals(listOf("Т-Банк"), search(true, " т-ба ").first)
    }

    /**
     * A bank card from the card widget, through the bank card screen's model as ServiceFactory
     * case 7 makes it: the card the widget reports becomes the default requisite, and the screen
     * hears the requisite's id.
     */
    @Test
    fun aCardFromTheBankCardWidgetBecomesTheDefaultRequisite() {
        // An account already holds the default, so the test shows the card taking it over.
        addAccount(isDefault = true)
        val repository = AppState(requisites, net.api<BankApi>(),
            RequisiteMapperDependencies(RequisiteMapper(ReplenishmentMappingKt(), ListBuilder()), CarMapper(), ReplenishmentMappingKt()))
        val screen = app.lanlevel.LanleVelCreationViewModel(BalanceRepository(repository, object : DbStore {}),
            app.flow.FunctionsHolder(settings.SettingsProvider.fromArray(0, arrayOf())))
        val effects = mutableListOf<Any>()
        screen.observe<app.lanlevel.LanleVelCreationState, Any>(ResumedOwner(), sideEffect = { effects += it })
        // what the widget's script hands the screen's JavaScript listener
        val card = ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.BankCardFormResult("card-uuid-7", true)
        // Runs the card handler inside a view-model intent, as the screen's listener does when the
        // widget reports a card.
        screen.intent { app.lanlevel.BankCardCreateLambda(screen, card)(this) }
        idleUntil { effects.isNotEmpty() }
        // single() also proves that only one requisite is default after the card is saved.
        val saved = runBlocking { LoadRequisitesInBackground(repository)() }.items.single { it.isDefault }
        assertEquals(RequisiteType.BANK_CARD, saved.type)
        // The created event carries the saved requisite's id.
        assertEquals(app.lanlevel.RequisiteCreatedEvent(saved.id), effects.single())
    }



    /**
     * The balance details screen's model, with the holders ViewModelFactoryLambda 3 hands it
     * (the balances repository of createEditorJsService, the applications of createRetrofitService):
     * its start loads the balance into the card on top; after a transfer on the server, pull to
     * refresh shows the new amount.
     */
    @Test
    fun theBalanceDetailsShowTheBalanceCardAndRefresh() {
        // The same balances source shape as in the top-up test. It is passed twice to the screen
        // below.
        val balances = CacheHolder(balances.fetch.MaskParts(wallet, BalanceModelMapper(balancemapping.BalanceMapperFactory())))
        val applications = CacheHolder(app.config.CacheDao<cacheapi.CacheApi>().apply {
            primary = net.api<cacheapi.CacheApi>()
            secondary = app.ui.misc.CircuitBreakerStateFactory().apply {
                delegate = app.applications.mapping.ApplicationResponseMapper(app.applications.mapping.ApplicationMapperDependencies(ListBuilder()))
            }
        }, 0)
        val screen = app.balances.details.WithdrawalViewModel(1L, null, balances,
            app.flow.FunctionsHolder(settings.SettingsProvider.fromArray(0, arrayOf())), applications,
            androidx.recyclerview.widget.h2_2(2), balances)
        val states = mutableListOf<app.balances.details.BalanceDetailsState>()
        screen.observe<app.balances.details.BalanceDetailsState, Any>(ResumedOwner(), state = { states += it })
        // The card is the first item, and it is null until a state with items arrives.
        fun card() = states.lastOrNull()?.items?.firstOrNull() as? app.balance2.BalanceCardItem
        idleUntil { card() != null && states.last().loadingState == LoadingState.LOADED }
        assertEquals(BigDecimal("12500.00"), card()!!.balance)
        assertEquals("Основной баланс", card()!!.title)

        // The transfer runs through the API, outside the screen, so only a refresh can show it:
        // 12500 + 500 = 13000.
        runBlocking { net.api<TransferApi>().transfer(2, 1, BigDecimal("500.00")) }
        // Pull to refresh reloads the balance. The wait below needs both the new amount and
        // LOADED.
        screen.refresh()
        idleUntil { card()?.balance == BigDecimal("13000.00") && states.last().loadingState == LoadingState.LOADED }
    }

    @Test
    fun taxesArePagedAndTheDetailsScreenListsEachSectionByAgent() = runBlocking {
        // built as ServiceFactory case 45 builds the taxes list's source, read through its holder
        val source = TaxesMapping().apply {
            taxApi = net.api<TaxApi>()
            taxDetailsProvider = TaxDetailsProvider(TaxDetailsMapper(), TaxStateMapper(StatusMapper()))
        }
        val holder = CacheHolder(source)
        // Loads page 1 through the holder. Its lastPage of 2 is what lets a list ask for one more
        // page.
        val page1 = SyncTask(holder, 1)()
        assertEquals(2, page1.lastPage)
        @Suppress("UNCHECKED_CAST")
        val october = (page1.data as List<TaxModel>)[1]
        assertEquals(BigDecimal("2400.00"), october.realAmount)
        // Takes the first state the details model emits; that state is already built from the
        // October model.
        val state = TaxDetailsViewModel(october, TaxDetailsUtils()).session.settings.first() as TaxDetailsState
        assertEquals("2026-10", state.title)
        // withheld, paid and returned: each section row is followed by one row per agent
        assertEquals(9, state.items.size)
        // The withheld section opens the list. Its 2400 is the sum of the two agent rows that
        // follow: 2100 + 300.
        assertEquals(TaxSectionItem(BigDecimal("2400.00"), StringResource.IntResource(R.string.taxes_withheld_text)), state.items[0])
        val agents = setOf(TaxAgentItem(BigDecimal("2100.00"), "Таксопарк"), TaxAgentItem(BigDecimal("300.00"), "Курьерская служба"))
        // Compared as a set, so the order of the agents within a section does not matter.
        assertEquals(agents, state.items.subList(1, 3).toSet())
        @Suppress("UNCHECKED_CAST")
        val september = (SyncTask(holder, 2)().data as List<TaxModel>).single()
        assertEquals(BigDecimal("300.00"), september.refund) // 1500 paid against 1200 due
    }

    /**
     * The taxes list's model (ServiceFactory 45's PagedListViewModel over the same source): its
     * start shows page 1; the list's end (the pagination listener's onLoadMore) appends page 2.
     */
    @Test
    fun theTaxesListShowsPageOneThenAppendsTheNextPage() {
        val source = TaxesMapping().apply {
            taxApi = net.api<TaxApi>()
            taxDetailsProvider = TaxDetailsProvider(TaxDetailsMapper(), TaxStateMapper(StatusMapper()))
        }
        // A new view model over its own source. Its start loads page 1 without any call from the
        // test.
        val screen = app.paging.PagedListViewModel(CacheHolder(source))
        val states = mutableListOf<app.paging.FavoritesState>()
        screen.observe<app.paging.FavoritesState, Any>(ResumedOwner(), state = { states += it })
        // Page 1 has two models, as in the previous test.
        idleUntil { states.lastOrNull()?.items?.size == 2 }
        // Asks for the next page. The one model on page 2 is appended, giving 3 items.
        screen.onLoadMore()
        idleUntil { states.last().items.size == 3 }
        // The appended row is September's, with the refund seen in the previous test.
        assertEquals(BigDecimal("300.00"), (states.last().items[2] as TaxModel).refund)
    }
}
