package listeners;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import ru.selvotec.component.phone_number_input.PhoneNumberInput;

/**
 * The phone number field's mask listener: each edit of the masked text (kind 2) goes to the input,
 * which picks the country of the number typed.
 */
public final class PhoneNumberListener implements MaskedTextChangedListener.ValueListener {
    public final int kind;
    public final PhoneNumberInput input;

    public PhoneNumberListener(int kind, PhoneNumberInput input) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {
        input.setPhoneNumberWithCorrectCountry(formattedValue);
    }
}
