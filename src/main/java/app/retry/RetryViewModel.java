/*
 * View model that owns a store container seeded with an empty PayslipsState and a
 * LoadPayslipsEffect built with this model. It exposes the container's flow as its session. The
 * repository is kept as a public field.
 */
package app.retry;

import app.documents.BalanceRepository;
import app.resources.CoroutineLaunchers;
import app.settings.SessionHolder;
import app.sharing.DelegatingFlow;
import app.payment.ui.ChannelViewModel;

public final class RetryViewModel extends ChannelViewModel implements SessionHolder {
   public final BalanceRepository repository;
   public final DelegatingFlow state;

   public RetryViewModel(BalanceRepository repository) {
      super();
      this.repository = repository;
      PayslipsState payslipsState = new PayslipsState(null, null, false, null, 0, false, false, false, false);

      // The effect receives this model while construction is still in progress.
      this.state = CoroutineLaunchers.createContainer(this, payslipsState, new LoadPayslipsEffect(this, null), 2);
   }

   @Override
   public final DelegatingFlow getSession() {
      return state;
   }
}
