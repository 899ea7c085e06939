/*
 * Loads the home module list through a CacheHolder over a CacheDao wrapping a HomeModulesApi
 * served by an in-process test server. The server has company 5 with a two-line system banner and
 * employee 79000000001. The Retrofit client adds that employee's bearer token to each request. The
 * first load must start with SYSTEM_BANNER, and after a refresh run the next load has the same
 * modules without it.
 */
package app.home

import app.config.CacheDao
import app.home.modules.HomeModulesApi
import appserver.AppApis
import appserver.AppServer
import appserver.MainHandler
import appserver.MoneyHandler
import circuit.breaker.CacheHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.feature_home.domain.model.HomeModuleType.BALANCE_LIST
import ru.selvotec.feature_home.domain.model.HomeModuleType.BANNER_LIST
import ru.selvotec.feature_home.domain.model.HomeModuleType.MENU_BAR
import ru.selvotec.feature_home.domain.model.HomeModuleType.SYSTEM_BANNER

/** The home page's module list through the home interactor (a CacheHolder over the home modules' CacheDao). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeInteractorTest {
    @Test
    fun systemBannerLeavesTheModulesOnceViewed() = runBlocking {
        // The employee is tied to the company by the id 5, which is how its banner reaches this
        // employee's module list.
        val main = MainHandler(MoneyHandler()).apply {
            addCompany(5, "Park", "taxi").systemBanner = arrayOf("Update the app", "A new version is out")
            addEmployee("79000000001", 5)
        }
        AppApis(main).use { apis ->
            apis.server.tokens["token-1"] = "79000000001"
            // The bearer value matches the key put into server.tokens, which maps it to the
            // employee's phone number.
            val api = apis.retrofit.newBuilder().client(okhttp3.OkHttpClient.Builder().addInterceptor {
                it.proceed(it.request().newBuilder().header("Authorization", "Bearer token-1").build())
            }.build()).build().create(HomeModulesApi::class.java)
            // As AppComponent builds the home interactor: the API in the CacheDao, a null marker.
            val interactor = CacheHolder(CacheDao<HomeModulesApi>(api, null, null), null as Any?)

            assertEquals(listOf(SYSTEM_BANNER, BALANCE_LIST, MENU_BAR, BANNER_LIST), LoadModulesCoroutine(interactor).run())
            // This runs between the two loads, and its effect shows only in the second load's
            // result.
            RefreshModulesCoroutine(interactor).run()
            assertEquals(listOf(BALANCE_LIST, MENU_BAR, BANNER_LIST), LoadModulesCoroutine(interactor).run())
        }
    }
}
