/*
 * Reducer for a phone-number edit: it copies the AuthState with the new number and enabled flag,
 * always sets the last flag to false, and keeps the old phone error only if the number did not
 * change.
 */
package auth.presentation;

import app.context.SimpleContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.core_utils.StringResource;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneChangeReducer extends Lambda implements Function1 {
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ String $phone;

    public PhoneChangeReducer(String phone, boolean enabled) {
        super(1);
        this.$phone = phone;
        this.$enabled = enabled;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        SimpleContext simpleContext = (SimpleContext) obj;
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        AuthState state = (AuthState) simpleContext.state;
        String phone = this.$phone;
        // A changed number resets phoneError to StringResource.Empty. For example, a state number
        // of 123 with the new phone 1234 clears the error, while 123 again keeps it.
        return AuthState.copy(
                state,
                !Intrinsics.areEqual(state.phoneNumber, phone) ? StringResource.Empty.INSTANCE : state.phoneError,
                null,
                phone,
                this.$enabled,
                false,
                42);
    }
}
