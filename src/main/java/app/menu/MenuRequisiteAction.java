package app.menu;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import continuation.Resumable;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Done;

import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;

import app.context.ContextProvider;

/**
 * Suspend lambda that turns a request id and a chosen BottomMenuSelectableItem into an orbit
 * intent on RequisitesViewModel. The requisite type request id launches ResolveRequisiteType; any
 * other request id is parsed as a requisite id, and the item's id then selects SetDefaultRequisite
 * or DeleteRequisite. create copies the three captured values into a fresh instance for each
 * continuation, and invoke runs that instance at once.
 */
public final class MenuRequisiteAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String requestId;
    public final RequisitesViewModel viewModel;
    public final BottomMenuSelectableItem item;

    public MenuRequisiteAction(String str, RequisitesViewModel requisitesViewModel, BottomMenuSelectableItem bottomMenuSelectableItem, Resumable continuation) {
        super(2, continuation);
        this.requestId = str;
        this.viewModel = requisitesViewModel;
        this.item = bottomMenuSelectableItem;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        RequisitesViewModel requisitesViewModel = this.viewModel;
        return new MenuRequisiteAction(this.requestId, requisitesViewModel, this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ContextProvider, so any other type throws
        // ClassCastException; the fresh instance's invokeSuspend runs synchronously, and invoke
        // returns Done regardless of its outcome.
        MenuRequisiteAction menuRequisiteAction = (MenuRequisiteAction) create((ContextProvider) obj, (Resumable) obj2);
        Done unit = Done.INSTANCE;
        menuRequisiteAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any intent is launched.
        ResultKt.throwOnFailure(obj);
        String str = this.requestId;
        if (Intrinsics.areEqual(str, "MENU_REQUISITE_TYPE_REQUEST_ID")) {
            RequisitesViewModel requisitesViewModel = this.viewModel;
            BottomMenuSelectableItem bottomMenuSelectableItem = this.item;
            // The chosen item goes into ResolveRequisiteType, so the selected type comes from the
            // item and not from the request id.
            SimpleSyntaxExtensionsKt.intent(requisitesViewModel, true, new ResolveRequisiteType(bottomMenuSelectableItem, requisitesViewModel, null));
        } else {
            // Any other request id is the numeric id of the requisite; the chosen item decides the action
            RequisitesViewModel requisitesViewModel2 = this.viewModel;
            // "42" gives 42 and targets requisite 42; a non-numeric id such as "abc" throws
            // NumberFormatException before any intent starts.
            long parseLong = Long.parseLong(str);
            String itemId = this.item.id;
            // An item id matching neither constant launches nothing, and the method still returns
            // Done.
            if (Intrinsics.areEqual(itemId, "MENU_REQUISITE_SET_DEFAULT_REQUEST_ID")) {
                SimpleSyntaxExtensionsKt.intent(requisitesViewModel2, true, new SetDefaultRequisite(requisitesViewModel2, parseLong, null));
            } else if (Intrinsics.areEqual(itemId, "MENU_REQUISITE_DELETE_REQUEST_ID")) {
                SimpleSyntaxExtensionsKt.intent(requisitesViewModel2, true, new DeleteRequisite(parseLong, null));
            }
        }
        return Done.INSTANCE;
    }
}
