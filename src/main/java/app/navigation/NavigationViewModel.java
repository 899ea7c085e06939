package app.navigation;

import app.payment.ui.ChannelViewModel;
import app.resources.CoroutineLaunchers;
import app.settings.SessionHolder;
import app.sharing.DelegatingFlow;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

/**
 * View model whose store starts with the given filters as both initial and current, so a fresh
 * screen has nothing to reset.
 */
public final class NavigationViewModel extends ChannelViewModel implements SessionHolder {
    public final DelegatingFlow store;

    public NavigationViewModel(FiltersModel filtersModel) {
        DelegatingFlow createdStore;
        // The same instance goes in both slots; FenveTraState.copy keeps the first one fixed
        // while the second one is replaced.
        createdStore = CoroutineLaunchers.createState(this, new FenveTraState(filtersModel, filtersModel), null, 6);
        this.store = createdStore;
    }

    @Override
    public final DelegatingFlow getSession() {
        return this.store;
    }
}
