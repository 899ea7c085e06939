/*
 * Holds schedule screen state in an Orbit container that starts from an empty NewsState, and
 * exposes that same flow through SessionHolder.getSession. State changes go through Orbit's reduce
 * with a mapper bound to this view model.
 */
package app.news3;

import app.payment.ui.ChannelViewModel;

import app.settings.SessionHolder;

import circuit.breaker.CacheHolder;

import app.sharing.DelegatingFlow;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import app.download.ScreenMapperFunction;

import kotlin.coroutines.Continuation;

import app.context.ContextProvider;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.resources.CoroutineLaunchers;

import ru.selvotec.core.presentation.model.LoadingState;

import java.util.List;

public final class ScheduleViewModel extends ChannelViewModel implements SessionHolder {

    public final DelegatingFlow state;

    public final CacheHolder store;

    public List items;

    public ScheduleViewModel(final CacheHolder store) {
        this.store = store;
        // The initial state has an empty item list, LOADED status and both flags false.
        // NewsRefreshEffect is given a reference to this view model.
        this.state = CoroutineLaunchers.launch(this, new NewsState(EmptyList.INSTANCE, LoadingState.LOADED, false, false), new NewsRefreshEffect(this, null), 2);
    }

    // Collects the flow into this view model; yields Unit unless the call suspended.
    public static final Object collectFlow(ScheduleViewModel viewModel, ContextProvider flow, Continuation continuation) {
        // reduce applies ScreenMapperFunction tag 23, which holds the view model, to the current
        // state.
        Object result = org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.reduce(flow, new ScreenMapperFunction(23, viewModel), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    @Override
    public final DelegatingFlow getSession() {
        return state;
    }
}
