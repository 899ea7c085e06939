package strings;

import kotlin.text.StringsKt;

/** The string helper under the name BindingDelegate 2 calls it by: replaces every [oldValue] in [text]. */
public final class TaxClickAction {
    private TaxClickAction() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
