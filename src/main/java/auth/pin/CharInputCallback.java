/*
 * Forwards each character it receives to the pin input of the bound PinBinding and returns Unit,
 * whatever kind it was built with.
 */
package auth.pin;

import auth.PinBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CharInputCallback extends Lambda implements Function1 {
    /**
     * Kind picks a branch in invoke, but every branch enters the character the same way, so any
     * int gives the same behaviour.
     */
    public final int kind;
    public final PinBinding binding;

    public CharInputCallback(PinBinding binding, int kind) {
        super(1);
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PinBinding binding = this.binding;
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    // Unboxing the Character throws NullPointerException if the caller passes
                    // null.
                    char character = (Character) obj;
                    switch (kind) {
                        case 0:
                            binding.pinInput.enter(character);
                            break;
                        default:
                            binding.pinInput.enter(character);
                            break;
                    }
                    return unit;
                }
            default:
                {
                    char character = (Character) obj;
                    switch (kind) {
                        case 0:
                            binding.pinInput.enter(character);
                            break;
                        default:
                            binding.pinInput.enter(character);
                            break;
                    }
                    return unit;
                }
        }
    }
}
