package app.datepicker;

import app.documents.BalanceRepository;
import app.payment.ui.ChannelViewModel;
import app.settings.SessionHolder;
import app.sharing.DelegatingFlow;
import circuit.breaker.CacheHolder;
import app.resources.CoroutineLaunchers;

public final class RescheduleViewModel extends ChannelViewModel implements SessionHolder {

  public final String key;
  public final CacheHolder repository;
  public final BalanceRepository router;
  public final DelegatingFlow state;

  public RescheduleViewModel(String str, CacheHolder cacheHolder, BalanceRepository balanceRepository) {
    this.key = str;
    this.repository = cacheHolder;
    this.router = balanceRepository;
    // Starting state has no dates, both date fields enabled, and rescheduling disabled and not
    // loading. getSession returns this same object.
    this.state = CoroutineLaunchers.stateIn(this, new VacationDateRange(null, null, true, true, false, false), null, 6);
  }

  @Override
  public final DelegatingFlow getSession() {
    return this.state;
  }
}
