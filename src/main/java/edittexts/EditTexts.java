package edittexts;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * Puts an item's text into an editable field on rebind.
 */
public final class EditTexts {
    private EditTexts() {
    }

    /**
     * Replaces the field's content with text (null as empty). Text equal to what the field shows is
     * left alone, so a rebind caused by the user's own typing keeps the cursor where it is.
     */
    public static void replaceText(EditText editText, String text) {
        String value = text == null ? "" : text;
        Editable editable = editText.getText();
        if (editable == null) {
            editText.setText(value);
        } else if (!TextUtils.equals(editable, value)) {
            editable.replace(0, editable.length(), value);
        }
    }
}
