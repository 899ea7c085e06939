/*
 * Property reference to StatementStatusModel's value. UiStateSuspendFunction's approved-statements
 * loop uses it to read each constant's value while matching a status string; get delegates to
 * getValue().
 */
package statements.approvable.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;

public final class StatusValueCopyProperty extends PropertyReference1Impl {
    public static final StatusValueCopyProperty INSTANCE = new StatusValueCopyProperty(StatementStatusModel.class, "value", "getValue()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((StatementStatusModel) obj).getValue();
    }

    public StatusValueCopyProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
