/*
 * Saves a TIN through TinEditingViewModel over a NotificationRepository that wraps the profile
 * repository, with ProfileHandler answering. save() builds the view model and records its states,
 * side effects and channel events. It waits for the profile to load, puts the TIN into the state
 * and dispatches the save continuation. An accepted TIN ends with the none effect and the value
 * stored as inn on the handler. A refused one ends with one error dialog event, no effect and no
 * inn.
 */
package tin.editing

import app.profile.remote.ProfileRepositoryImpl
import app.wallet.api.WalletProfileApi
import appserver.AppApis
import appserver.ProfileHandler
import appserver.ResumedOwner
import appserver.idleUntil
import com.google.firebase.FirebaseApp
import events.ShowErrorDialogEvent
import feature.cache.FeatureStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.store.AppPrefs
import profile.session.NotificationRepository
import profilemapping.ErrorParser
import ru.selvotec.core.data.security.PinStorage
import ru.selvotec.core.presentation.model.LoadingState

/**
 * The TIN editor (TinEditingViewModel over the profile interactor, against the stand-in): the TIN
 * typed into the state is saved by the screen's save (UnwrapAndRouteContinuation, DispatchLambda 8).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TinEditingJobTest {
    private val profileServer = ProfileHandler().apply { profile["email"] = "ivan@example.com" } // a save sends the whole profile, e-mail required
    private val server = AppApis(profileServer)
    /**
     * Fields, so that the tests can read what save() collected; a new test object for each test
     * means they start empty.
     */
    private val states = mutableListOf<TinEditingState>()
    private val effects = mutableListOf<Any>()
    private val events = mutableListOf<Any>()

    @After
    fun stop() = server.close()

    private fun save(tin: String): TinEditingViewModel {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app) // the profile repository reports to Crashlytics
        // Every method of this PinStorage returns null.
        val noPin = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PinStorage::class.java)) { _, _, _ -> null } as PinStorage
        val profiles = NotificationRepository(ProfileRepositoryImpl(server.api<WalletProfileApi>(), ErrorParser(), FeatureStore()), noPin, AppPrefs(app))
        val viewModel = TinEditingViewModel(profiles)
        viewModel.observe<TinEditingState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        // The channel is separate from the streams that observe records, so its events are
        // collected on their own on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch { viewModel.channel.collect { events += it } }
        // The profile must be loaded before the TIN is edited.
        idleUntil { states.lastOrNull()?.loadingState == LoadingState.LOADED }
        // as the TIN input's watcher (x2_2 10) puts the typed TIN into the state
        viewModel.intent(true) { reduce { TinEditingState.`copy$default`(it.state as TinEditingState, null, tin, 1) } }
        idleUntil { states.last().tin == tin }
        // The save is dispatched without waiting; each test waits for its own outcome.
        viewModel.intent(true, UnwrapAndRouteContinuation(viewModel, null))
        return viewModel
    }

    @Test
    fun theSavedTinReachesTheProfileAndTheScreenLeaves() {
        // A 12-digit TIN that the handler accepts.
        save("500100732259")
        idleUntil { effects.isNotEmpty() && states.last().loadingState == LoadingState.LOADED }
        // The only effect is TinEditingNoneState.INSTANCE, the signal for the screen to leave.
        assertEquals(listOf<Any>(TinEditingNoneState.INSTANCE), effects)
        assertEquals("500100732259", profileServer.profile["inn"])
    }

    @Test
    fun aRefusedTinStaysOnTheScreenWithTheServersMessage() {
        // A five-digit TIN, which the handler refuses.
        save("12345")
        idleUntil { events.isNotEmpty() && states.last().loadingState == LoadingState.LOADED }
        assertTrue(events.single() is ShowErrorDialogEvent)
        // No effect, so the screen stays, and no inn was stored.
        assertTrue(effects.isEmpty())
        assertEquals(null, profileServer.profile["inn"])
    }
}
