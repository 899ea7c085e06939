package app.navigation;

import app.payment.ui.ChannelViewModel;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

/**
 * View model whose store starts with the given filters as both initial and current, so a fresh
 * screen has nothing to reset.
 */
public final class NavigationViewModel extends ChannelViewModel implements sj.b_2 {
    public final uj.m_2 store;

    public NavigationViewModel(FiltersModel filtersModel) {
        uj.m_2 createdStore;
        // The same instance goes in both slots; FenveTraState.copy keeps the first one fixed
        // while the second one is replaced.
        createdStore = qj.a_2.k(this, new FenveTraState(filtersModel, filtersModel), null, 6);
        this.store = createdStore;
    }

    @Override
    public final uj.m_2 a() {
        return this.store;
    }
}
