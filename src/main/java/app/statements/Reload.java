/*
 * A marker effect in the StatementsEffectBase family with no data, shared through INSTANCE.
 */
package app.statements;

public final class Reload implements StatementsEffectBase {

    public static final Reload INSTANCE = new Reload();
}
