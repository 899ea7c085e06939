package app.home.modules

import app.applications.mapping.ApplicationResponseMapper
import app.balance.mapping.BalanceModelMapper
import app.ui.misc.CircuitBreakerStateFactory
import command.Command
import itemmapping.ItemMapper
import mappingcases.MappingUseCase
import ru.selvotec.core.domain.entity.IconModel
import ru.selvotec.core.data.entity.IconResp
import ui.ListBuilder

/*
 * The home modules' mappers as HomeModulesLoader reaches them through the holders that
 * AppComponent.createFeedbackService builds: the menu bar's item mapper (a Command over the icon
 * mapper), the balance list's balance mapper and the activity history's application mapper.
 */

internal val ItemMapper.itemMapper: Command get() = delegate as Command

/** The icon mapper that the menu bar's item mapper holds (a ListBuilder, whose icon mapping is static). */
internal val Command.iconMapper: HomeIconMapper get() = HomeIconMapper

internal object HomeIconMapper {
    fun map(from: IconResp): IconModel = ListBuilder.mapIcon(from)
}

internal val CircuitBreakerStateFactory.balanceMapper: BalanceModelMapper get() = delegate as BalanceModelMapper

internal val MappingUseCase.applicationMapper: ApplicationResponseMapper get() = mapper as ApplicationResponseMapper
