/*
 * A marker effect in the StatementsEffectBase family with no data, shared through INSTANCE.
 */
package app.statements;

public final class LoadNextPage implements StatementsEffectBase {

    public static final LoadNextPage INSTANCE = new LoadNextPage();
}
