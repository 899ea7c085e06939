/*
 * Used through an orbit reduce context: it casts the context's state to OtpConfirmationState and
 * returns a copy in which a title built from titleId and phone is the new value.
 */
package app.signconfirm.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import otp.OtpConfirmationState;

import app.resources.CoroutineLaunchers;

import ru.selvotec.core_utils.StringResource;

import app.context.SimpleContext;

/**
 * A reducer that clears the flag to false and builds an IntResource from the title resource id,
 * with phone as its argument.
 */
public final class ShowConfirmationTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int titleId;
    public final String phone;

    public ShowConfirmationTitle(int i10, String str) {
        super(1);
        this.titleId = i10;
        this.phone = str;
    }

    @Override
    public final Object invoke(Object obj) {
        SimpleContext simpleContext = (SimpleContext) obj;
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");

        // Mask 111 is binary 1101111, so only the fifth slot's bit is clear. Under Kotlin's
        // default-argument masks, the IntResource is the only new value, and the false in the
        // fourth slot leaves the state's current flag in place.
        return OtpConfirmationState.copy(
                (OtpConfirmationState) simpleContext.state,
                null,
                0,
                null,
                false,
                new StringResource.IntResource(CoroutineLaunchers.argsOf(this.phone), this.titleId),
                null,
                111
        );
    }
}
