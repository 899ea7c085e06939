/*
 * Holds the statement, an optional signing document, a busy flag for each operation, the user id
 * and the attachment lists as final fields. Each change goes through copy$default, which merges
 * chosen arguments with the current values by bit mask and then calls the constructor, so
 * currentApproval is recomputed from statement and userId for every new state. canSignOnServer
 * combines document, userId and the signature's abilities into the check that CheckAbilitiesLambda
 * uses to choose between signing and approving. equals and hashCode cover the thirteen constructor
 * values and leave out the derived currentApproval.
 */
package app.signing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;
import statements.items.UploadFileInfo;
import ru.selvotec.feature_documents_api.domain.model.DocActionAbilities;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_documents_api.domain.model.Signature;
import ru.selvotec.feature_documents_api.domain.model.SignatureProviderId;
import ru.selvotec.feature_statements_impl.statements.domain.model.ApprovalModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.ApprovalStageModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

/**
 * Consolidated state for the statement details screen.
 */
public final class StatementDetailsState {

    public final StatementModel statement;

    /**
     * May be null; canSignOnServer then returns false.
     */
    public final SignDocument document;

    public final boolean isDocumentSigning;

    public final boolean isStatementApproving;

    public final boolean isAttachmentDeleting;

    public final boolean isStatementRejecting;

    public final boolean isRefreshing;

    /**
     * A boxed Boolean, so it can be null as well as TRUE or FALSE. StatementDetailsReducer turns
     * null into TRUE and any set value into FALSE.
     */
    public final Boolean isStatementLoading;

    /**
     * Has no parameter in copy$default: it is kept through a copy only when mask bit 256 is set,
     * and otherwise becomes false.
     */
    public final boolean isStatementUpdated;

    /**
     * Must be non-null, because both the constructor and copy$default reject null.
     */
    public final List pdfImageInfos;

    /**
     * Compared as text with approver ids, and passed to the document's signature filter.
     */
    public final long userId;

    public final List uploadedAttachments;

    public final List<UploadFileInfo> uploadingFileInfos;

    /**
     * Derived in the constructor rather than passed in, so it always matches this state's
     * statement and userId.
     */
    public final ApprovalModel currentApproval;

    public StatementDetailsState(final StatementModel statement,
                                 final SignDocument document,
                                 final boolean isDocumentSigning,
                                 final boolean isStatementApproving,
                                 final boolean isAttachmentDeleting,
                                 final boolean isStatementRejecting,
                                 final boolean isRefreshing,
                                 final Boolean isStatementLoading,
                                 final boolean isStatementUpdated,
                                 final List pdfImageInfos,
                                 final long userId,
                                 final List uploadedAttachments,
                                 final List uploadingFileInfos) {
        // statement is not null-checked here, but the approval scan below dereferences it, so it
        // must be non-null.
        Intrinsics.checkNotNullParameter(pdfImageInfos, "pdfImageInfos");
        Intrinsics.checkNotNullParameter(uploadedAttachments, "uploadedAttachments");
        Intrinsics.checkNotNullParameter(uploadingFileInfos, "uploadingFileInfos");

        this.statement = statement;
        this.document = document;
        this.isDocumentSigning = isDocumentSigning;
        this.isStatementApproving = isStatementApproving;
        this.isAttachmentDeleting = isAttachmentDeleting;
        this.isStatementRejecting = isStatementRejecting;
        this.isRefreshing = isRefreshing;
        this.isStatementLoading = isStatementLoading;
        this.isStatementUpdated = isStatementUpdated;
        this.pdfImageInfos = pdfImageInfos;
        this.userId = userId;
        this.uploadedAttachments = uploadedAttachments;
        this.uploadingFileInfos = uploadingFileInfos;

        // The approval of the current user among all approval stages
        ArrayList approvalsList = new ArrayList<>();
        // Approvals are flattened in stage order, then in each stage's own order, so if one
        // approver appears in several stages the first match wins.
        for (ApprovalStageModel approvalStage : (Iterable<ApprovalStageModel>) this.statement.getApprovalStages()) {
            for (ApprovalModel approval : (Iterable<ApprovalModel>) approvalStage.getApprovals()) {
                approvalsList.add(approval);
            }
        }
        ApprovalModel found = null;
        for (ApprovalModel element : (Iterable<ApprovalModel>) approvalsList) {
            // userId is turned into its decimal string before the comparison, so userId 42 matches
            // approver id "42" but not "042". With no match, currentApproval stays null.
            if (Intrinsics.areEqual(element.getApprover().getId(), String.valueOf(userId))) {
                found = element;
                break;
            }
        }
        this.currentApproval = found;
    }

    public final StatementModel getStatement() {
        return statement;
    }

    public final List getUploadedAttachments() {
        return uploadedAttachments;
    }

    public final List<UploadFileInfo> getUploadingFileInfos() {
        return uploadingFileInfos;
    }

    /**
     * Returns true only when a document exists, the user has a signature with the provider id
     * tested in the loop, and that signature's abilities allow signing. Any missing piece yields
     * false.
     */
    public final boolean canSignOnServer() {
        SignDocument document = this.document;
        if (document != null) {
            Iterator iterator = document.filterEmployeeSignaturesByUserId(this.userId).iterator();

            Object candidate;
            // Scans for the first signature whose provider id equals the constant in the loop
            // condition; an empty or non-matching list ends with candidate set to null.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }

                candidate = iterator.next();
            } while (((Signature) candidate).getSignatureProvider().getId() != SignatureProviderId.ASTRAL_ON_SERVER);

            Signature signature = (Signature) candidate;
            // A matching signature without abilities also counts as not allowed.
            if (signature != null) {
                DocActionAbilities abilities = signature.getAbilities();
                if (abilities != null) {
                    return abilities.getCanSign();
                }
            }
        }

        return false;
    }

    /**
     * Each set bit in mask takes that field from state, and each clear bit takes the argument: 1
     * statement, 2 document, 4 isDocumentSigning, 8 isStatementApproving, 16 isAttachmentDeleting,
     * 32 isStatementRejecting, 64 isRefreshing, 128 isStatementLoading, 256 isStatementUpdated,
     * 512 pdfImageInfos, 1024 userId, 2048 uploadedAttachments, 4096 uploadingFileInfos. Mask 8191
     * keeps everything; mask 8183 lacks 8, so it takes only isStatementApproving from the
     * arguments.
     */
    public static StatementDetailsState copy$default(
            StatementDetailsState state,
            StatementModel statement,
            SignDocument document,
            boolean isDocumentSigning,
            boolean isStatementApproving,
            boolean isAttachmentDeleting,
            boolean isStatementRejecting,
            boolean isRefreshing,
            Boolean isStatementLoading,
            List pdfImageInfos,
            long userId,
            List uploadedAttachments,
            List uploadingFileInfos,
            int mask) {
        if ((mask & 1) != 0) {
            statement = state.statement;
        }

        if ((mask & 2) != 0) {
            document = state.document;
        }

        if ((mask & 4) != 0) {
            isDocumentSigning = state.isDocumentSigning;
        }

        if ((mask & 8) != 0) {
            isStatementApproving = state.isStatementApproving;
        }

        if ((mask & 16) != 0) {
            isAttachmentDeleting = state.isAttachmentDeleting;
        }

        if ((mask & 32) != 0) {
            isStatementRejecting = state.isStatementRejecting;
        }

        if ((mask & 64) != 0) {
            isRefreshing = state.isRefreshing;
        }

        if ((mask & 128) != 0) {
            isStatementLoading = state.isStatementLoading;
        }

        // isStatementUpdated has no argument, so a clear bit 256 resets it to false instead of
        // taking a value from the caller.
        boolean isStatementUpdated;
        if ((mask & 256) != 0) {
            isStatementUpdated = state.isStatementUpdated;
        } else {
            isStatementUpdated = false;
        }

        if ((mask & 512) != 0) {
            pdfImageInfos = state.pdfImageInfos;
        }

        if ((mask & 1024) != 0) {
            userId = state.userId;
        }

        if ((mask & 2048) != 0) {
            uploadedAttachments = state.uploadedAttachments;
        }

        if ((mask & 4096) != 0) {
            uploadingFileInfos = state.uploadingFileInfos;
        }

        // These checks run after the merge, so a null argument is accepted where its bit keeps the
        // old value but fails where the bit is clear.
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(pdfImageInfos, "pdfImageInfos");
        Intrinsics.checkNotNullParameter(uploadedAttachments, "uploadedAttachments");
        Intrinsics.checkNotNullParameter(uploadingFileInfos, "uploadingFileInfos");
        return new StatementDetailsState(statement,
                document,
                isDocumentSigning,
                isStatementApproving,
                isAttachmentDeleting,
                isStatementRejecting,
                isRefreshing,
                isStatementLoading,
                isStatementUpdated,
                pdfImageInfos,
                userId,
                uploadedAttachments,
                uploadingFileInfos);
    }

    public String toString() {
        return "StatementDetailsState(statement=" + this.statement + ", document=" + this.document + ", isDocumentSigning=" + this.isDocumentSigning + ", isStatementApproving=" + this.isStatementApproving + ", isAttachmentDeleting=" + this.isAttachmentDeleting + ", isStatementRejecting=" + this.isStatementRejecting + ", isRefreshing=" + this.isRefreshing + ", isStatementLoading=" + this.isStatementLoading + ", isStatementUpdated=" + this.isStatementUpdated + ", pdfImageInfos=" + this.pdfImageInfos + ", userId=" + this.userId + ", uploadedAttachments=" + this.uploadedAttachments + ", uploadingFileInfos=" + this.uploadingFileInfos + ')';
    }

    /**
     * Folds each field into the result with multiplier 31 in declaration order. A null document or
     * isStatementLoading adds 0, and uploadingFileInfos is added last without a further multiply.
     */
    public int hashCode() {
        int result = this.statement.hashCode() * 31;
        SignDocument document = this.document;
        result = (result + (document == null ? 0 : document.hashCode())) * 31;
        result = HashCombiner.addBoolean(this.isDocumentSigning, result, 31);
        result = HashCombiner.addBoolean(this.isStatementApproving, result, 31);
        result = HashCombiner.addBoolean(this.isAttachmentDeleting, result, 31);
        result = HashCombiner.addBoolean(this.isStatementRejecting, result, 31);
        result = HashCombiner.addBoolean(this.isRefreshing, result, 31);
        Boolean isStatementLoading = this.isStatementLoading;
        result = (result + (isStatementLoading != null ? isStatementLoading.hashCode() : 0)) * 31;
        result = HashCombiner.addBoolean(this.isStatementUpdated, result, 31);
        result = HashCombiner.addObject(this.pdfImageInfos, result, 31);
        result = HashCombiner.addLong(this.userId, result, 31);
        result = HashCombiner.addObject(this.uploadedAttachments, result, 31);
        return this.uploadingFileInfos.hashCode() + result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatementDetailsState)) {
            return false;
        }
        StatementDetailsState state = (StatementDetailsState) other;
        // Checks the fields in declaration order and stops at the first difference;
        // currentApproval is not compared, because it follows from statement and userId.
        if (!Intrinsics.areEqual(this.statement, state.statement)) {
            return false;
        } else if (!Intrinsics.areEqual(this.document, state.document)) {
            return false;
        } else if (this.isDocumentSigning != state.isDocumentSigning) {
            return false;
        } else if (this.isStatementApproving != state.isStatementApproving) {
            return false;
        } else if (this.isAttachmentDeleting != state.isAttachmentDeleting) {
            return false;
        } else if (this.isStatementRejecting != state.isStatementRejecting) {
            return false;
        } else if (this.isRefreshing != state.isRefreshing) {
            return false;
        } else if (!Intrinsics.areEqual(this.isStatementLoading, state.isStatementLoading)) {
            return false;
        } else if (this.isStatementUpdated != state.isStatementUpdated) {
            return false;
        } else if (!Intrinsics.areEqual(this.pdfImageInfos, state.pdfImageInfos)) {
            return false;
        } else if (this.userId != state.userId) {
            return false;
        } else if (!Intrinsics.areEqual(this.uploadedAttachments, state.uploadedAttachments)) {
            return false;
        } else {

            return Intrinsics.areEqual(this.uploadingFileInfos, state.uploadingFileInfos);
        }
    }

    /** {@link #copy$default} under the name that the shared document reducer (actions.SetSignDocumentReducer) calls. */
    public static StatementDetailsState copy(StatementDetailsState state, StatementModel statement, SignDocument document,
            boolean isDocumentSigning, boolean isStatementApproving, boolean isAttachmentDeleting, boolean isStatementRejecting,
            boolean isRefreshing, Boolean isStatementLoading, List pdfImageInfos, long userId, List uploadedAttachments,
            List uploadingFileInfos, int mask) {
        return copy$default(state, statement, document, isDocumentSigning, isStatementApproving, isAttachmentDeleting,
                isStatementRejecting, isRefreshing, isStatementLoading, pdfImageInfos, userId, uploadedAttachments,
                uploadingFileInfos, mask);
    }
}
