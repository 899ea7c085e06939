/*
 * A marker effect in the StatementsEffectBase family with no data, shared through INSTANCE.
 */
package app.statements;

public final class Refresh implements StatementsEffectBase {

    public static final Refresh INSTANCE = new Refresh();
}
