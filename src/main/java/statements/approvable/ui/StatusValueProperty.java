/*
 * Property reference to StatementStatusModel's value. UiStateSuspendFunction's
 * approving-statements loop uses it to compare each constant's value with a status string; get
 * calls getValue().
 */
package statements.approvable.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;

public final class StatusValueProperty extends PropertyReference1Impl {
    public static final StatusValueProperty INSTANCE = new StatusValueProperty(StatementStatusModel.class, "value", "getValue()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((StatementStatusModel) obj).getValue();
    }

    public StatusValueProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
