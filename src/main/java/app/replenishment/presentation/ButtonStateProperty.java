/*
 * Property reference to ReplenishmentState.buttonState, shared as one instance so callers can pick
 * that field of a state object. get casts its argument and reads the field.
 */
package app.replenishment.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ButtonStateProperty extends PropertyReference1Impl {
    public static final ButtonStateProperty INSTANCE = new ButtonStateProperty(ReplenishmentState.class, "buttonState", "getButtonState()Lru/selvotec/core/presentation/model/ButtonState;");

    public ButtonStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Throws ClassCastException if given anything other than a ReplenishmentState.
        return ((ReplenishmentState) obj).buttonState;
    }
}
