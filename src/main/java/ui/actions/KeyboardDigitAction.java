/*
 * A no-argument function bound to one PinKeyboard and one digit. Each invoke passes the digit,
 * boxed as a Character, to the keyboard's click listener and returns Unit.
 */
package ui.actions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.selvotec.core_views.view.pin.PinKeyboard;

public final class KeyboardDigitAction extends Lambda implements Function0 {
    public final PinKeyboard keyboard;
    public final char digit;

    public KeyboardDigitAction(PinKeyboard pinKeyboard, char c) {
        super(0);
        this.keyboard = pinKeyboard;
        this.digit = c;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The listener is fetched on every call, so a listener set on the keyboard after this
        // action was built still receives the digit.
        this.keyboard.getKeyboardClickListener().invoke(Character.valueOf(this.digit));
        return Unit.INSTANCE;
    }
}
