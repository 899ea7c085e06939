package text;

/**
 * How the mappers find an enum constant for a server string: the constant's name matches the string
 * whatever the case; two nulls match.
 */
public final class TextMatch {
    private TextMatch() {
    }

    public static boolean matches(String name, String value) {
        return name == null ? value == null : name.equalsIgnoreCase(value);
    }
}
