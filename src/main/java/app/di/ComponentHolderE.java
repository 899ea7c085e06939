/*
 * Builds the workplaces view model on demand: each create call makes a WalletApi from the router's
 * Retrofit instance and wraps it in new repository objects, so every view model gets its own
 * repository chain.
 */
package app.di;

import app.dispatch2.SignKeyRepository;
import app.wallet.api3.WalletApi;
import app.workplace.WorkplacesViewModel;
import circuit.breaker.CacheHolder;
import retrofit2.Retrofit;
import ru.selvotec.core_domain.model.Agent;

public final class ComponentHolderE {

  public final ProviderRouter component;

  public ComponentHolderE(ProviderRouter component) {
    this.component = component;
  }

  /** The workplaces screen's view model (its assisted factory), over the wallet API's workplaces. */
  public WorkplacesViewModel create(Agent agent, String selectedWorkplaceId) {
    WalletApi api = ((Retrofit) component.component.retrofit.get()).create(WalletApi.class);
    return new WorkplacesViewModel(agent, selectedWorkplaceId, new CacheHolder(new SignKeyRepository(api, null)));
  }
}
