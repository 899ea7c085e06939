package unnamed;

/**
 * The ACS's challenge interface types (the CRes acsUiType codes): text, single select, multi
 * select, out of band and HTML.
 */
public enum AcsUiType {
    TEXT("01"),
    SINGLE_SELECT("02"),
    MULTI_SELECT("03"),
    OOB("04"),
    HTML("05");

    public final String jsonValue;

    AcsUiType(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /** Any value other than the five codes, null included, throws IllegalArgumentException. */
    public static AcsUiType fromString(String str) {
        for (AcsUiType e : values())
            if (e.jsonValue.equals(str))
                return e;
        throw new IllegalArgumentException("Unable to create enum for value " + str);
    }

    /** A challenge keeps the interface type of its first CRes. */
    public boolean matches(AcsUiType other) {
        return this == other;
    }

    @Override
    public String toString() {
        return jsonValue;
    }
}
