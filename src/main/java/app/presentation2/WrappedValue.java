package app.presentation2;

import fc0.PromoSource;
import pc0.HashedParamPutter;

/**
 * Tags which of two payloads is held: kind 1 means value is a HashedParamPutter, kind 0 a
 * PromoSource.
 */
public final class WrappedValue implements PromoApi {

    public final int kind;
    public final Object value;

    public WrappedValue(HashedParamPutter hashedParamPutter) {
        this.kind = 1;
        this.value = hashedParamPutter;
    }

    public WrappedValue(PromoSource promoSource) {
        this.kind = 0;
        this.value = promoSource;
    }
}
