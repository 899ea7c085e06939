package androidx.appcompat.widget

import app.auth3.AuthRepository
import app.ui.misc.CircuitBreakerStateFactory
import auth.presentation.ReplenishmentMappingKt
import handlers.FileResultHandler
import itemmapping.ItemMapper
import mappingcases.MappingUseCase

/**
 * The home modules' mappers, as AppComponent.createFeedbackService builds them and the home
 * modules' CacheDao keeps them (HomeModulesLoader reads them as `repository.mappers`): the menu
 * bar's, the balance list's and the activity history's mapper, beside the home screen's event
 * handler, replenishment mapping, status helper and auth repository.
 */
class SigningRepositoryImpl(
    val menuBarMapper: ItemMapper,
    val balanceListMapper: CircuitBreakerStateFactory,
    val eventHandler: FileResultHandler,
    val replenishmentMapping: ReplenishmentMappingKt,
    val homeStatusHelper: homeevents.HomeStatusHelper,
    val authRepository: AuthRepository,
    val activityHistoryMapper: MappingUseCase,
)
