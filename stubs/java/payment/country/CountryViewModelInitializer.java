package payment.country;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import actions.DocumentsRemoteSource;
import app.payment.PaymentModule;
import identification4.CountryRepository;

/** Stand-in for the card-acquiring SDK's view model that a view-model initializer builds from its module and saved state. */
public final class CountryViewModelInitializer extends ViewModel {
    public final PaymentModule module;
    public final CountryRepository repository;
    public final SavedStateHandle savedStateHandle;
    public final DocumentsRemoteSource source;

    public CountryViewModelInitializer(PaymentModule module, CountryRepository repository, SavedStateHandle savedStateHandle, DocumentsRemoteSource source) {
        this.module = module;
        this.repository = repository;
        this.savedStateHandle = savedStateHandle;
        this.source = source;
    }
}
