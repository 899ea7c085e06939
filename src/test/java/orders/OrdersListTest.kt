package orders

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.order.OrderItem
import app.ordermapping.ApplicationsEvent
import app.ordermapping.ContractorSettingsMapper
import app.ordermapping.CoordinatesMapper
import app.ordermapping.CoordinatesMappers
import app.ordermapping.OrderMapper
import app.ordermapping.StatusMappers
import app.ordermapping.ValueMappers
import app.orders.api.ContractorOrdersApi
import app.orders.remote.OrdersRepository
import appserver.AppApis
import appserver.OrdersHandler
import auth.presentation.ReplenishmentMappingKt
import circuit.breaker.CacheHolder
import clock.CachedClockProvider
import clock.Clock
import command.Command
import appserver.companiesInteractor
import appserver.companyStorage
import companycache.CompanyCacheFactory
import companymapping.CompanyDetailsMapper
import companymapping.CompanyFieldMapper
import companymapping.CompanyListMapper
import companymapping.CompanyMapper
import companystore.CompanyStore
import feature.cache.FeatureStore
import handlers.FileResultHandler
import kotlinx.coroutines.runBlocking
import mappers.ActsInfoMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.store.AppPrefs
import services.NoServicesClient
import wallet2.WalletApi
import java.time.Duration
import java.time.LocalDate

/** The orders list, made as ServiceFactory makes it, loads every category's pages through the orders holder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrdersListTest {
    /**
     * Resumed from the start, so observe delivers states without an activity or fragment.
     */
    private class Owner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /**
     * use closes AppApis when the test ends, even if an assertion fails; the handler gets a fixed
     * day.
     */
    @Test
    fun theListShowsTheContractorsBidFirstThenTheOtherOrders() = AppApis(OrdersHandler(LocalDate.of(2026, 12, 13))).use { net ->
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val repository = OrdersRepository(context, net.api<ContractorOrdersApi>(),
            OrderMapper(ValueMappers(CoordinatesMapper()), FileResultHandler(ActsInfoMapper(0)), StatusMappers(ApplicationsEvent())),
            ContractorSettingsMapper(ReplenishmentMappingKt(), FileResultHandler(CoordinatesMappers(CoordinatesMapper()))),
            ActsInfoMapper(0))
        // Accepted before the view model exists, so its first load already sees the bid.
        runBlocking { repository.acceptBid("2") }
        val companies = companiesInteractor(context, companyStorage(context, net.api<WalletApi>()))
        val list = OrdersViewModel(CacheHolder(repository), companies, Command(CachedClockProvider(Clock())), NoServicesClient.INSTANCE)
        val states = mutableListOf<OrdersState>()
        // Every state is appended; the checks read only the last one.
        list.observe<Any, Any>(Owner(), state = { states += it as OrdersState })

        fun orders() = states.lastOrNull()?.items.orEmpty().filterIsInstance<OrderItem>().map { it.id }
        // At most 500 rounds of 10 ms fake time plus a 5 ms sleep. Once four orders are present,
        // each remaining round returns at once without idling.
        repeat(500) {
            if (orders().size == 4) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        // Personal (the bid) before the others; the menu rows lead once the contractor's info is in.
        assertEquals(listOf("2", "1", "3", "4"), orders())
        // 7 items in all: the 4 orders plus 3 rows of other kinds.
        assertEquals(7, states.last().items.size)
    }
}
