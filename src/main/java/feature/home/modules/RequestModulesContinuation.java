/*
 * Paused state of HomeModuleCoordinator.loadModules across suspensions. label and result drive the
 * resume, while requester, requestFlow, handler, action and the modules list keep the values the
 * call still needs after resuming.
 */
package feature.home.modules;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import ru.selvotec.feature_home.presentation.requesters.HomeModuleRequester$Action;

public final class RequestModulesContinuation extends ContinuationImpl {
    public HomeModuleCoordinator requester;
    public kotlin.jvm.functions.Function2 requestFlow;
    public Function1 handler;
    public HomeModuleRequester$Action action;
    public ArrayList modules;
    public Object result;
    public int label;
    public final HomeModuleCoordinator owner;

    public RequestModulesContinuation(HomeModuleCoordinator homeModuleCoordinator, Continuation continuation) {
        super(continuation);
        this.owner = homeModuleCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the top bit set, loadModules treats the call as a resume of this continuation
        // instead of a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadModules(null, null, null, this);
    }
}
