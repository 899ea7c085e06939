package json;

import bf.p_2;

/**
 * Set of utility functions, methods for format handling.
 */
public abstract class JsonChars {

    /**
     * Quoting filter used when the 0x08 flag is clear.
     */
    public static final cf.b_2 ESCAPE_BASIC;

    /**
     * Quoting filter used when quoting is not relaxed by a flag.
     */
    public static final cf.i_2 ESCAPE_STRUCTURAL;

    /**
     * Quoting filter used when the 0x08 flag is set.
     */
    public static final p_2 ESCAPE_PLAIN;

    /**
     * Escaper used when the 0x02 flag is set.
     */
    public static final bf.k_2 ESCAPE_HTML;

    /**
     * Escaper used when the 0x02 flag is clear.
     */
    public static final cf.i_2 ESCAPE_UNICODE;

    static {
        ESCAPE_BASIC = new cf.b_2();
        // ESCAPE_STRUCTURAL and ESCAPE_UNICODE share one type and differ only in the first
        // constructor argument.
        ESCAPE_STRUCTURAL = new cf.i_2(25, null);
        ESCAPE_PLAIN = new p_2();
        ESCAPE_HTML = new bf.k_2();
        ESCAPE_UNICODE = new cf.i_2(24, null);
    }

    /**
     * Method for testing if a string is one of the literals null, true, false or NaN.
     * @param value JSON value string.
     * @return True if the string is such a literal.
     */
    public static boolean isLiteral(final String value) {
        // value must not be null, or length() throws. Anything under three characters cannot
        // match, since the shortest literal, NaN, has three.
        if (value.length() < 3) {
            return false;
        } else {
            String literal = null;
            boolean isLiteral = false;
            final char first = value.charAt(0);
            // The first character only picks a candidate. The whole string must then equal it
            // exactly, so "nulls" and "Null" return false.
            switch (first) {
            case 'n':
                literal = "null";
                break;
            case 't':
                literal = "true";
                break;
            case 'f':
                literal = "false";
                break;
            case 'N':
                literal = "NaN";
                break;
            default:
                break;
            }
            isLiteral = literal!=null && value.equals(literal);
            return isLiteral;
        }
    }

    /**
     * Checks for JSON structural characters and quotes.
     * @param chr Character to check.
     * @return
     *      True if is a structural character or a quote.
     */
    public static boolean isStructural(final char chr) {
        // The single quote counts as well, even though JSON strings use only double quotes.
        switch (chr) {
        case '{':
        case '[':
        case ',':
        case '}':
        case ']':
        case ':':
        case '\'':
        case '"':
            return true;
        default:
            return false;
        }
    }

    /**
     * Code points to be escaped.
     * @param chr Character to check
     * @return
     *      True if is a reserved character.
     */  
    public static boolean isUnsafe(final char chr) {
        // All ranges are inclusive. For example, U+2028, the line separator, falls in U+2000 to
        // U+20FF and is reported unsafe.
        return (chr >= '\0' && chr <= '\u001f')
                || (chr >= '\u007f' && chr <= '\u009f') // DEL and C1 control codes
                || (chr >= '\u2000' && chr <= '\u20ff'); // U+2000 to U+20FF
    }
}
