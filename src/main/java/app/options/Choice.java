/*
 * Three shared Choice constants with no fields of their own, distinct only by identity.
 */
package app.options;

import choices.ChoiceBase;

public final class Choice extends ChoiceBase {
    public static final Choice primary = new Choice();
    public static final Choice secondary = new Choice();
    public static final Choice tertiary = new Choice();
}
