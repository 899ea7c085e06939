/*
 * When invoked, builds the PassportDetailsViewModel for a PassportDetailsFragment. It takes the
 * fragment's factory and pulls PinStorage and the identification repository from that factory's
 * AppComponent. It then passes in the user id and passport captured at construction. The
 * fragment's factory must be set before the first call.
 */
package identification.viewmodel;

import app.di.AppComponent;
import app.di.ProviderHolder40;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.data.security.PinStorage;
import ru.selvotec.feature_user_identification_api.domain.model.Passport;
import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.PassportDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PassportDetailsViewModelInitializer extends Lambda implements Function0 {
    public final /* synthetic */ PassportDetailsFragment f$0;
    public final /* synthetic */ Passport f$1;
    public final /* synthetic */ long f$2;

    public /* synthetic */ PassportDetailsViewModelInitializer(PassportDetailsFragment passportDetailsFragment, long j, Passport passport) {
        super(0);
        this.f$0 = passportDetailsFragment;
        this.f$2 = j;
        this.f$1 = passport;
    }

    @Override // functions.Function0
    public final Object invoke() {
        PassportDetailsFragment passportDetailsFragment = this.f$0;
        ProviderHolder40 viewModelAssistedFactory = passportDetailsFragment.factory;
        // An unset factory throws UninitializedPropertyAccessException naming the property, rather
        // than failing later with a bare NullPointerException.
        if (viewModelAssistedFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
            throw null;
        }
        long j = this.f$2;
        Passport passport = this.f$1;
        // A null passport throws IllegalArgumentException, so the view model is only ever built
        // with passport data.
        if (passport != null) {
            AppComponent appComponent = viewModelAssistedFactory.provider.component;
            return new PassportDetailsViewModel((PinStorage) appComponent.pinkmanProvider.get(), j, passport, AppComponent.identificationRepositoryHolder(appComponent));
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
