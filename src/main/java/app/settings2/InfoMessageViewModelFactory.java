/*
 * Lazily builds the info-message view model for the fragment as a Kotlin no-argument function.
 * Index 0 returns the view model itself, taking the message from the fragment arguments and the
 * repository and app info from the dependency component. Any other index returns a
 * ViewModelFactory wrapping an index-0 instance, so the factory can call back for the model when
 * it is needed.
 */
package app.settings2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

import appinfo.AppInfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.di.AppComponent;
import app.di.ProviderHolder18;
import app.di.ProviderRouter;

import ru.selvotec.core.presentation.model.InfoMessageModel;
import ru.selvotec.feature_info_message.presentation.InfoMessageFragment;

import app.payment.ui.ViewModelFactory;

public final class InfoMessageViewModelFactory extends Lambda implements Function0 {

    public final int index;
    public final InfoMessageFragment fragment;

    public InfoMessageViewModelFactory(InfoMessageFragment infoMessageFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = infoMessageFragment;
    }

    @Override
    public final Object invoke() {
        // 0 builds the view model itself; any other index wraps that builder in a factory
        switch (this.index) {
            case 0:
                {
                    ProviderHolder18 assistedFactory = this.fragment.router;
                    // The fragment's injected factory must be set before invoke runs; otherwise
                    // Kotlin's uninitialized-property exception is thrown and the throw null is
                    // never reached.
                    if (assistedFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                        throw null;
                    }
                    Parcelable parcelable = this.fragment.requireArguments().getParcelable("infoMessage");
                    // A fragment opened without an infoMessage argument fails here with
                    // IllegalArgumentException.
                    if (parcelable == null) {
                        throw new IllegalArgumentException("infoMessage must exist".toString());
                    }
                    InfoMessageModel model = (InfoMessageModel) parcelable;
                    ProviderRouter router = assistedFactory.router;
                    return new InfoMessageViewModel(model, AppComponent.provideBalanceRepository(router.component), (AppInfo) router.component.appInfoProvider.get());
                }
            default:
                {
                    InfoMessageViewModelFactory builder = new InfoMessageViewModelFactory(this.fragment, 0);
                    return new ViewModelFactory(builder);
                }
        }
    }

}
