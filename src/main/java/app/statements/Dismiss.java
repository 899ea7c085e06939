/*
 * A marker effect in the StatementsEffectBase family with no data, shared through INSTANCE.
 */
package app.statements;

public final class Dismiss implements StatementsEffectBase {

    public static final Dismiss INSTANCE = new Dismiss();
}
