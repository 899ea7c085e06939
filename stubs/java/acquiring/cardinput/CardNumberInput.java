package acquiring.cardinput;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.tinkoff.acquiring.sdk.smartfield.AcqTextFieldView;

/**
 * Stand-in for the card-acquiring SDK's card number input (the SDK is not served): its field, the
 * callback for a complete number and the one told after each change whether the number is valid.
 */
public final class CardNumberInput {
    public final AcqTextFieldView field;
    public final Function1 onComplete;
    public final Function2 onValidated;

    public CardNumberInput(AcqTextFieldView field, Function1 onComplete, Function2 onValidated) {
        this.field = field;
        this.onComplete = onComplete;
        this.onValidated = onValidated;
    }

    /** A card number of 13 to 19 digits (spaces ignored) that passes the Luhn check. */
    public static boolean isValid(String text) {
        String digits = text.replace(" ", "");
        if (digits.length() < 13 || digits.length() > 19) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            char c = digits.charAt(digits.length() - 1 - i);
            if (c < '0' || c > '9') {
                return false;
            }
            int d = c - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
