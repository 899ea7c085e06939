/*
 * Turns field edits on the signing fragment into intents on its view model, with id choosing the
 * intent. Ids 0 and 1 take two strings and go through onValueChanged, which switches on id again.
 * Any other id reads the second argument as a number, ignores the first, and launches DateSetter
 * with it. Each call fetches the view model from the fragment at the moment the callback fires.
 */
package agreement.signing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFragment;

public final class ValueChangeCallbacks extends Lambda implements Function2 {
    public final int id;
    public final AgreementSigningFragment fragment;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0:
                onValueChanged((String) p1, (String) p2);
                return Unit.INSTANCE;
            case 1:
                onValueChanged((String) p1, (String) p2);
                return Unit.INSTANCE;
            default:
                String key = (String) p1;
                // Any Number is accepted; longValue drops a fractional part if there is one.
                long longValue = ((Number) p2).longValue();
                Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
                AgreementSigningViewModel viewModel = this.fragment.getViewModel();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new DateSetter(viewModel, longValue, null));
                return Unit.INSTANCE;
        }
    }

    public final void onValueChanged(String code, String value) {
        switch (this.id) {
            case 0: {
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(value, "value");
                AgreementSigningViewModel viewModel = this.fragment.getViewModel();
                // Id 0 forwards both the code and the value to PassportNumberUpdateFlow.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new PassportNumberUpdateFlow(code, viewModel, value, null));
                break;
            }
            default: {
                // Other ids ignore the code and pass only the value to PendingValueSetter.
                Intrinsics.checkNotNullParameter(code, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(value, "value");
                AgreementSigningViewModel viewModel = this.fragment.getViewModel();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new PendingValueSetter(viewModel, value, null));
                break;
            }
        }
    }

    public ValueChangeCallbacks(AgreementSigningFragment agreementSigningFragment, final int id) {
        super(2);
        this.id = id;
        this.fragment = agreementSigningFragment;
    }
}
