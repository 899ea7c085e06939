/*
 * Holds two shared TaxClickAction instances, built once when the class loads, with arguments 4 and
 * 5.
 */
package app.codes;

import app.actions.TaxClickAction;

public abstract class RequestCodes {
    public RequestCodes() {
    }

    public static final TaxClickAction FOUR_CODE = new TaxClickAction(4);

    public static final TaxClickAction FIVE_CODE = new TaxClickAction(5);
}
