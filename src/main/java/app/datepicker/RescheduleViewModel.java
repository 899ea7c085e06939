package app.datepicker;

import android.content.Context;

import app.documents.BalanceRepository;
import app.payment.ui.ChannelViewModel;
import app.settings.SessionHolder;
import app.sharing.DelegatingFlow;
import circuit.breaker.CacheHolder;
import app.resources.CoroutineLaunchers;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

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

  /** The toolbar's up arrow: the screen is left (NavigatedBack). */
  public final void onBackClick() {
    SimpleSyntaxExtensionsKt.intent(this, true, new BackClickAction());
  }

  /** Sends the chosen dates (RescheduleStatementLoader); the context is not kept. */
  public final void rescheduleVacation(Context context) {
    SimpleSyntaxExtensionsKt.intent(this, true, new RescheduleStatementLoader(this, null));
  }

  /** Opens the date picker for the start date (DatePickerFromRequestIdLoader). */
  public final void onDateFromClick(Context context) {
    SimpleSyntaxExtensionsKt.intent(this, true, new DatePickerFromRequestIdLoader(2, null));
  }

  /** Opens the date picker for the end date (DatePickerToRequestIdLoader). */
  public final void onDateToClick(Context context) {
    SimpleSyntaxExtensionsKt.intent(this, true, new DatePickerToRequestIdLoader(2, null));
  }
}
