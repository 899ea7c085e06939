package emailfield;

import android.util.Patterns;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.tinkoff.acquiring.sdk.smartfield.AcqTextFieldView;

/**
 * Stand-in (card-acquiring SDK, not served): the payment form's e-mail field for the receipt, under
 * the name the shrinker gave it: the field, what it reports (valid or not, the text), and the check.
 */
public class SyncStepSpec {
    public final AcqTextFieldView field;
    public final Function2<Boolean, String, Unit> onResult;

    public SyncStepSpec(AcqTextFieldView field, Function2<Boolean, String, Unit> onResult) {
        this.field = field;
        this.onResult = onResult;
    }

    public static boolean validate(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
