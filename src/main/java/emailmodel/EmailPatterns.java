package emailmodel;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * The e-mail address check of the e-mail inputs: the platform's address pattern, matched against
 * the whole text.
 */
public final class EmailPatterns {
    public static final Pattern EMAIL_PATTERN = Patterns.EMAIL_ADDRESS;

    private EmailPatterns() {
    }

    public static boolean isValid(String text) {
        return EMAIL_PATTERN.matcher(text).matches();
    }
}
