/*
 * Reads a StatementStatusModel's string value through a property reference. StatementsStateMapper
 * calls the single INSTANCE's get on each enum constant to find the one whose value matches a
 * statement's status string.
 */
package statements.state;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;

public final class StatementStatusValueProperty extends PropertyReference1Impl {
    public static final StatementStatusValueProperty INSTANCE;

    @Override
    public final Object get(Object obj) {
        return ((StatementStatusModel) obj).getValue();
    }

    static {
        StatementStatusValueProperty statementStatusValueProperty = new StatementStatusValueProperty(StatementStatusModel.class, "value", "getValue()Ljava/lang/String;");
        INSTANCE = statementStatusValueProperty;
    }

    public StatementStatusValueProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
