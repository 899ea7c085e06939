/*
 * Callback bound to an IdentificationCitizenshipFragment, with its role chosen by kind. Kind 0
 * takes a list and pushes it into the fragment's adapter. Any other kind takes a code string and
 * posts a SearchCountryByCode intent on the fragment's view model. Both roles return Unit.
 */
package app.identification.country;

import java.util.List;

import ru.selvotec.feature_user_identification_impl.presentation.citizenship.IdentificationCitizenshipFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class CitizenshipStateUpdater extends Lambda implements Function1 {
    public final int kind;
    public final IdentificationCitizenshipFragment fragment;

    public CitizenshipStateUpdater(IdentificationCitizenshipFragment identificationCitizenshipFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = identificationCitizenshipFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        final IdentificationCitizenshipFragment identificationCitizenshipFragment = this.fragment;
        switch (i) {
            case 0:
                // Kind 0 needs a non-null List; checkNotNullParameter throws on null.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                identificationCitizenshipFragment.adapter.setItems(list);
                return unit;
            default:
                final String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // createViewModel is called on every invocation. The getClass call throws
                // NullPointerException if that call returns null, before the intent is posted.
                final IdentificationCitizenshipViewModel createViewModel = identificationCitizenshipFragment.createViewModel();
                createViewModel.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, true, new SearchCountryByCode(str, createViewModel, null));
                return unit;
        }
    }
}
