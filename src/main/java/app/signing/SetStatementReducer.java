/*
 * Orbit reduce block that puts a given statement into StatementDetailsState. The id picks one of
 * two variants, and invoke passes the context straight to reduce in either case.
 */
package app.signing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.context.SimpleContext;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

public final class SetStatementReducer extends Lambda implements Function1 {

    public final int id;

    public final StatementModel statement;

    public SetStatementReducer(final StatementModel statementModel, final int id) {
        super(1);
        this.id = id;
        statement = statementModel;
    }

    public final StatementDetailsState reduce(final SimpleContext context) {
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 8190 clears only the statement bit, so only the statement is replaced and
                // every other field is kept, including isStatementUpdated.
                return StatementDetailsState.copy$default((StatementDetailsState) context.getState(), statement, null, false, false, false, false, false, null, null, 0L, null, null, 8190);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 6142 clears the statement and uploadedAttachments bits, so any id other
                // than 0 also sets uploadedAttachments to the new statement's attachments.
                return StatementDetailsState.copy$default((StatementDetailsState) context.getState(), statement, null, false, false, false, false, false, null, null, 0L, statement.getAttachments(), null, 6142);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        switch (id) {
            case 0:
                return reduce((SimpleContext) p1);
            default:
                return reduce((SimpleContext) p1);
        }
    }
}
