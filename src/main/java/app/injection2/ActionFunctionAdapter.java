/*
 * Wraps one of ten view model handlers as a one-argument Kotlin function, chosen by an integer
 * variant fixed at construction. The constructor hands the Kotlin reference machinery a target
 * class, method name and JVM signature, each looked up from its own switch table, so all three
 * tables must stay in step for any given variant. At call time invoke switches on the same variant
 * and casts both the argument and the stored receiver. It then either submits an Orbit intent
 * carrying a continuation or calls a view model method directly, and every path returns Unit.
 */
package app.injection2;

import kotlin.jvm.internal.Intrinsics;

import app.payment.ui.ChannelViewModel;

import app.effects3.CompanyPickerItem;
import app.effects3.SubmitListContinuation;

import app.home.viewmodel.ApplicationLookup;
import app.home.viewmodel.ApplicationsViewModel;
import app.home.viewmodel.SystemBannerFaqLambda;

import app.home2.BalanceItem;

import app.identification2.CreateCameraPhotoSuspend;
import app.identification2.IdCardViewModel;

import app.items.ApplicationItem;

import app.chat.AttachmentListRemover;
import ticketdetails.TicketDetailsViewModel;

import app.payment.result.PaymentResult;

import app.replenishment.presentation.ReplenishmentViewModel;

import app.screen.lambdas.RequireBalancesAction;
import app.screen.lambdas.WithdrawalEffect;
import app.screen.lambdas.WithdrawalSourcesViewModel;

import otp.BaseOtpConfirmationViewModel;

import kotlin.jvm.internal.AdaptedFunctionReference;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.selvotec.feature_system_banner.presentation.model.SystemBannerFaqInfo;

import techsupport2.TicketCreationViewModel;
import techsupport2.TicketListCollectContinuation;

public final class ActionFunctionAdapter extends AdaptedFunctionReference implements Function1 {
    /**
     * Selects the target: 0 ticket creation attachments, 1 ticket details attachments, 2 and 3
     * withdrawal balance items, 4 and 5 applications, 6 OTP timer, 7 replenishment, 8 company
     * picker list, 9 ID card photo; any other value lands in each switch's default branch.
     */
    public final int variant;

    /**
     * JVM descriptor of the referenced method for each variant; variants 0 and 1 share one because
     * both take a List, and the default branch repeats variant 0.
     */
    private static String targetSignature(int variant2) {
        switch (variant2) {
            case 0:
                return "onAttachmentsSelected(Ljava/util/List;)Lkotlinx/coroutines/Job;";
            case 1:
                return "onAttachmentsSelected(Ljava/util/List;)Lkotlinx/coroutines/Job;";
            case 2:
                return "onWithdrawClicked(Lru/selvotec/feature_home/presentation/taxi/delegate/model/BalanceItem;)Lkotlinx/coroutines/Job;";
            case 3:
                return "onBalanceClicked(Lru/selvotec/feature_home/presentation/taxi/delegate/model/BalanceItem;)Lkotlinx/coroutines/Job;";
            case 4:
                return "onApplicationClicked(Lru/selvotec/core/presentation/model/ApplicationItem;)Lkotlinx/coroutines/Job;";
            case 5:
                return "onSystemBannerFaqClicked(Lru/selvotec/feature_system_banner/presentation/model/SystemBannerFaqInfo;)Lkotlinx/coroutines/Job;";
            case 6:
                return "onTimerTick(J)Lkotlinx/coroutines/Job;";
            case 7:
                return "onBankCardPaymentSucceed(Lru/selvotec/feature_acquiring_api/presentation/model/AcquiringResultModel;)Lkotlinx/coroutines/Job;";
            case 8:
                return "onSearchResult(Ljava/util/List;)Lkotlinx/coroutines/Job;";
            case 9:
                return "onTakePhotoClicked(Ljava/lang/String;)Lkotlinx/coroutines/Job;";
            default:
                return "onAttachmentsSelected(Ljava/util/List;)Lkotlinx/coroutines/Job;";
        }
    }

    /**
     * Method name per variant, kept aligned with targetSignature so that the name and descriptor
     * passed to the superclass describe the same method.
     */
    private static String targetName(int variant2) {
        switch (variant2) {
            case 0:
                return "onAttachmentsSelected";
            case 1:
                return "onAttachmentsSelected";
            case 2:
                return "onWithdrawClicked";
            case 3:
                return "onBalanceClicked";
            case 4:
                return "onApplicationClicked";
            case 5:
                return "onSystemBannerFaqClicked";
            case 6:
                return "onTimerTick";
            case 7:
                return "onBankCardPaymentSucceed";
            case 8:
                return "onSearchResult";
            case 9:
                return "onTakePhotoClicked";
            default:
                return "onAttachmentsSelected";
        }
    }

    /**
     * The receiver must be an instance of targetClass(variant2), because every invoke branch casts
     * this.receiver to that class and a mismatch throws ClassCastException on the first call; the
     * leading 1 is the arity, matching Function1.
     */
    public ActionFunctionAdapter(int variant2, ChannelViewModel receiver) {
        super(1, receiver, targetClass(variant2), targetName(variant2), targetSignature(variant2), 8);
        this.variant = variant2;
    }

    /**
     * Owning class per variant; variants 2 and 3 share a view model, as do 4 and 5, and unknown
     * variants map to TicketCreationViewModel like variant 0.
     */
    private static Class<?> targetClass(int variant2) {
        switch (variant2) {
            case 0:
                return TicketCreationViewModel.class;
            case 1:
                return TicketDetailsViewModel.class;
            case 2:
                return WithdrawalSourcesViewModel.class;
            case 3:
                return WithdrawalSourcesViewModel.class;
            case 4:
                return ApplicationsViewModel.class;
            case 5:
                return ApplicationsViewModel.class;
            case 6:
                return BaseOtpConfirmationViewModel.class;
            case 7:
                return ReplenishmentViewModel.class;
            case 8:
                return CompanyPickerItem.class;
            case 9:
                return IdCardViewModel.class;
            default:
                return TicketCreationViewModel.class;
        }
    }

    /**
     * Shared body for the list-taking variants 0, 1 and 8, each rejecting a null list before
     * submitting an intent to its own receiver type; only invoke calls it, and only for those
     * three variants, with 8 taking the default branch.
     */
    public final void handleList(List on_attachments_selected) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(on_attachments_selected, "p0");
                TicketCreationViewModel ticketCreationViewModel = (TicketCreationViewModel) this.receiver;
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(ticketCreationViewModel, true, new TicketListCollectContinuation(on_attachments_selected, null));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(on_attachments_selected, "p0");
                TicketDetailsViewModel ticketDetailsViewModel = (TicketDetailsViewModel) this.receiver;
                // Ticket details wraps the list in an AttachmentListRemover and runs it inside the
                // intent block instead of passing a prebuilt continuation object.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(ticketDetailsViewModel, true, (scope, continuation) -> new AttachmentListRemover(on_attachments_selected).invoke(scope, continuation));
                return;
            default:
                Intrinsics.checkNotNullParameter(on_attachments_selected, "p0");
                CompanyPickerItem companyPickerItem = (CompanyPickerItem) this.receiver;
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(companyPickerItem, true, new SubmitListContinuation(on_attachments_selected, null));
                return;
        }
    }

    /**
     * Variant 2 runs a WithdrawalEffect for the item inside an intent; every other variant, in
     * practice 3, submits a RequireBalancesAction that also receives the view model.
     */
    public final void handleBalanceItem(BalanceItem balanceItem) {
        switch (this.variant) {
            case 2:
                Intrinsics.checkNotNullParameter(balanceItem, "p0");
                WithdrawalSourcesViewModel withdrawalSourcesViewModel = (WithdrawalSourcesViewModel) this.receiver;
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(withdrawalSourcesViewModel, true, (syntax, continuation) -> new WithdrawalEffect(balanceItem).invoke(syntax, continuation));
                return;
            default:
                Intrinsics.checkNotNullParameter(balanceItem, "p0");
                WithdrawalSourcesViewModel withdrawalSourcesViewModel2 = (WithdrawalSourcesViewModel) this.receiver;
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(withdrawalSourcesViewModel2, true, new RequireBalancesAction(withdrawalSourcesViewModel2, balanceItem, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Function1 callers expect a result, so each branch returns this shared Unit instance
        // after its side effect.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                handleList((List) obj);
                return unit;
            case 1:
                handleList((List) obj);
                return unit;
            case 2:
                handleBalanceItem((BalanceItem) obj);
                return unit;
            case 3:
                handleBalanceItem((BalanceItem) obj);
                return unit;
            case 4:
                ApplicationItem applicationItem = (ApplicationItem) obj;
                Intrinsics.checkNotNullParameter(applicationItem, "p0");
                ApplicationsViewModel applicationsViewModel = (ApplicationsViewModel) this.receiver;
                // The lambda captures both the view model and the clicked item, so
                // ApplicationLookup works with the same receiver the intent runs on.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(applicationsViewModel, true, (syntax, continuation) -> new ApplicationLookup(applicationsViewModel, applicationItem).lookup(syntax, continuation));
                return unit;
            case 5:
                SystemBannerFaqInfo systemBannerFaqInfo = (SystemBannerFaqInfo) obj;
                ApplicationsViewModel applicationsViewModel2 = (ApplicationsViewModel) this.receiver;
                // The banner info is passed together with the view model into
                // SystemBannerFaqLambda, which becomes the intent body.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(applicationsViewModel2, true, new SystemBannerFaqLambda(systemBannerFaqInfo, applicationsViewModel2, null));
                return unit;
            case 6:
                // Unboxes through Number so any boxed numeric tick value is accepted; the tick is
                // forwarded straight to the view model without opening an intent.
                long longValue = ((Number) obj).longValue();
                BaseOtpConfirmationViewModel baseOtpConfirmationViewModel = (BaseOtpConfirmationViewModel) this.receiver;
                baseOtpConfirmationViewModel.onTimerTick(longValue);
                return unit;
            case 7:
                PaymentResult paymentResult = (PaymentResult) obj;
                Intrinsics.checkNotNullParameter(paymentResult, "p0");
                ReplenishmentViewModel replenishmentViewModel = (ReplenishmentViewModel) this.receiver;
                // Variant 7 also calls the view model directly rather than submitting an intent
                // here.
                replenishmentViewModel.onAddSourceClicked(paymentResult);
                return unit;
            case 8:
                handleList((List) obj);
                return unit;
            default:
                // Variant 9 and any unmatched variant treat the argument as a String and start
                // CreateCameraPhotoSuspend with it and the view model.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                IdCardViewModel idCardViewModel = (IdCardViewModel) this.receiver;
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(idCardViewModel, true, new CreateCameraPhotoSuspend(idCardViewModel, str));
                return unit;
        }
    }
}
