/*
 * Exposes StatementsUiState's areStatementsEmpty flag as a property reference; the single INSTANCE
 * is built once in the static block from the getter's name and JVM signature, and get boxes the
 * flag.
 */
package statements.state;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AreStatementsEmptyProperty extends PropertyReference1Impl {
    public static final AreStatementsEmptyProperty INSTANCE;

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((StatementsUiState) obj).areStatementsEmpty);
    }

    static {
        AreStatementsEmptyProperty areStatementsEmptyProperty = new AreStatementsEmptyProperty(StatementsUiState.class, "areStatementsEmpty", "getAreStatementsEmpty()Z");
        INSTANCE = areStatementsEmptyProperty;
    }

    public AreStatementsEmptyProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
