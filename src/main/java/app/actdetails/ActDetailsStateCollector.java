/*
 * Turns each ActDetailsState handed to the fragment into an ActDetailsUiState and submits it to
 * the fragment's modelWatcher. The item list is built in a fixed order: title, label/value rows,
 * an optional download item, then one PDF preview per image. The loading flags and the sign-button
 * state come from the same state. The body never suspends, so invoke runs it to completion
 * synchronously and returns Unit. Both modelWatcher and authRepository must already be
 * initialized, or an exception is thrown before any work is done.
 */
package app.actdetails;

import actions.ActDetailsState;

import app.documents.model.DownloadDocumentItem;
import app.items.PdfPreviewItem;
import app.items.TitleItem;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.builders.ListBuilder;

import kotlin.collections.CollectionsKt;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import formatting.AmountFormatter;

import kotlin.jvm.functions.Function2;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.collections.CollectionsKt;

import ru.selvotec.core.data.DateConversion;
import ru.selvotec.core.domain.entity.ActGroup;
import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel;
import ru.selvotec.feature_documents_api.domain.model.DocumentInfoRowItem;
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsUiState.SignButtonState;

import taxi.caspiy.R;

import unnamed.StringHelper;

import kotlin.jvm.internal.Intrinsics;

import app.binding6.ModelWatcher;

public final class ActDetailsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend reads it.
     */
    public Object state;
    public final ActDetailsFragment fragment;

    public ActDetailsStateCollector(ActDetailsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        // A new instance for each call keeps successive states from sharing the state field.
        ActDetailsStateCollector collector = new ActDetailsStateCollector(fragment, continuation);
        collector.state = state;
        return collector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ActDetailsStateCollector collector = (ActDetailsStateCollector) create((ActDetailsState) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point, so its return value is dropped and Unit is
        // returned directly.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        ActDetailsState detailsState = (ActDetailsState) this.state;
        ActDetailsFragment fragment = this.fragment;
        ModelWatcher modelWatcher = fragment.modelWatcher;
        if (modelWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        // Fails fast when authRepository was never injected.
        if (fragment.authRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authRepository");
            throw null;
        }
        Intrinsics.checkNotNullParameter(detailsState, "state");
        // items is the full adapter list; infoRows gathers the title and label/value rows, which
        // are appended to items as one block.
        ListBuilder items = new ListBuilder();
        ListBuilder infoRows = new ListBuilder();
        ActModel act = detailsState.act;
        StringResource title = StringResourceResolver.fromNullableString(act.getName());
        infoRows.add(new TitleItem(title));
        StringResource numberLabel = StringResourceResolver.fromNullableInt(R.string.act_details_number);
        String number = act.getNumber();
        infoRows.add(new DocumentInfoRowItem(number, numberLabel));
        StringResource creationLabel = StringResourceResolver.fromNullableInt(R.string.document_details_creation_date);
        DateConversion conversion = DateConversion.DAY_MONTH_YEAR;
        // All three dates use day-month-year; the period row joins start and end with " - ".
        String createdAt = intrinsics.Intrinsics.formatDate(act.getCreatedAt(), conversion);
        infoRows.add(new DocumentInfoRowItem(createdAt, creationLabel));
        String periodStart = intrinsics.Intrinsics.formatDate(act.getPeriodFrom(), conversion);
        String periodEnd = intrinsics.Intrinsics.formatDate(act.getPeriodTo(), conversion);
        StringResource periodLabel = StringResourceResolver.fromNullableInt(R.string.act_details_date_period);
        String period = StringHelper.concat3(periodStart, " - ", periodEnd);
        infoRows.add(new DocumentInfoRowItem(period, periodLabel));
        BigDecimal sum = act.getTotalPrice();
        // Sum row is added only when the act has a total price.
        if (sum != null) {
            StringResource sumLabel = StringResourceResolver.fromNullableInt(R.string.act_details_sum);
            String formattedSum = AmountFormatter.format(sum, false);
            infoRows.add(new DocumentInfoRowItem(formattedSum, sumLabel));
        }
        Agent agent = act.getAgent();
        // Agent row is added only when an agent is set.
        if (agent != null) {
            StringResource agentLabel = StringResourceResolver.fromNullableInt(R.string.document_details_agent);
            String agentName = agent.getName();
            infoRows.add(new DocumentInfoRowItem(agentName, agentLabel));
        }
        items.addAll(CollectionsKt.build(infoRows));
        ActGroup group = ActGroup.PENDING_COMPANY_SIGNATURE;
        ActGroup status = act.getStatus();
        // The download item appears only for acts awaiting company signature, and it is disabled
        // while an archive download is running.
        if (status == group) {
            boolean enabled = !detailsState.isArchiveDownloading;
            items.add(new DownloadDocumentItem(enabled));
        }
        Iterable pdfImageInfos = (Iterable) detailsState.pdfImageInfos;
        // Presizes the list to the number of pairs, or to 10 when pdfImageInfos is not a
        // Collection.
        int size = CollectionsKt.collectionSizeOrDefault(pdfImageInfos, 10);
        ArrayList previews = new ArrayList<>(size);
        // Each pair is an image path and a ratio; previews keep the order of pdfImageInfos.
        for (Pair pair : (Iterable<Pair>) pdfImageInfos) {
            String path = (String) pair.getFirst();
            float ratio = ((Number) pair.getSecond()).floatValue();
            previews.add(new PdfPreviewItem(path, ratio));
        }
        items.addAll(previews);
        ListBuilder builtItems = (ListBuilder) CollectionsKt.build(items);
        boolean isLoading = detailsState.isLoading;
        // Archive downloading drives the light progress overlay, separate from the main loading
        // flag.
        boolean isLightLoading = detailsState.isArchiveDownloading;
        boolean isRefreshing = detailsState.isRefreshing;
        // Submitting takes priority: SIGNING while submitting, otherwise ACTIVE only when a sign
        // document exists and the act awaits employee signature, otherwise NONE. Example: not
        // submitting, signDocument set, status PENDING_COMPANY_SIGNATURE gives NONE.
        SignButtonState signButtonState = detailsState.isSubmitting ? SignButtonState.SIGNING
                : detailsState.signDocument != null && status == ActGroup.PENDING_EMPLOYEE_SIGNATURE ? SignButtonState.ACTIVE
                : SignButtonState.NONE;
        modelWatcher.submit(new ActDetailsUiState(builtItems, isRefreshing, isLoading, isLightLoading, signButtonState));
        return Unit.INSTANCE;
    }
}
