/*
 * Exercises the home, More, news and contacts features through the app's own Retrofit APIs,
 * response models and view models, building an activity only where a link has to open. Each test
 * instance starts its own AppServer with the main, auth, money, profile and orders handlers, maps
 * two bearer tokens to the two users, and closes the server in @After. The private api() builds
 * clients much as the app's component does, adding a polymorphic adapter factory only for module
 * pages. View models are observed through a ResumedOwner and waited on with idleUntil, because
 * their work runs on the main looper while the server answers on its own threads. Tests call
 * fetchCompanySettings to choose a company on the server before the next load.
 */
package appserver

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import deeplink2.DeepLinkHandler
import menu.MoreModuleItem
import menu.DividerItem
import app.items.TitleItem
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.selvotec.core_utils.StringResource
import app.config.CacheDao
import auth.presentation.ReplenishmentMappingKt as NewsMapping
import circuit.breaker.CacheHolder
import module.load.NewsDetailsState
import module.load.NewsDetailsViewModel
import module.load.NewsWasRead
import org.orbitmvi.orbit.viewmodel.observe
import unnamed.StringHelper
import androidx.test.core.app.ApplicationProvider
import app.contractor.sync.RequisiteViewModel
import app.flow.FunctionsHolder
import app.flow.IdentityReporter
import app.main.MainViewModel
import app.main.MoreState
import app.main.SingleShotEffectCollector
import org.orbitmvi.orbit.syntax.simple.intent
import app.profile.remote.ProfileRepositoryImpl
import app.ui.misc.CircuitBreakerStateFactory
import app.wallet.api.WalletProfileApi
import command.Command
import companies.CompanyInfoLoader
import contractorcache.ContractorCache
import dictionary.DictionaryMapper
import feature.cache.FeatureStore
import identification.IdentificationRepository
import menu2.DictionaryModel
import menu2.DictionaryOptionModel
import prefs.store.AppPrefs
import profile.legalform.LegalFormApi
import profile.session.NotificationRepository
import profilemapping.ErrorParser
import ru.selvotec.core.data.security.EncryptedPinStorage
import ru.selvotec.core.presentation.model.LoadingState
import settings.SettingsProvider
import ui.ApiModule
import app.contacts2.ContactItem
import app.contacts2.ContactsNameItem
import contacts.ContactsState
import contacts.ContactsViewModel
import handlers.FileResultHandler
import navigation.DeeplinkNavigator
import services.ServiceWrapper
import ui.ListBuilder
import app.home.modules.HomeModulesApi
import app.news.NewsApi
import app.wallet.MoreModulesApi
import banner.api.BannerApi
import banner.mapping.BannerFetchContinuationImpl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import contactsapi.ContactsApi
import kotlinx.coroutines.runBlocking
import network.json.MoshiConverterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import restbuilder.RetrofitBuilder
import retrofit2.HttpException
import ru.selvotec.core.data.api.BigDecimalAdapter
import ru.selvotec.core.data.entity.TypedItem
import ru.selvotec.core.domain.entity.BlockType
import ru.selvotec.feature_home.data.model.BalanceListModuleResp
import ru.selvotec.feature_home.data.model.BalanceModuleResp
import ru.selvotec.feature_home.data.model.HomeMenuBarModuleResp
import ru.selvotec.feature_home.data.model.TaxesModuleResp
import ru.selvotec.feature_home.data.model.TaxiSystemBannerModuleResp
import ru.selvotec.feature_more_impl.data.model.module.AdditionalModuleResp
import ru.selvotec.feature_more_impl.data.model.module.ContactsModuleResp
import ru.selvotec.feature_more_impl.data.model.module.FeedbackSupportModuleResp
import ru.selvotec.feature_more_impl.data.model.module.LegalFormModuleResp
import ru.selvotec.feature_more_impl.data.model.module.ProfileModuleResp
import ru.selvotec.feature_more_impl.data.model.module.RequisitesModuleResp
import ru.selvotec.feature_more_impl.data.model.module.TechnicalSupportModuleResp
import wallet2.WalletApi
import ww.ModuleItem
import app.adapter.ContentAdapterItem
import app.auth3.AuthRepository
import app.coroutines.MoreModulesRepository
import app.orderoption.AdditionalOption
import auth.presentation.ReplenishmentMappingKt
import dependencies.BannerHolder
import dependencies.Repository
import dependencies.ScreenDependencies
import mappers.ActsInfoMapper
import acts.mapping.ActMapper
import app.ordermapping.ApplicationsEvent
import app.ordermapping.CoordinatesMapper
import app.ordermapping.CoordinatesMappers
import app.ordermapping.StatusMappers
import app.ordermapping.ValueMappers
import mappingcases.MappingUseCase
import acts.mapping.EmployeeMappers
import acts.mapping.ManagerMappers
import acts.mapping.PaymentMapper
import acts.mapping.PaymentSerializer
import app.acts.repository.ActsRepository
import app.acts2.ActsApi
import app.companies.sync.HomeViewModel
import app.dispatch2.SigningInfoRepository
import app.documents.BalanceRepository
import app.documents3.DocumentsApi
import app.ordermapping.ContractorSettingsMapper
import app.ordermapping.OrderMapper
import app.orders.api.ContractorOrdersApi
import app.orders.remote.OrdersRepository
import app.payment.ui.EmptyState
import auth.prefs.AuthPrefs
import com.google.firebase.FirebaseApp
import messaging.config.MessagingWrapper
import signingdata.SigningCache
import storage.prefs.StringPrefWrapper
import taxi.caspiy.R
import tracking.AnalyticsClientManager
import ui.CircuitBreakerStateMapper
import java.math.BigDecimal
import java.time.LocalDateTime

/** The home, More and news jobs through the app's APIs and response models, against the app-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainJobsTest {
    private val phone = "79000000001"
    private val taxiDriver = "79000000002"
    private val token = "token-1"
    private val money = MoneyHandler()
    /**
     * Park is the taxi company with a system banner; Courier is the work company with contacts and
     * an additional menu option. The first user works for both, the taxi driver only for Park. Of
     * the two news items, n2 is the newer, so it is listed first.
     */
    private val main = MainHandler(money).apply {
        addCompany(5, "Park", "taxi").apply {
            systemBanner = arrayOf("Update the app", "A new version is out")
            systemBannerImage = "https://img.example/update.png"
        }
        addCompany(6, "Courier", "work").apply {
            contacts["Dispatcher"] = "tel:+74950000000"
            additionalMenu["Rules"] = "https://docs.example/rules"
        }
        addEmployee(phone, 5, 6)
        addEmployee(taxiDriver, 5)
        addNews("n1", "Old", "Old text", "2026-11-01T10:00:00+03:00")
        addNews("n2", "New", "New text", "2026-12-01T10:00:00+03:00")
    }
    /**
     * The auth side repeats the companies with their ids and users. Of Park's menu items,
     * "Отпуска" is the only one given false as its first flag, and the main screen test expects it
     * dropped along with acts.
     */
    private val auth = AuthHandler().apply {
        addCompany(5, "Park", 1, "taxi")
        addCompany(6, "Courier", 2, "work")
        addUser(phone, 5, 6)
        addUser(taxiDriver, 5)
        addMenuItem(5, "Заказы", "orders", true, false)
        addMenuItem(5, "Главная", "home", true, true)
        addMenuItem(5, "Акты", "acts", true, false)
        addMenuItem(5, "Отпуска", "vacations", false, false)
        addMenuItem(5, "Профиль", "profile", true, false)
    }
    /**
     * The main handler is given the same profile handler the server registers, so both read one
     * profile state.
     */
    private val profile = ProfileHandler().also { main.profile = it }
    private val server = AppServer().register(main).register(auth).register(money).register(profile)
        .register(OrdersHandler())

    /**
     * The tokens are mapped after start: token-1 answers as the first user, and token-2 as the
     * taxi driver.
     */
    init {
        server.start()
        server.tokens[token] = phone
        server.tokens["token-2"] = taxiDriver
    }

    @After
    fun stop() {
        server.close()
    }

    /** As AppComponent builds its APIs: the main client, the shared Moshi and, for module pages, a polymorphic factory. */
    private fun <T> api(type: Class<T>, bearer: String? = token, modules: PolymorphicJsonAdapterFactory<*>? = null): T {
        // Properties initialize in declaration order, and localDateTime is declared below this
        // function. api() is called only from test bodies, after construction, so the adapter is
        // set by then.
        val moshi = Moshi.Builder().add(BigDecimalAdapter).add(LocalDateTime::class.java, localDateTime)
            .apply { modules?.let { add(it) } }.build()
        val http = okhttp3.OkHttpClient.Builder()
        // With a null bearer no Authorization header is added; the news test uses this to get a
        // 401.
        if (bearer != null) {
            http.addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $bearer").build()) }
        }
        return RetrofitBuilder().apply {
            baseUrl("https://main-api.example/")
            converterFactories.add(MoshiConverterFactory.create(moshi))
            client = network.OkHttpClient(network.OkHttpClientBuilder(http, null))
        }.build().create(type)
    }

    /** The app's shared Moshi has no LocalDateTime adapter yet (ApplicationResp of the activity history needs one). */
    private val localDateTime = object : JsonAdapter<LocalDateTime>() {
        // The string is parsed in LocalDateTime's ISO form. toJson writes a JSON null for a null
        // value.
        override fun fromJson(reader: JsonReader): LocalDateTime = LocalDateTime.parse(reader.nextString())
        override fun toJson(writer: JsonWriter, value: LocalDateTime?) {
            writer.value(value?.toString())
        }
    }

    /** The labels of AppComponent.createBalanceApi. */
    private val homeModules = PolymorphicJsonAdapterFactory.of(TypedItem::class.java, TypedItem.TYPE_FIELD_NAME)
        .withSubtype(BalanceModuleResp::class.java, "balance")
        .withSubtype(BalanceListModuleResp::class.java, "balance_list")
        .withSubtype(TaxesModuleResp::class.java, "taxes")
        .withSubtype(HomeMenuBarModuleResp::class.java, "menu_bar")
        .withSubtype(ru.selvotec.feature_home.data.model.BannerListModuleResp::class.java, "banner_list")
        .withSubtype(TaxiSystemBannerModuleResp::class.java, "system_banner")
        .withSubtype(ru.selvotec.feature_home.data.model.ActivityHistoryModuleResp::class.java, "active_history")
        .withDefaultValue(null)

    /** The labels of AppComponent.moreModulesRepository. */
    private val moreModules = PolymorphicJsonAdapterFactory.of(ModuleItem::class.java, "type")
        .withSubtype(LegalFormModuleResp::class.java, BlockType.LEGAL_FORM.jsonName)
        .withSubtype(ProfileModuleResp::class.java, BlockType.PROFILE.jsonName)
        .withSubtype(RequisitesModuleResp::class.java, BlockType.REQUISITES.jsonName)
        .withSubtype(FeedbackSupportModuleResp::class.java, BlockType.FEEDBACK_SUPPORT.jsonName)
        .withSubtype(AdditionalModuleResp::class.java, BlockType.ADDITIONAL_MENU.jsonName)
        .withSubtype(ContactsModuleResp::class.java, BlockType.CONTACTS.jsonName)
        .withSubtype(TechnicalSupportModuleResp::class.java, BlockType.TECHNICAL_SUPPORT.jsonName)
        .withDefaultValue(null)

    @Test
    fun taxiHomeShowsTheSystemBannerUntilItIsViewed() = runBlocking {
        // The types come first and the details are then fetched by their comma-joined list, in the
        // order the types were returned.
        val home = api(HomeModulesApi::class.java, modules = homeModules)
        val types = home.fetchModuleTypes().data.modules
        assertEquals(listOf("system_banner", "balance_list", "menu_bar", "banner_list"), types)

        val modules = home.fetchModulesInfo(types.joinToString(",")).data.modules
        // The banner module's content is its image link, as set on Park.
        assertEquals("https://img.example/update.png", (modules[0] as TaxiSystemBannerModuleResp).content)
        // Both balances come from the shared money handler, in the order the list returns them.
        assertEquals(listOf(BigDecimal("12500.00"), BigDecimal("3000.00")), (modules[1] as BalanceListModuleResp).items.map { it.balance })
        assertEquals(2, (modules[2] as HomeMenuBarModuleResp).items.single().badge)
        // The continuation is invoked as a function and returns the current banner, or null once
        // there is none.
        val banner = BannerFetchContinuationImpl(api(BannerApi::class.java))
        assertEquals("A new version is out", banner()!!.description)

        // After this call, the banner is gone both from the module types and from the banner API.
        home.markBannersViewed()

        assertFalse("system_banner" in home.fetchModuleTypes().data.modules)
        assertNull(banner())
    }

    @Test
    fun workHomeFollowsTheChosenCompanyAndTheMoney() = runBlocking {
        // Courier becomes the chosen company first. The balance is then changed on the handler, so
        // the 100.00 seen below shows that each request reads the money live.
        api(WalletApi::class.java).fetchCompanySettings(6, 0)
        money.balances.getValue(1).amount = BigDecimal("100.00")
        val home = api(HomeModulesApi::class.java, modules = homeModules)

        val modules = home.fetchModulesInfo("balance,taxes").data.modules

        assertEquals(BigDecimal("100.00"), (modules[0] as BalanceModuleResp).data.balance)
        assertEquals(BigDecimal("4500.00"), (modules[1] as TaxesModuleResp).value)
        // system_banner is not among the work company's modules, so asking for it gets a 422
        // instead of an empty page.
        val wrongPage = runCatching { home.fetchModulesInfo("system_banner") }.exceptionOrNull() as HttpException
        assertEquals(422, wrongPage.code())
    }

    /**
     * One owner, held RESUMED, serves every observe call in the class, so observers receive each
     * state as it is emitted.
     */
    private val owner = ResumedOwner()


    /** The More page's model as ServiceFactory builds it, with the legal forms' dictionary it reloads. */
    private fun moreScreen(legalForms: IdentificationRepository = IdentificationRepository(), deeplinks: DeeplinkNavigator = none()): MainViewModel {
        // moreScreen builds the whole More model from real APIs. The passed legalForms instance is
        // kept, so a caller can read its dictionary state afterwards.
        val context = ApplicationProvider.getApplicationContext<Context>()
        AndroidKeyStoreStandIn.install()
        val more = api(MoreModulesApi::class.java, modules = moreModules)
        val repository = MoreModulesRepository(more, ScreenDependencies(ReplenishmentMappingKt(), Repository(),
            ReplenishmentMappingKt(), AuthRepository(), BannerHolder(), ActsInfoMapper(0), ActsInfoMapper(0)), ContentAdapterItem())
        val profile = ProfileRepositoryImpl(api(WalletProfileApi::class.java), ErrorParser(), FeatureStore())
        val companies = companiesInteractor(context, companyStorage(context, api(WalletApi::class.java)))
        // Its fields are set after construction, on the same object RequisiteViewModel receives.
        legalForms.apply {
            api = api(LegalFormApi::class.java); helper = DictionaryMapper(ApiModule(18)); store = ContractorCache()
        }
        // deeplinks defaults to none(), whose every call returns null; only the link test passes a
        // working DeepLinkHandler.
        return MainViewModel(NotificationRepository(profile, EncryptedPinStorage(context, "pinkman"), AppPrefs(context)),
            RequisiteViewModel(AppPrefs(context), none(), legalForms, profile, IdentityReporter(CompanyInfoLoader(companies, profile), emptySet())),
            CacheHolder(repository), companies, FunctionsHolder(SettingsProvider.fromArray(0, arrayOf())), Command(CircuitBreakerStateFactory()), deeplinks)
    }

    /** The More page's rows as its adapter binds them (MoreFragment: title, module rows, dividers), as text. */
    private fun rows(items: List<*>): List<String> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A StringRes carries its text; an IntResource is resolved through the context; any other
        // kind becomes an empty string.
        fun text(text: StringResource) = when (text) {
            is StringResource.StringRes -> text.value
            is StringResource.IntResource -> context.getString(text.resource)
            else -> ""
        }
        // Titles become "# " plus their text and dividers become "---". Any other row type fails
        // the test, because the More screen would have no delegate for it.
        return items.map { row ->
            when (row) {
                is TitleItem -> "# " + text(row.text)
                is MoreModuleItem -> text(row.title)
                is DividerItem -> "---"
                else -> error("no delegate of the More screen binds $row")
            }
        }
    }

    /** The More page's model as ServiceFactory (case 22) builds it lists the company's modules, contacts only for a company that has them. */
    @Test
    fun morePageListsContactsOnlyForACompanyThatHasThem() {
        val legalForms = IdentificationRepository()
        val screen = moreScreen(legalForms)
        var shown: MoreState? = null
        screen.observe<MoreState, Any>(owner, state = { shown = it })
        // The first load is Park's, which has no contacts; "Поддержка" marks it as done.
        idleUntil { shown?.items?.let { "Поддержка" in rows(it) } == true }
        val title = "# " + ApplicationProvider.getApplicationContext<Context>().getString(R.string.more_title)
        // The title and the app's info row come from resources, so the expected rows follow the
        // app's strings.
        val appInfo = ApplicationProvider.getApplicationContext<Context>().getString(R.string.app_info_title)
        // no row of the support group: the divider closes the list, before the app's info
        assertEquals(listOf(title, "Профиль", "Реквизиты", "Поддержка", "---", appInfo), rows(shown!!.items))

        // Courier is chosen on the server, and the refresh reloads the page for it.
        runBlocking { api(WalletApi::class.java).fetchCompanySettings(6, 0) }
        screen.refresh()
        // Both conditions are needed, because the refresh emits intermediate states before LOADED.
        idleUntil { "Контакты" in rows(shown!!.items) && shown!!.loadingState == LoadingState.LOADED }
        // the legal form's row is titled with the user's form, once the profile is in
        assertEquals(listOf(title, "Профиль", "Реквизиты", profile.legalForms.getValue(profile.legalFormId), "---", "Rules", "Контакты", "Поддержка", appInfo),
            rows(shown!!.items))
        // Row 5 is "Rules"; its type carries the option's link.
        assertEquals("https://docs.example/rules", ((shown!!.items[5] as MoreModuleItem).type as AdditionalOption).link)
        // the refresh also reloaded the legal forms' dictionary
        assertEquals(listOf("Физическое лицо", "Самозанятый", "Индивидуальный предприниматель"),
            (legalForms.moduleState.state.value as DictionaryModel).options.map { (it as DictionaryOptionModel).title })
        // The contacts API, asked directly, agrees with the page: Courier's name and its single
        // contact link.
        val contacts = runBlocking { api(ContactsApi::class.java).fetchContacts().data }
        assertEquals("Courier", contacts.name)
        assertEquals("tel:+74950000000", contacts.items!!.single().link)
    }

    /** The More page's row of a company's additional option opens the option's link in the app that handles it. */
    @Test
    fun moreRowOfAnAdditionalOptionOpensItsLink() {
        // A real activity is needed so the started intent can be caught through its shadow.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The deep-link handler navigates with a NavController over that activity.
        val screen = moreScreen(deeplinks = DeepLinkHandler().apply { navControllerProvider = { NavController(activity) } })
        var shown: MoreState? = null
        screen.observe<MoreState, Any>(owner, state = { shown = it })
        idleUntil { shown?.items?.isNotEmpty() == true }
        runBlocking { api(WalletApi::class.java).fetchCompanySettings(6, 0) }
        screen.refresh()
        // More than three rows means Courier's modules have replaced Park's first page.
        idleUntil { shown!!.items.size > 3 && shown!!.loadingState == LoadingState.LOADED }
        // single() asserts that exactly one row is an additional option.
        val rules = screen.items.single { it.type is AdditionalOption }

        // The tap is simulated by handing the model a new row built from that row's title and
        // type.
        screen.befinning(MoreModuleItem(null, StringResource.StringRes(rules.title), rules.type))

        // The link is opened with ACTION_VIEW on its own address.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://docs.example/rules", opened.dataString)
    }

    /**
     * A confirmed self-employment (the More page's fragment result) reloads the page at once,
     * showing the pull-to-refresh spinner, and lands on the chosen company's modules.
     */
    @Test
    fun confirmedSelfEmploymentReloadsTheMorePage() {
        val screen = moreScreen()
        val states = mutableListOf<MoreState>()
        screen.observe<MoreState, Any>(owner, state = { states += it })
        idleUntil { states.lastOrNull()?.items?.let { "Поддержка" in rows(it) } == true }
        runBlocking { api(WalletApi::class.java).fetchCompanySettings(6, 0) }

        // SingleShotEffectCollector is run inside an orbit intent on the model, as the page's
        // fragment result runs it.
        screen.intent(true) { SingleShotEffectCollector(screen, this) }

        idleUntil { "Контакты" in rows(states.last().items) && states.last().loadingState == LoadingState.LOADED }
        // Every state is kept in the list, so the brief REFRESHING state is caught even though the
        // final state is LOADED.
        assertTrue(states.any { it.loadingState == LoadingState.REFRESHING })
    }

    /**
     * The main screen's model as ServiceFactory (case 21) builds it shows a taxi driver's menu
     * with the taxi home first, without the acts entry or inactive ones, and no orders badge while
     * the driver has taken no order.
     */
    @Test
    fun mainScreenPutsTheTaxiHomeFirstAndDropsActs() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Firebase is initialized before the repositories below are built.
        FirebaseApp.initializeApp(context)
        // token-2 is the taxi driver, who belongs only to Park.
        val companies = companiesInteractor(context, companyStorage(context, api(WalletApi::class.java, "token-2")))
        val profile = ProfileRepositoryImpl(api(WalletProfileApi::class.java, "token-2"), ErrorParser(), FeatureStore())
        val documents = BalanceRepository(SigningInfoRepository(api(DocumentsApi::class.java, "token-2"), MappingUseCase(CacheDao<Any>()),
            ReplenishmentMappingKt(), context, StringPrefWrapper(AuthPrefs(context)), AppPrefs(context), ApiModule(19), SigningCache()), profile)
        val acts = CacheHolder(ActsRepository(api(ActsApi::class.java, "token-2"), ActMapper(CircuitBreakerStateMapper(),
            EmployeeMappers(contractors.CircuitBreakerStateFactory(ListBuilder()), PaymentMapper()),
            ManagerMappers(contractors.CircuitBreakerStateFactory(ListBuilder()), PaymentSerializer())), ActsInfoMapper(0), FeatureStore()))
        val orders = CacheHolder(OrdersRepository(context, api(ContractorOrdersApi::class.java, "token-2"),
            OrderMapper(ValueMappers(CoordinatesMapper()), FileResultHandler(ActsInfoMapper(0)), StatusMappers(ApplicationsEvent())),
            ContractorSettingsMapper(ReplenishmentMappingKt(), FileResultHandler(CoordinatesMappers(CoordinatesMapper()))), ActsInfoMapper(0)))
        // The analytics client only records userId; a non-null userId tells the wait that the user
        // was reported.
        val analytics = object : AnalyticsClientManager {
            override var userId: String? = null
            override fun clear() = Unit
        }
        val pins = EncryptedPinStorage(context, "pinkman")
        val screen = HomeViewModel(documents, CacheHolder(Command()), documents, acts, companies, orders,
            NotificationRepository(profile, pins, AppPrefs(context)), FunctionsHolder(SettingsProvider.fromArray(0, arrayOf())),
            IdentityReporter(CompanyInfoLoader(companies, profile), emptySet()), analytics, pins, MessagingWrapper())

        // Three conditions must hold: loading has finished, a badge has been posted, and the user
        // id has been set.
        idleUntil { screen.loadingState.value == false && screen.badgeEvent.state.data.value != null && analytics.userId != null }

        // The event pairs the menu with a flag that the test reads as "no pending link".
        val (menu, noPendingLink) = screen.companiesEvent.value!!
        // Acts and the inactive "Отпуска" are dropped, and the home comes first, ahead of the
        // order the items were added in.
        assertEquals(listOf("Главная", "Заказы", "Профиль"), menu.map { it.title })
        // For a taxi company, the home entry leads to the taxi home destination.
        assertEquals(R.id.nav_taxi_home, menu.first().type.getId())
        assertTrue(noPendingLink)
        // The driver has taken no order, so the badge is EmptyState.
        assertEquals(EmptyState.INSTANCE, screen.badgeEvent.state.data.value)
    }

    @Test
    fun newsAreReadOneByOneOrAllAtOnce() = runBlocking {
        val news = api(NewsApi::class.java)
        // The newer n2 is listed first, and both items start unread.
        assertEquals(listOf("n2" to false, "n1" to false), news.fetchNews().items!!.map { it.id to it.isRead })

        // Fetching one item's details marks only that item read.
        assertEquals("New text", news.fetchNewsDetails("n2").item.text)
        assertEquals(listOf(true, false), news.fetchNews().items!!.map { it.isRead })

        assertTrue(news.markAllNewsRead().isSuccessful)
        assertTrue(news.fetchNews().items!!.all { it.isRead })
        // An unknown id gets a 404, and a client without a bearer gets a 401.
        assertEquals(404, (runCatching { news.fetchNewsDetails("n9") }.exceptionOrNull() as HttpException).code())
        assertEquals(401, (runCatching { api(NewsApi::class.java, bearer = null).fetchNews() }.exceptionOrNull() as HttpException).code())
    }

    /** A news item's screen, its model built as its fragment's factory builds it (AssistedFactoryProvider case 3). */
    @Test
    fun newsDetailsScreenShowsTheItemAndReportsItRead() {
        // The news store is a CacheDao over the news API, wrapped with a null StringHelper.
        val store = CacheHolder(CacheDao<NewsApi>(api(NewsApi::class.java), NewsMapping(), NewsMapping()), null as StringHelper?)
        val screen = NewsDetailsViewModel("n2", store)
        var shown: NewsDetailsState? = null
        val effects = mutableListOf<Any>()
        screen.observe<NewsDetailsState, Any>(owner, state = { shown = it }, sideEffect = { effects += it })
        // Waiting for a side effect and for loading to end keeps the assertions from reading a
        // state that is still loading.
        idleUntil { effects.isNotEmpty() && shown?.isLoading == false }

        assertEquals("New text", shown!!.content)
        // Opening the item reports it read exactly once, with its id.
        assertEquals(NewsWasRead("n2"), effects.single())
    }

    /** The company's contacts screen, its model built as ServiceFactory case 9 builds it. */
    @Test
    fun contactsScreenListsTheCompanysContactsAndShowsTheServersRefusal() {
        // A new model is built for each check, so the second load is made after the company
        // switch.
        fun screen(): ContactsViewModel {
            val service = ServiceWrapper(api(ContactsApi::class.java), Command(FileResultHandler(ListBuilder())))
            return ContactsViewModel(CacheHolder(service), object : DeeplinkNavigator {})
        }
        // A new observer is attached for each model, and the result is read only once it is
        // LOADED.
        fun shown(screen: ContactsViewModel): ContactsState? {
            var shown: ContactsState? = null
            screen.observe<ContactsState, Any>(owner, state = { shown = it })
            idleUntil { shown?.loadingState == LoadingState.LOADED }
            return shown
        }
        // With Courier chosen, the list holds the company's name row and its contact.
        runBlocking { api(WalletApi::class.java).fetchCompanySettings(6, 0) }
        val items = shown(screen())!!.items
        // Row 1 names the company, and the last row is the contact with its link.
        assertEquals("Courier", (items[1] as ContactsNameItem).name)
        assertEquals("tel:+74950000000", (items.last() as ContactItem).link)

        runBlocking { api(WalletApi::class.java).fetchCompanySettings(5, 0) } // the taxi park has no contacts: 404
        // The server's 404 for Park ends in a loaded, empty list.
        assertEquals(emptyList<Any>(), shown(screen())!!.items)
    }
}
