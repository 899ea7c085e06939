package feature.home.modules;

import kotlin.coroutines.Continuation;

import ru.selvotec.feature_home.domain.model.HomeModuleType;
import ru.selvotec.feature_home.presentation.requesters.HomeModuleRequester$Action;

/**
 * A loader declares which module types it serves and loads one of them, given previous info and an
 * action.
 */
public interface HomeModuleLoader {
    boolean canHandle(HomeModuleType moduleType);

    Object load(HomeModuleLoadInfo homeModuleLoadInfo, HomeModuleRequester$Action homeModuleRequester$Action, Continuation continuation);
}
