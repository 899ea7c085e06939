/*
 * One Lambda class with two roles chosen by classId. The factory role wraps a view-model-creating
 * instance of itself in a ViewModelFactory. The creation role builds ReplenishmentSourcesViewModel
 * from the fragment's arguments and its router, and runs only when something invokes that wrapped
 * instance.
 */
package app.replenishment.balances;

import app.di.AppComponent;
import app.di.ProviderHolder27;
import app.payment.ui.ViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_replenishment_impl.presentation.replenishmentsources.ReplenishmentSourcesFragment;

@SuppressWarnings("ConstantConditions")
public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    // 0: creates the view model, otherwise: creates the factory
    public final int classId;
    public final ReplenishmentSourcesFragment fragment;

    public ViewModelFactoryProvider(ReplenishmentSourcesFragment fragment, int classId) {
        super(0);
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        ReplenishmentSourcesFragment fragment = this.fragment;
        switch (classId) {
            case 0: {
                ProviderHolder27 factory = fragment.router;
                if (factory == null) {
                    // If router has not been assigned on the fragment, this throws
                    // UninitializedPropertyAccessException naming it.
                    Intrinsics.throwUninitializedPropertyAccessException("router");
                    throw null;
                }
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments. A missing key reads as 0 for the id and false for the flag, per
                // Bundle defaults.
                long exclusiveBalanceId = fragment.requireArguments().getLong("EXCLUSIVE_BALANCE_ID_ARG_KEY");
                boolean isAcquiringAvailable = fragment.requireArguments().getBoolean("IS_ACQUIRING_AVAILABLE_ARG_KEY");
                // The CacheHolder is created from the router's provider component and becomes the
                // view model's balanceSource.
                return new ReplenishmentSourcesViewModel(exclusiveBalanceId, isAcquiringAvailable, AppComponent.createEditorJsService(factory.provider.component));
            }
            default: {
                // Each time the factory role runs, it makes a new instance with classId 0 that
                // captures the same fragment.
                ViewModelFactoryProvider provider = new ViewModelFactoryProvider(fragment, 0);
                return new ViewModelFactory(provider);
            }
        }
    }
}
