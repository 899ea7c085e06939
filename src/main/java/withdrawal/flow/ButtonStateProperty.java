/*
 * Property reference singleton for WithdrawalState.buttonState. get reads the field directly from
 * the state passed in, and the signature string names the Kotlin getter that the reference stands
 * for.
 */
package withdrawal.flow;

public final class ButtonStateProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public final static ButtonStateProperty BUTTON_STATE = new ButtonStateProperty(WithdrawalState.class, "buttonState", "getButtonState()Lru/selvotec/core/presentation/model/ButtonState;");

    @Override
    public Object get(Object obj) {
        return ((WithdrawalState) obj).buttonState;
    }

    public ButtonStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
