/*
 * Orbit reduce block that puts the given SignDocument into StatementDetailsState, taken from the
 * context, and derives isDocumentSigning from the current user's matching signature. It also
 * rebuilds the statement as a new StatementModel from that statement's own fields and empties
 * uploadedAttachments, keeping every other field of the state.
 */
package app.signing;

import java.time.ZonedDateTime;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.context.SimpleContext;
import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_documents_api.domain.model.Signature;
import ru.selvotec.feature_documents_api.domain.model.SignatureProviderId;
import ru.selvotec.feature_documents_api.domain.model.SigningStatus;
import ru.selvotec.feature_statements_impl.statements.domain.model.AuthorModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAbilitiesModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;

public final class UpdateSigningStateReducer extends Lambda implements Function1 {
    /**
     * Must be non-null when invoke runs, since its signatures are read there.
     */
    public final SignDocument document;

    public UpdateSigningStateReducer(final SignDocument document) {
        super(1);
        this.document = document;
    }

    @Override
    public final Object invoke(Object p1) {
        SimpleContext context = (SimpleContext) p1;
        Intrinsics.checkNotNullParameter(context, "$this$reduce");
        StatementDetailsState state = (StatementDetailsState) context.getState();
        long userId = state.userId;
        // Signatures are filtered by the userId held in the current state, not by any value stored
        // in this reducer.
        Iterator iterator = this.document.filterEmployeeSignaturesByUserId(userId).iterator();

        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
        } while (((Signature) candidate).getSignatureProvider().getId() != SignatureProviderId.ASTRAL_ON_SERVER);

        Signature signature = (Signature) candidate;
        // Signing counts as in progress only when a matching signature exists and its status is
        // IN_PROGRESS; no match gives false.
        boolean isSigning = (signature != null ? signature.getStatus() : null) == SigningStatus.IN_PROGRESS;
        // Mask 6136 is 8191 minus 1, 2, 4 and 2048. So the rebuilt statement, this document, the
        // computed signing flag and this empty list replace their fields, while
        // isStatementApproving and the other flags keep their current values.
        EmptyList emptyList = EmptyList.INSTANCE;
        StatementModel statement = state.statement;
        String id = statement.getId();
        List substitutions = statement.getSubstitutions();
        StatementAbilitiesModel abilities = statement.getAbilities();
        String documentId = statement.getDocumentId();
        // Each required statement field is null-checked before the rebuild; substitutions,
        // abilities, documentId and attachment settings are passed on without a check.
        Intrinsics.checkNotNullParameter(id, "id");
        String name = statement.getName();
        Intrinsics.checkNotNullParameter(name, "name");
        AuthorModel author = statement.getAuthor();
        Intrinsics.checkNotNullParameter(author, "author");
        Agent agent = statement.getAgent();
        Intrinsics.checkNotNullParameter(agent, "agent");
        StatementStatusModel status = statement.getStatus();
        Intrinsics.checkNotNullParameter(status, "status");
        ZonedDateTime creationDateTime = statement.getCreationDateTime();
        Intrinsics.checkNotNullParameter(creationDateTime, "creationDateTime");
        List approvalStages = statement.getApprovalStages();
        Intrinsics.checkNotNullParameter(approvalStages, "approvalStages");
        List attachments = statement.getAttachments();
        Intrinsics.checkNotNullParameter(attachments, "attachments");

        // Rebuilds the statement with all its fields kept as they are.
        return StatementDetailsState.copy$default(state,
                new StatementModel(id, name, author, agent, substitutions, status, creationDateTime, abilities,
                        documentId, approvalStages, statement.getAttachmentSettings(), attachments),
                this.document,
                isSigning, false,
                false, false,
                false, null,
                null, 0L,
                emptyList, null,
                6136);
    }
}
