/*
 * Turns each DocumentDetailsState sent to the document details fragment into a
 * DocumentDetailsUiState and pushes it into the fragment's modelWatcher. Each value gets a fresh
 * instance through create, which stores the value in state. invoke then runs invokeSuspend at once
 * and returns Unit, and the body never suspends. invokeSuspend builds the screen items in a fixed
 * order: title, info rows, rejection notes, download item, then PDF page previews. It then derives
 * the sign button state and the reject button visibility from the current user's employee
 * signature and the state's loading flags.
 */
package app.documents.details;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import app.documents.model.DownloadDocumentItem;

import app.document.DocumentDetailsState;

import kotlin.jvm.functions.Function2;

import app.items.PdfPreviewItem;
import app.items.TitleItem;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.resources.CoroutineLaunchers;

import kotlin.collections.builders.ListBuilder;

import ru.selvotec.core.data.DateConversion;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_documents_api.domain.model.DocActionAbilities;
import ru.selvotec.feature_documents_api.domain.model.DocumentAgentItem;
import ru.selvotec.feature_documents_api.domain.model.DocumentInfoRowItem;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_documents_api.domain.model.Signature;
import ru.selvotec.feature_documents_api.domain.model.SigningStatus;
import ru.selvotec.feature_documents_impl.documents.domain.model.document.DocumentRejectedInfo;
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsUiState.SignButtonState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import taxi.caspiy.R;

import app.binding6.ModelWatcher;

public final class DocumentDetailsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value this instance processes; create sets it before invokeSuspend casts it to
     * DocumentDetailsState.
     */
    public Object state;
    /**
     * Receives the result through its modelWatcher; that field and mapper must be assigned before
     * any state arrives, or invokeSuspend throws.
     */
    public final DocumentDetailsFragment fragment;

    public DocumentDetailsStateCollector(DocumentDetailsFragment documentDetailsFragment, Continuation continuation) {
        // Arity 2 matches Function2: the collected value plus the continuation.
        super(2, continuation);
        this.fragment = documentDetailsFragment;
    }

    /**
     * Returns a new instance bound to the same fragment, so each value gets its own state and this
     * instance is left unchanged.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DocumentDetailsStateCollector documentDetailsStateCollector = new DocumentDetailsStateCollector(this.fragment, continuation);
        documentDetailsStateCollector.state = obj;
        return documentDetailsStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The value is cast to DocumentDetailsState, so any other type fails with
        // ClassCastException.
        DocumentDetailsStateCollector documentDetailsStateCollector = (DocumentDetailsStateCollector) create((DocumentDetailsState) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        documentDetailsStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object signedManagerSignature;
        String str;
        Object rejectedManagerSignature;
        SignButtonState signButtonState;
        boolean isRejectButtonVisible;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any state is read.
        kotlin.ResultKt.throwOnFailure(result);
        DocumentDetailsState documentDetailsState = (DocumentDetailsState) this.state;
        ModelWatcher modelWatcher = this.fragment.modelWatcher;
        // Throws if the fragment's modelWatcher was never assigned; the throw null after it is
        // never reached.
        if (modelWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        // Throws the same way if the fragment's mapper is not yet assigned.
        if (this.fragment.mapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapper");
            throw null;
        }
        Intrinsics.checkNotNullParameter(documentDetailsState, "state");
        SignDocument signDocument = documentDetailsState.signDocument;
        long userId = documentDetailsState.profileId;
        // The current user's signature drives the sign and reject buttons at the end; it is null
        // when this profile has no employee signature on the document.
        Signature employeeSignature2 = signDocument.findEmployeeSignatureByUserId(userId);
        // Outer list that becomes the screen items; the title goes first and the nested info rows
        // are appended after it as one block.
        ListBuilder bottomMenuItemList = new ListBuilder();
        bottomMenuItemList.add(new TitleItem(StringResourceResolver.fromNullableString(signDocument.getTitle())));
        ListBuilder bottomMenuItemList2 = new ListBuilder();
        // The creation date is always the first info row, formatted with
        // DateConversion.DISPLAY_DATE.
        bottomMenuItemList2.add(new DocumentInfoRowItem(intrinsics.Intrinsics.formatDate(signDocument.getCreatedAt(), DateConversion.DISPLAY_DATE), StringResourceResolver.fromNullableInt(R.string.document_details_creation_date)));
        String type = signDocument.getDocumentType();
        // Type and agent rows are added only when present, so a document with neither keeps just
        // the date row and any signing rows.
        if (type != null) {
            bottomMenuItemList2.add(new DocumentInfoRowItem(type, StringResourceResolver.fromNullableInt(R.string.document_details_document_type)));
        }
        DocumentAgentItem agent = signDocument.getAgent();
        if (agent != null) {
            bottomMenuItemList2.add(agent);
        }
        Signature mySignature = signDocument.findEmployeeSignatureByUserId(userId);
        // Adds a signed-by-me row only when the user's signature exists and has a signing date.
        if (mySignature != null) {
            LocalDate localDate = mySignature.getSignedAt();
            if (localDate != null) {
                StringResource fromNullableInt = StringResourceResolver.fromNullableInt(R.string.document_details_signed_by_me);
                String signedAt = intrinsics.Intrinsics.formatDate(localDate, DateConversion.DISPLAY_DATE);
                bottomMenuItemList2.add(new DocumentInfoRowItem(signedAt, fromNullableInt));
            }
        }
        // Finds the first manager signature that has a signing date; only its date becomes the
        // signed-by-company row, so later signed managers are not listed. The same list is
        // searched again below for rejections.
        Iterable list = (Iterable) signDocument.getManagerSignatures();
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                signedManagerSignature = null;
                break;
            }
            signedManagerSignature = it.next();
            if (((Signature) signedManagerSignature).getSignedAt() != null) {
                break;
            }
        }
        Signature companySignature = (Signature) signedManagerSignature;
        if (companySignature != null) {
            LocalDate localDate2 = companySignature.getSignedAt();
            if (localDate2 != null) {
                StringResource fromNullableInt2 = StringResourceResolver.fromNullableInt(R.string.document_details_signed_by_company);
                String signedAt2 = intrinsics.Intrinsics.formatDate(localDate2, DateConversion.DISPLAY_DATE);
                bottomMenuItemList2.add(new DocumentInfoRowItem(signedAt2, fromNullableInt2));
            }
        }
        // Appends the info rows after the title as a single block.
        bottomMenuItemList.addAll(kotlin.collections.CollectionsKt.build(bottomMenuItemList2));
        Signature signature = signDocument.findEmployeeSignatureByUserId(userId);
        // A missing signature or reject reason becomes an empty string, and an empty reason adds
        // no rejection note.
        if (signature == null || (str = signature.getRejectReason()) == null) {
            str = "";
        }
        if (str.length() > 0) {
            bottomMenuItemList.add(new DocumentRejectedInfo(str, new StringResource.IntResource(R.string.document_rejection_rejected_by_user)));
        }
        // Takes the first manager signature with a non-empty reject reason; for example, reasons
        // ["", "Wrong sum"] add one company rejection note reading "Wrong sum".
        Iterator it2 = list.iterator();
        while (true) {
            if (!it2.hasNext()) {
                rejectedManagerSignature = null;
                break;
            }
            rejectedManagerSignature = it2.next();
            if (((Signature) rejectedManagerSignature).getRejectReason().length() > 0) {
                break;
            }
        }
        Signature companySignature2 = (Signature) rejectedManagerSignature;
        String str2 = companySignature2 != null ? companySignature2.getRejectReason() : null;
        if (str2 == null) {
            str2 = "";
        }
        if (str2.length() > 0) {
            bottomMenuItemList.add(new DocumentRejectedInfo(str2, new StringResource.IntResource(R.string.document_rejection_rejected_by_company)));
        }
        Signature signature2 = signDocument.findEmployeeSignatureByUserId(userId);
        SigningStatus status = signature2 != null ? signature2.getStatus() : null;
        SigningStatus signingStatus = SigningStatus.SIGNED;
        boolean isArchiveDownloading = documentDetailsState.isArchiveDownloading;
        // The download item appears only once the user's own signature is SIGNED; it is passed
        // false while the archive download runs.
        if (status == signingStatus) {
            bottomMenuItemList.add(new DownloadDocumentItem(!isArchiveDownloading));
        }
        // Each (String, Number) pair becomes a PdfPreviewItem, in order, after all other items;
        // the Number is narrowed to float.
        Iterable list2 = (Iterable) documentDetailsState.pdfImageInfos;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator it3 = list2.iterator();
        while (it3.hasNext()) {
            Pair attachmentSource = (Pair) it3.next();
            arrayList.add(new PdfPreviewItem((String) attachmentSource.getFirst(), ((Number) attachmentSource.getSecond()).floatValue()));
        }
        bottomMenuItemList.addAll(arrayList);
        java.util.List bottomMenuItems = kotlin.collections.CollectionsKt.build(bottomMenuItemList);
        boolean isLoading = documentDetailsState.isLoading;
        boolean isUpdatingAfterRejection = documentDetailsState.isUpdatingAfterRejection;
        // Light loading covers the archive download and the update after a rejection, apart from
        // the full isLoading flag.
        boolean isLightLoading = isArchiveDownloading || isUpdatingAfterRejection;
        boolean isRefreshing = documentDetailsState.isRefreshing;
        boolean isSigning = documentDetailsState.isSigning;
        // A running post-rejection update forces NONE. Otherwise the button shows SIGNING when the
        // user's signature is IN_PROGRESS or signing is running, and ACTIVE only for an UNSIGNED
        // signature whose abilities allow signing. Example: UNSIGNED with canSign true and no
        // flags set gives ACTIVE; SIGNED gives NONE.
        if (!isUpdatingAfterRejection && ((employeeSignature2 == null ? null : employeeSignature2.getStatus()) == SigningStatus.IN_PROGRESS || isSigning)) {
            signButtonState = SignButtonState.SIGNING;
        } else if (isUpdatingAfterRejection || employeeSignature2 == null) {
            signButtonState = SignButtonState.NONE;
        } else {
            DocActionAbilities docActionAbilities = employeeSignature2.getAbilities();
            if (docActionAbilities != null && docActionAbilities.getCanSign()) {
                if (employeeSignature2.getStatus() == SigningStatus.UNSIGNED) {
                    signButtonState = SignButtonState.ACTIVE;
                } else {
                    signButtonState = SignButtonState.NONE;
                }
            } else {
                signButtonState = SignButtonState.NONE;
            }
        }
        // Reject shows only when no post-rejection update runs, the user may sign, the status is
        // not IN_PROGRESS and signing is not running; every other path falls through to hidden.
        // Both paths push exactly one UiState and return Unit.
        if (!isUpdatingAfterRejection && employeeSignature2 != null) {
            DocActionAbilities docActionAbilities2 = employeeSignature2.getAbilities();
            if (docActionAbilities2 != null && docActionAbilities2.getCanSign()) {
                SigningStatus status2 = employeeSignature2.getStatus();
                SigningStatus signingStatus2 = SigningStatus.IN_PROGRESS;
                if (status2 != signingStatus2 && !isSigning) {
                    isRejectButtonVisible = true;
                    modelWatcher.update(new DocumentDetailsUiState(bottomMenuItems, isRefreshing, isLoading, isLightLoading, signButtonState, isRejectButtonVisible));
                    return Unit.INSTANCE;
                }
            }
        }
        isRejectButtonVisible = false;
        modelWatcher.update(new DocumentDetailsUiState(bottomMenuItems, isRefreshing, isLoading, isLightLoading, signButtonState, isRejectButtonVisible));
        return Unit.INSTANCE;
    }
}
