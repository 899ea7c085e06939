/*
 * Maps each StatementDetailsState into a StatementDetailsUiState and hands it to the fragment's
 * ModelWatcher. As a coroutine lambda, create stores the incoming state in a fresh instance bound
 * to the same fragment, and invoke runs invokeSuspend on it at once. invokeSuspend first builds
 * the item list in a fixed order: title, status, optional reject reason, divider, workplace and
 * substitution rows, attachments section, then PDF previews. It then derives the two button
 * states, the loading mode and the refresh flag from the state's busy flags.
 */
package statement.details.state;

import android.content.Context;
import android.text.format.Formatter;

import kotlin.Pair;
import kotlin.Unit;

import bi.StringUtils;

import statements.items.UploadFileInfo;

import cf.ByteArrays;
import cf.CollectionHelpers;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.collections.builders.ListBuilder;

import app.binding6.ModelWatcher;

import kotlin.coroutines.Continuation;

import statement.items.StatementAttachmentsButtonItem;
import statement.items.StatementAttachmentsFileItem;
import statement.items.StatementAttachmentsItem;
import statement.items.StatementAttachmentsHeaderItem;
import statement.items.StatementAttachmentsEmptyItem;
import statement.items.StatementRejectReasonItem;
import statement.items.StatementRowItem;
import statement.items.StatementDividerItem;
import statement.items.StatementStatusItem;
import statement.items.StatementTitleItem;

import g5.Closeables;

import app.items.PdfPreviewItem;

import app.signing.StatementDetailsState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_documents_api.domain.model.DocActionAbilities;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_documents_api.domain.model.Signature;
import ru.selvotec.feature_statements_impl.statements.domain.model.ApprovalModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.ApprovalStageModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.ApproverModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAbilitiesModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAttachmentModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.SubstitutionModel;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.ControlState;
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;

import app.resources.CoroutineLaunchers;

import taxi.caspiy.R;

public final class StatementDetailsStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to StatementDetailsState.
     */
    public Object state;
    public final StatementDetailsFragment fragment;

    public StatementDetailsStateMapper(StatementDetailsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StatementDetailsStateMapper mapper = new StatementDetailsStateMapper(fragment, continuation);
        mapper.state = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Any argument that is not a StatementDetailsState fails here with ClassCastException.
        // invokeSuspend is called directly and its return value dropped, so the whole mapping runs
        // synchronously and invoke always yields Unit.
        StatementDetailsStateMapper mapper =
                (StatementDetailsStateMapper) create((StatementDetailsState) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        mapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if a failed Result is passed in; invoke passes Unit, so on that path this never
        // throws.
        kotlin.ResultKt.throwOnFailure(result);
        StatementDetailsState detailsState = (StatementDetailsState) state;
        StatementDetailsFragment detailsFragment = fragment;
        ModelWatcher modelWatcher = detailsFragment.getModelWatcher();
        // Only this object's context is used, for string resources and file-size formatting.
        StatementDetailsResources mapper = detailsFragment.statusIcons;
        ListBuilder items = new ListBuilder();
        StatementModel statement = detailsState.statement;
        items.add(new StatementTitleItem(statement.getName()));
        StatementStatusModel status = statement.getStatus();
        items.add(new StatementStatusItem(status));

        // Approvals of all stages are flattened in stage order, so the rejected approval picked
        // below is the first one found across stages.
        ArrayList approvals = new ArrayList<>();
        for (ApprovalStageModel stage : (Iterable<ApprovalStageModel>) statement.getApprovalStages()) {
            CollectionsKt.addAll(approvals, (Iterable) stage.getApprovals());
        }
        ApprovalModel rejectedApproval = null;
        for (Object approval : approvals) {
            if (((ApprovalModel) approval).getStatus() == StatementStatusModel.STATUS_REJECTED) {
                rejectedApproval = (ApprovalModel) approval;
                break;
            }
        }
        String comment = rejectedApproval != null ? rejectedApproval.getApproverComment() : null;
        String commentText;
        // No reject text is built when there is no rejected approval or its comment is null or
        // empty; only otherwise is the approver looked up.
        if (comment != null && comment.length() != 0) {
            ApproverModel approver = rejectedApproval != null ? rejectedApproval.getApprover() : null;
            String approverName;
            if (approver != null) {
                // Approver is shown as "LastName F. M."
                String firstName = approver.getFirstName();
                String trimmedFirstName;
                String firstInitial;
                if (firstName != null && (trimmedFirstName = Closeables.nullIfBlank(firstName)) != null) {
                    firstInitial = StringUtils.first(trimmedFirstName) + ".";
                } else {
                    firstInitial = null;
                }
                String middleName = approver.getMiddleName();
                String trimmedMiddleName;
                String middleInitial;
                if (middleName != null && (trimmedMiddleName = Closeables.nullIfBlank(middleName)) != null) {
                    middleInitial = StringUtils.first(trimmedMiddleName) + ".";
                } else {
                    middleInitial = null;
                }
                // Surname and the two initials are joined with single spaces. A limit of -1 means
                // joinToString never truncates, so the "..." marker never appears.
                approverName = CollectionsKt.joinToString(
                        ByteArrays.listOfNotNull(
                                new String[]{Closeables.nullIfBlank(approver.getLastName()), firstInitial, middleInitial}),
                        " ", "", "", -1, "...", null);
            } else {
                approverName = null;
            }
            // The name line and the comment are joined with a newline. For example, surname "Doe",
            // first name "Jane" and no middle name give "Doe J." followed by the comment on the
            // next line.
            commentText = CollectionsKt.joinToString(ByteArrays.listOfNotNull(new String[]{approverName, comment}),
                    "\n", "", "", -1, "...", null);
        } else {
            commentText = "";
        }
        if (commentText.length() > 0) {
            items.add(new StatementRejectReasonItem(commentText));
        }
        // A divider follows the header block only for received statements.
        if (status == StatementStatusModel.STATUS_RECEIVED) {
            items.add(StatementDividerItem.INSTANCE);
        }

        Context context = mapper.context;
        String workplaceTitle = context.getString(R.string.statement_details_workplace_title);
        // The workplace reads as the author's position name, a comma, then the agent name; e.g.
        // position "P" and agent "A" give "P, A".
        String workplace = CollectionsKt.joinToString(
                (Iterable) CoroutineLaunchers.listOf(new String[]{statement.getAuthor().getPosition().getName(), statement.getAgent().getName()}),
                ", ", "", "", -1, "...", null);
        items.add(new StatementRowItem("WORKPLACE_FIELD_ID", workplaceTitle, workplace));
        List substitutions = statement.getSubstitutions();
        // A null substitution list is treated as empty. Each substitution adds a row whose id is
        // its code.
        for (SubstitutionModel substitution
                : (Iterable<SubstitutionModel>) (substitutions == null ? EmptyList.INSTANCE : substitutions)) {
            items.add(new StatementRowItem(substitution.getCode(), substitution.getTitle(), substitution.getValue()));
        }

        ListBuilder attachmentItems = new ListBuilder();
        boolean isStatementRejecting = detailsState.isStatementRejecting;
        Boolean isStatementLoading = detailsState.isStatementLoading;
        boolean isDocumentSigning = detailsState.isDocumentSigning;
        List uploadingFileInfos = detailsState.uploadingFileInfos;
        List uploadedAttachments = detailsState.uploadedAttachments;
        // Received and signing statements get the editable attachments section, and only if
        // attachments are enabled and no rejection is in progress. Any other status shows only a
        // count item, and only when at least one file is uploaded.
        switch (status) {
            case STATUS_RECEIVED:
            case STATUS_SIGNING:
                {
                    StatementModel.AttachmentSettingsModel attachmentSettings = statement.getAttachmentSettings();
                    if (attachmentSettings != null && attachmentSettings.getAreAttachmentsEnabled() && !isStatementRejecting) {
                        attachmentItems.add(new StatementAttachmentsHeaderItem(attachmentSettings.getAttachmentsDescription()));
                        Iterable uploaded = (Iterable) uploadedAttachments;
                        ArrayList uploadedItems = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(uploaded, 10));
                        for (StatementAttachmentModel attachment : (Iterable<StatementAttachmentModel>) uploaded) {
                            Number fileSize = attachment.getFileSize();
                            String formattedSize;
                            // A missing size gives an empty size text rather than null.
                            if (fileSize != null) {
                                formattedSize = Formatter.formatFileSize(context, fileSize.longValue());
                            } else {
                                formattedSize = null;
                            }
                            String sizeText = formattedSize == null ? "" : formattedSize;
                            StatementAttachmentModel.AbilitiesModel abilities;
                            // Delete is offered only when no signing runs and the attachment's
                            // abilities exist and allow it.
                            boolean canDelete = !isDocumentSigning && (abilities = attachment.getAbilities()) != null
                                    && abilities.getCanDelete();
                            uploadedItems.add(new StatementAttachmentsFileItem(attachment.getId(), attachment.getName(), sizeText, false,
                                    canDelete, null, 32));
                        }
                        attachmentItems.addAll(uploadedItems);
                        Iterable uploading = (Iterable) uploadingFileInfos;
                        ArrayList uploadingItems = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(uploading, 10));
                        // In-progress uploads are listed after the uploaded files. They carry
                        // their uri and are never deletable.
                        for (UploadFileInfo fileInfo : (Iterable<UploadFileInfo>) uploading) {
                            String formattedSize = Formatter.formatFileSize(context, fileInfo.fileSize);
                            uploadingItems.add(new StatementAttachmentsFileItem(fileInfo.id, fileInfo.fileName, formattedSize, true,
                                    false, fileInfo.uri, 16));
                        }
                        attachmentItems.addAll(uploadingItems);
                        // The limit counts in-progress uploads too, and a null max count acts as
                        // 0, so no more files can be added. E.g. max 3 with 2 uploaded and 1
                        // uploading: 3 < 3 is false, so the empty item is added and the add button
                        // is disabled.
                        int attachmentsCount = uploadedAttachments.size() + uploadingFileInfos.size();
                        Integer maxCount = attachmentSettings.getAttachmentsMaxCount();
                        boolean canAddMore = attachmentsCount < (maxCount != null ? maxCount.intValue() : 0);
                        if (!uploadedAttachments.isEmpty() && !canAddMore) {
                            attachmentItems.add(StatementAttachmentsEmptyItem.INSTANCE);
                        }
                        // isStatementLoading is a nullable Boolean; null counts as not loading.
                        // The add button is added in this branch even when it is disabled.
                        boolean addEnabled = !Boolean.TRUE.equals(isStatementLoading) && !isDocumentSigning
                                && canAddMore;
                        attachmentItems.add(new StatementAttachmentsButtonItem(addEnabled));
                    }
                    break;
                }
            default:
                if (!uploadedAttachments.isEmpty()) {
                    attachmentItems.add(new StatementAttachmentsItem(String.valueOf(uploadedAttachments.size())));
                }
                break;
        }
        // The attachment section, possibly empty, goes after the rows.
        items.addAll(kotlin.collections.CollectionsKt.build(attachmentItems));

        Iterable pdfImageInfos = (Iterable) detailsState.pdfImageInfos;
        ArrayList previewItems = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(pdfImageInfos, 10));
        // Each pdf info pair is (String, Number); the number is narrowed to float for the preview
        // item.
        for (Pair source : (Iterable<Pair>) pdfImageInfos) {
            previewItems.add(new PdfPreviewItem((String) source.getFirst(), ((Number) source.getSecond()).floatValue()));
        }
        items.addAll(previewItems);
        List builtItems = kotlin.collections.CollectionsKt.build(items);

        ApprovalModel currentApproval = detailsState.currentApproval;
        boolean isAttachmentDeleting = detailsState.isAttachmentDeleting;
        SignDocument signDocument = detailsState.document;
        // Idle means no signing, no attachment deletion and no upload in progress. Both buttons
        // depend on it.
        boolean isIdle = !isDocumentSigning && !isAttachmentDeleting && uploadingFileInfos.isEmpty();

        // Cancel is available when the document can be signed or the approval can be rejected
        Signature signature;
        DocActionAbilities docAbilities;
        StatementAbilitiesModel rejectAbilities;
        // && binds tighter than ||, so this reads: the employee signature for userId can sign, or
        // the current approval can reject.
        boolean canCancel = signDocument != null
                && (signature = signDocument.findEmployeeSignatureByUserId(detailsState.userId)) != null
                && (docAbilities = signature.getAbilities()) != null && docAbilities.getCanSign()
                || currentApproval != null && (rejectAbilities = currentApproval.getAbilities()) != null
                        && rejectAbilities.getCanReject();
        ControlState cancelButtonState;
        // When not idle the cancel button is always disabled. When idle it is enabled if
        // cancelling is possible and hidden otherwise.
        if (canCancel) {
            cancelButtonState = isIdle ? ControlState.ENABLED : ControlState.DISABLED;
        } else {
            cancelButtonState = isIdle ? ControlState.HIDDEN : ControlState.DISABLED;
        }

        ControlState okButtonState;
        // Signing or approving shows the ok button as loading, ahead of every other rule.
        if (isDocumentSigning || detailsState.isStatementApproving) {
            okButtonState = ControlState.LOADING;
        } else {
            StatementAbilitiesModel approveAbilities;
            // Ok is unavailable when there is no approve ability and signing on the server is
            // ruled out, either by canSignOnServer or by a deletion or upload in progress. It is
            // then hidden when nothing is busy and disabled while deleting or uploading. E.g. no
            // approve ability, canSignOnServer true and one file uploading gives DISABLED.
            if ((currentApproval == null || (approveAbilities = currentApproval.getAbilities()) == null
                    || !approveAbilities.getCanApprove())
                    && (!detailsState.canSignOnServer() || isAttachmentDeleting || !uploadingFileInfos.isEmpty())) {
                okButtonState = !isAttachmentDeleting && uploadingFileInfos.isEmpty()
                        ? ControlState.HIDDEN : ControlState.DISABLED;
            } else {
                okButtonState = ControlState.ENABLED;
            }
        }

        // Priority: full loading first, then attachment deletion as light loading, then pull
        // refresh, otherwise loaded.
        LoadingState loadingState = Boolean.TRUE.equals(isStatementLoading) ? LoadingState.LOADING
                : isAttachmentDeleting ? LoadingState.LIGHT_LOADING
                : detailsState.isRefreshing ? LoadingState.REFRESHING : LoadingState.LOADED;
        // Refresh is blocked while any signing, loading, rejecting, uploading or deleting is
        // underway.
        boolean canRefresh = !isDocumentSigning && !Boolean.TRUE.equals(isStatementLoading) && !isStatementRejecting
                && uploadingFileInfos.isEmpty() && !isAttachmentDeleting;
        modelWatcher.update(new StatementDetailsUiState(builtItems, okButtonState, cancelButtonState, statement.getStatus(),
                loadingState, canRefresh));
        return Unit.INSTANCE;
    }
}
