/*
 * Coroutine block that passes the feedback module model's link, run in the main view model's
 * scope, to the view model's deep-link handler with a callback that does nothing. create rebuilds
 * the block with the same view model and model for each completion. invoke builds that copy and
 * runs its body once. invokeSuspend does the work in one step and never returns the suspended
 * marker, so the block finishes on its first run.
 */
package app.main;

import app.modules.FeedbackSupportModuleModel;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import deeplink2.DeepLinkHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ApplyCompanyDataBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedbackSupportModuleModel company;
    public final MainViewModel store;

    /**
     * The arity 2 passed to super matches the (scope, continuation) pair that invoke receives.
     */
    public ApplyCompanyDataBlock(MainViewModel mainViewModel, FeedbackSupportModuleModel feedbackModel, Continuation continuation) {
        super(2, continuation);
        this.store = mainViewModel;
        this.company = feedbackModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MainViewModel mainViewModel = this.store;
        return new ApplyCompanyDataBlock(mainViewModel, this.company, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast to CoroutineScope but not kept, because create ignores its
        // first parameter.
        ApplyCompanyDataBlock applyCompanyDataBlock = (ApplyCompanyDataBlock) create((CoroutineScope) obj, (Continuation) obj2);
        Unit act = Unit.INSTANCE;
        applyCompanyDataBlock.invokeSuspend(act);
        return act;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure result, before any link is handled.
        ResultKt.throwOnFailure(obj);
        // The deeplinks field is cast to DeepLinkHandler, so a field of any other type throws
        // ClassCastException here.
        DeepLinkHandler deepLinkome = (DeepLinkHandler) this.store.deeplinks;
        // A null company passes a null link on to the handler, which ignores a null or empty link;
        // a link no app can open is dropped.
        deepLinkome.handleDeepLink(company != null ? company.link : null, () -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
