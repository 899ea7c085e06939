/*
 * Field-free effect; its single INSTANCE is built at class load.
 */
package app.statements.create;

public final class NavigatedToStatements implements CreateStatementEffectBase {
    public static final NavigatedToStatements INSTANCE;

    static {
        INSTANCE = new NavigatedToStatements();
    }
}
