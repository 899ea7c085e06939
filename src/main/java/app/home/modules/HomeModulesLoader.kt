/*
 * Loads the details of one home module type and converts the server's response object into the
 * matching app-side model. load asks the API for the single type given at construction, takes the
 * first module in the response, and dispatches on its concrete response class. The mappers held by
 * the repository convert nested items such as icons, balances and activity entries. The result is
 * returned as Any?, so callers must cast it to the model they expect. A response class not listed
 * in the dispatch raises IllegalStateException.
 */
package app.home.modules

import app.config.CacheDao
import balances.fetch.map
import app.home.model.ActivityHistoryModuleModel
import app.home.model.BalanceListModuleModel
import app.home.model.BalanceModuleModel
import app.home.model.BannerItemModel
import app.home.model.BannerListModuleModel
import app.home.model.HomeMenuBarItemModel
import app.home.model.MenuBarModuleModel
import app.home.model.TaxesModuleModel
import app.home.model.SystemBannerModuleModel
import ru.selvotec.feature_home.data.model.ActivityHistoryModuleResp
import ru.selvotec.feature_home.data.model.BalanceListModuleResp
import ru.selvotec.feature_home.data.model.BalanceModuleResp
import ru.selvotec.feature_home.data.model.BannerListModuleResp
import ru.selvotec.feature_home.data.model.HomeMenuBarModuleResp
import ru.selvotec.feature_home.data.model.TaxesModuleResp
import ru.selvotec.feature_home.data.model.TaxiSystemBannerModuleResp
import ru.selvotec.feature_home.domain.model.BalanceDataModel
import ru.selvotec.feature_home.domain.model.HomeModuleType

/**
 * One instance serves one module type; moduleType.value is sent as the modules query, so a loader
 * made per type fetches each module in its own request.
 */
internal class HomeModulesLoader(
    private val repository: CacheDao<HomeModulesApi>,
    private val moduleType: HomeModuleType,
) {

    // Only the first module of the response is mapped; an empty response yields null.
    suspend fun load(): Any? {
        // Network or mapping failures propagate from this suspend call unchanged; nothing here
        // catches them.
        return repository.api
            .fetchModulesInfo(moduleType.value)
            .data
            .modules
            .firstOrNull()
            ?.let {
                // with brings the repository's mappers into scope, so menuBarMapper,
                // balanceListMapper and activityHistoryMapper below resolve against them.
                with(repository.mappers) {
                    // Defaults applied per branch: a missing menu badge becomes 0, a missing taxes
                    // title becomes an empty string, a missing banner delay becomes 5, and a null
                    // menu icon stays null. Activity entries that the mapper turns into null are
                    // dropped, e.g. three entries with one null give a list of two.
                    when (it) {
                        is HomeMenuBarModuleResp -> MenuBarModuleModel(
                            ArrayList(it.items.map { men ->
                                HomeMenuBarItemModel(
                                    men.title,
                                    men.badge ?: 0,
                                    men.icon?.let { icon ->
                                        menuBarMapper.itemMapper.iconMapper.map(icon)
                                    },
                                    men.link,
                                )
                            }),
                        )

                        is BalanceListModuleResp -> BalanceListModuleModel(
                            ArrayList(it.items.map { balance ->
                                balanceListMapper.balanceMapper.map(balance)
                            })
                        )

                        is BalanceModuleResp -> BalanceModuleModel(
                            with(it.data) {
                                // Each allowed flag is false when permissions is absent or that
                                // flag itself is null, so a missing permissions block sets
                                // deposit, withdraw and transfer all to false.
                                BalanceDataModel(
                                    balance = balance,
                                    depositAllowed = permissions?.deposit ?: false,
                                    withdrawAllowed = permissions?.withdraw ?: false,
                                    transferAllowed = permissions?.transfer ?: false,
                                    depositErrorMessage = messages.deposit,
                                    withdrawErrorMessage = messages.withdraw,
                                    transferErrorMessage = messages.transfer,
                                    description = description,
                                )
                            }
                        )

                        is TaxesModuleResp -> TaxesModuleModel(
                            it.title ?: "",
                            it.value,
                        )

                        is BannerListModuleResp -> BannerListModuleModel(
                            ArrayList(it.items.map { bm ->
                                BannerItemModel(
                                    bm.content,
                                    bm.url,
                                    bm.delay ?: 5,
                                )
                            })
                        )

                        is TaxiSystemBannerModuleResp -> SystemBannerModuleModel(
                            it.content,
                            it.url,
                            it.analyticsId,
                        )

                        is ActivityHistoryModuleResp -> ActivityHistoryModuleModel(
                            ArrayList(it.items.mapNotNull { app ->
                                activityHistoryMapper.applicationMapper.map(app)
                            }),
                            it.nextCursor,
                        )

                        else -> error("Unknown module type: ${it.type}")
                    }
                }
            }
    }

}
