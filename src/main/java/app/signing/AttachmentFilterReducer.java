/*
 * Bundles an id-matching test and two reducers for uploaded statement attachments, chosen by mode.
 * Mode 0 compares an attachment's id with the stored one, mode 1 removes every uploaded attachment
 * with that id, and any other mode appends the stored attachment. Mode 1 builds a mode-0 instance
 * and wraps it in a FunctionPredicate to do its removal.
 */
package app.signing;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAttachmentModel;
import app.context.SimpleContext;

public final class AttachmentFilterReducer extends Lambda implements Function1 {
    public final int mode;

    public final StatementAttachmentModel attachment;

    public AttachmentFilterReducer(StatementAttachmentModel statementAttachmentModel, int i) {
        super(1);
        mode = i;
        attachment = statementAttachmentModel;
    }

    /**
     * Mode 0 returns a Boolean, while every other mode treats the argument as a SimpleContext and
     * returns a new StatementDetailsState.
     */
    @Override
    public final Object invoke(Object p0) {
        StatementAttachmentModel statementAttachmentModel;
        StatementAttachmentModel statementAttachmentModel2;
        switch (mode) {
            case 0:
                statementAttachmentModel = (StatementAttachmentModel) p0;
                Intrinsics.checkNotNullParameter(statementAttachmentModel, "it");
                statementAttachmentModel2 = attachment;
                // Intrinsics.areEqual compares with equals and treats two null ids as equal.
                return Boolean.valueOf(Intrinsics.areEqual(statementAttachmentModel.getId(), statementAttachmentModel2.getId()));


            default:
                return this.reduce((SimpleContext) p0);
        }
    }

    public final StatementDetailsState reduce(SimpleContext simpleContext) {
        StatementAttachmentModel statementAttachmentModel;

        statementAttachmentModel = attachment;
        switch (mode) {
            case 1: {
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                StatementDetailsState statementDetailsState = (StatementDetailsState) simpleContext.state;

                // Works on a mutable copy, so the list held by the current state is not changed in
                // place.
                ArrayList arrayList2 = (ArrayList) CollectionsKt.toMutableList((Collection) statementDetailsState.getUploadedAttachments());
                // Removes all matches, not just the first, so every entry sharing the id goes.
                arrayList2.removeIf(new FunctionPredicate(1, new AttachmentFilterReducer(statementAttachmentModel, 0)));
                return StatementDetailsState.copy$default(statementDetailsState, null, null, false, false, false, false, false, null, null, 0L, arrayList2, null, 6143);
            }

            // Used for mode 2 and up, and for mode 0 if reduce is called directly. Plus returns a
            // new list with the attachment at the end, added whether or not its id is already
            // present.
            default: {
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                StatementDetailsState state = (StatementDetailsState) simpleContext.state;
                return StatementDetailsState.copy$default(state, null, null, false, false, false, false, false, null, null, 0L, CollectionsKt.plus((Collection) state.getUploadedAttachments(), statementAttachmentModel), null, 6143);
            }
        }
    }

}
