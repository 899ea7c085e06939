/*
 * Coroutine block that opens the link of a tapped menu row. It treats the diff item as a menu
 * module item, reads that item's type as an additional option and passes the option's link to the
 * view model's deep-link handler with a callback that does nothing. It never suspends, and create
 * and invoke only rebuild it and run it.
 */
package app.main;

import app.orderoption.AdditionalOption;
import deeplink2.DeepLinkHandler;
import app.ui.diff.DiffItem;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import menu.MoreModuleItem;

public final class ApplyRequestBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiffItem request;
    public final MainViewModel store;

    /**
     * Unlike the sibling blocks, this constructor takes the continuation first, then the item,
     * then the view model.
     */
    public ApplyRequestBlock(Continuation continuation, DiffItem diffItem, MainViewModel mainViewModel) {
        super(2, continuation);
        this.store = mainViewModel;
        this.request = diffItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MainViewModel mainViewModel = this.store;
        return new ApplyRequestBlock(completion, this.request, mainViewModel);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast to CoroutineScope only for the signature, because create does not keep
        // it.
        ApplyRequestBlock requestActionBlock = (ApplyRequestBlock) create((CoroutineScope) obj, (Continuation) obj2);
        Unit act = Unit.INSTANCE;
        requestActionBlock.invokeSuspend(act);
        return act;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any cast runs.
        ResultKt.throwOnFailure(obj);
        ((DeepLinkHandler) this.store.deeplinks).handleDeepLink(((AdditionalOption) ((MoreModuleItem) request)
                                .type)
                                .link, () -> Unit.INSTANCE);
        // The body has no check before its casts. An item that is not a MoreModuleItem, or a type
        // that is not an AdditionalOption, throws ClassCastException before the handler is
        // reached.
        return Unit.INSTANCE;
    }
}
