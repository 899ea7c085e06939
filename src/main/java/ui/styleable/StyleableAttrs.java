/*
 * Holds five public static int arrays of attribute resource ids; arrays are mutable, so a write by
 * any caller is seen by every other user.
 */
package ui.styleable;

public abstract class StyleableAttrs {
    public static final int[] PRIMARY_STYLEABLE = {16842960, 2130969103, 2130969173, 2130969187, 2130969391, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969747};
    public static final int[] SECONDARY_STYLEABLE = {16842755, 16843245, 2130968704, 2130969651};
    public static final int[] TERTIARY_STYLEABLE = {16844014, 2130968637, 2130969580, 2130970108};
    public static final int[] QUATERNARY_STYLEABLE = {2130969870};
    public static final int[] QUINARY_STYLEABLE = {16842753, 16842960, 2130969753};
}
