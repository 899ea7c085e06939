/*
 * Builds keys of the form prefix_key, after checking that the key consists only of Unicode letters
 * and digits.
 */
package app.field;

import java.util.regex.Pattern;

import unnamed.StringHelper;

public final class PrefixedKeyFormatter implements KeyFormatter {
    /**
     * Needs one or more letters or digits, so an empty string fails, as does any space, underscore
     * or punctuation.
     */
    public static final Pattern validPattern = Pattern.compile("^[\\p{L}\\p{N}]+$");
    public final String prefix;

    public PrefixedKeyFormatter(String prefix) {
        // For example, the prefix "region" is stored as "region_", so formatting "RU" yields
        // "region_RU".
        this.prefix = prefix.concat("_");
    }

    public final String format(Object obj) {
        String key = obj.toString();
        // Validation runs on obj.toString(), so "RU-1" throws IllegalArgumentException and a null
        // obj throws NullPointerException.
        if (!validPattern.matcher(key).matches()) {
            throw new IllegalArgumentException(StringHelper.concat("Invalid key: ", key));
        }
        return this.prefix + obj;
    }
}
