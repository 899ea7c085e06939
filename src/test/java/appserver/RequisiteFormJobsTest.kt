package appserver

import android.os.Bundle
import app.config.DbStore
import app.documents.BalanceRepository
import app.flow.FunctionsHolder
import app.items.TextInputItem
import app.profile.remote.ProfileRepositoryImpl
import app.requisite.form.MessageGiven
import app.requisite.form.RequisiteCreated
import app.requisite.form.RequisiteCreationState
import app.requisite.form.RequisiteFormViewModel
import app.wallet.api.WalletProfileApi
import auth.presentation.ReplenishmentMappingKt
import com.google.firebase.FirebaseApp
import feature.cache.FeatureStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.store.AppPrefs
import profile.session.NotificationRepository
import profilemapping.ErrorParser
import requisite.RequisiteBankSelectionItem
import requisite.RequisiteSwitchItem
import requisites.AppState
import requisites.BankApi
import requisites.LoadRequisitesInBackground
import requisites.RequisiteApi
import requisites.mapper.CarMapper
import requisites.mapper.RequisiteMapper
import requisites.mapper.RequisiteMapperDependencies
import ru.selvotec.core.data.security.PinStorage
import ru.selvotec.core.domain.entity.BankModel
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType
import ru.selvotec.feature_requisites_impl.data.model.CreateRequisiteReq
import settings.SettingsProvider
import ui.ListBuilder

/**
 * Adding a requisite by its form: the form's view model as FragmentActionRunner 3 builds it
 * (the requisites interactor, the profile interactor), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequisiteFormJobsTest {
    /**
     * The requisites that the API creates are kept by this handler.
     */
    private val money = MoneyHandler()
    private val net = AppApis(money, ProfileHandler())
    /**
     * Built on the same net as the form's repository, so the form and saved read and write one
     * store.
     */
    private val requisites = AppState(net.api<RequisiteApi>(), net.api<BankApi>(),
        RequisiteMapperDependencies(RequisiteMapper(ReplenishmentMappingKt(), ListBuilder()), CarMapper(), ReplenishmentMappingKt()))
    /**
     * Every emitted state is appended here and never removed, so states.last() is the form's
     * current state.
     */
    private val states = mutableListOf<RequisiteCreationState>()
    /**
     * Effects collect here for the whole test; a later wait must look for its own effect type, not
     * for a non-empty list.
     */
    private val effects = mutableListOf<Any>()

    @After
    fun stop() = net.close()

    private fun form(type: RequisiteType): RequisiteFormViewModel {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()) // the profile repository reports to Crashlytics
        // Every PinStorage call on this proxy returns null.
        val noPin = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PinStorage::class.java)) { _, _, _ -> null } as PinStorage
        val profiles = NotificationRepository(ProfileRepositoryImpl(net.api<WalletProfileApi>(), ErrorParser(), FeatureStore()), noPin,
            AppPrefs(RuntimeEnvironment.getApplication()))
        val screen = RequisiteFormViewModel(type, BalanceRepository(requisites, object : DbStore {}), profiles,
            FunctionsHolder(SettingsProvider.fromArray(0, arrayOf())), ReplenishmentMappingKt())
        screen.observe<RequisiteCreationState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        // Waits for a state that has items and is no longer loading, so the tests never type into
        // an empty form.
        idleUntil { states.lastOrNull()?.items?.isNotEmpty() == true && !states.last().isLoading }
        return screen
    }

    /**
     * Runs the load on the test thread and returns the server's current list.
     */
    private fun saved() = runBlocking { LoadRequisitesInBackground(requisites)() }.items

    /**
     * The bank account form: the bank picked in the search (its result bundle), the typed fields
     * and the default switch make a new default requisite on the server; the screen hears its id.
     */
    @Test
    fun theFormSavesABankAccountWithThePickedBankAsTheDefault() {
        // Creates a default requisite before the form loads, so the form finds one existing
        // requisite.
        runBlocking { net.api<RequisiteApi>().createRequisite(CreateRequisiteReq(isDefault = true, typeId = 1, accountNumber = "40817810099910004312", bik = "044525225")) }
        val screen = form(RequisiteType.BANK_ACCOUNT)
        // an existing requisite: the new one may stay non-default, so the switch shows, off
        val switch = states.last().items.filterIsInstance<RequisiteSwitchItem>().single()
        assertFalse(switch.checked)
        // The same result bundle the bank search hands back, with the bank under "resultKey".
        screen.setBankFieldValue(Bundle().apply { putParcelable("resultKey", BankModel("2", "044525974", "T-Bank")) })
        // The keys are the form's field ids, and each value is typed into its field.
        listOf("account_number" to "40817810000000000007", "last_name" to "Petrov", "first_name" to "Ivan", "inn" to "773101234567")
            .forEach { (id, text) -> screen.inputTextChanged(id, text) }
        screen.setDefaultRequisite(true)
        idleUntil { states.last().items.filterIsInstance<RequisiteSwitchItem>().single().checked }
        assertEquals("T-Bank", states.last().items.filterIsInstance<RequisiteBankSelectionItem>().single().bankName)
        // The first text input is the account-number field.
        assertEquals("40817810000000000007", states.last().items.filterIsInstance<TextInputItem>().first().value)

        screen.saveRequisite()
        idleUntil { effects.any { it is RequisiteCreated } }
        // Exactly one requisite is default after the save, so the new one took the flag from the
        // one made before.
        val created = saved().single { it.isDefault }
        assertEquals(RequisiteCreated(created.id), effects.single { it is RequisiteCreated })
        assertEquals(2, saved().size)
    }

    /**
     * With no requisite yet the form hides the switch and the new requisite is the default; a
     * number the server refuses leaves nothing saved and shows the server's message.
     */
    @Test
    fun theFirstRequisiteIsTheDefaultAndARefusalIsShown() {
        val screen = form(RequisiteType.BANK_ACCOUNT)
        assertTrue(states.last().items.none { it is RequisiteSwitchItem })
        screen.setBankFieldValue(Bundle().apply { putParcelable("resultKey", BankModel("1", "044525225", "Sberbank")) })
        // A four-digit account number, which the server refuses.
        screen.inputTextChanged("account_number", "4081")
        screen.saveRequisite()
        idleUntil { effects.isNotEmpty() }
        // The refusal reaches the screen as a single MessageGiven and not as RequisiteCreated.
        assertTrue(effects.single() is MessageGiven)
        assertTrue(saved().isEmpty())

        screen.inputTextChanged("account_number", "40817810000000000008")
        // The same form is saved again after the refusal, with no reload.
        screen.saveRequisite()
        // effects still holds the earlier MessageGiven, so the wait looks for RequisiteCreated.
        idleUntil { effects.any { it is RequisiteCreated } }
        // setDefaultRequisite was never called, yet the only requisite is the default.
        assertTrue(saved().single().isDefault)
    }
}
