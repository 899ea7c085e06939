package app.requisites2;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import app.context.ContextProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class RequestIdHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BottomMenuSelectableItem item;
    public final String requestId;
    public final RequisitesViewModel viewModel;

    public RequestIdHandler(String requestId, RequisitesViewModel requisitesViewModel, BottomMenuSelectableItem bottomMenuSelectableItem, Continuation continuation) {
        super(2, continuation);
        this.requestId = requestId;
        this.viewModel = requisitesViewModel;
        this.item = bottomMenuSelectableItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestIdHandler(this.requestId, this.viewModel, this.item, continuation);
    }

    public final Object invoke(Object obj, Object continuation) {
        RequestIdHandler requestIdHandler = (RequestIdHandler) create((ContextProvider) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The work never suspends, so Unit is returned straight after invokeSuspend runs.
        requestIdHandler.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Compared with areEqual, so a null requestId is simply not a match instead of failing.
        if (Intrinsics.areEqual(this.requestId, "MENU_REQUISITE_TYPE_REQUEST_ID")) {
            RequisitesViewModel requisitesViewModel = this.viewModel;
            requisitesViewModel.getClass();
            // The selected item is passed through unchanged; deciding what it triggers is left to
            // MenuItemRequisiteAction.
            SimpleSyntaxExtensionsKt.intent(requisitesViewModel, true, new MenuItemRequisiteAction(this.item, requisitesViewModel));
        }
        return Unit.INSTANCE;
    }
}
