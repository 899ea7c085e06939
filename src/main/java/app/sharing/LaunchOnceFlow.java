/*
 * Wraps an AppState so that its transformer is started at most once, on the first process call. c
 * serves as the start flag and is flipped atomically through startedUpdater, so concurrent first
 * calls start the transformer only once. Settings come from a StartedFlow built around
 * StartLambda, and the source is a FileInfo built from the upstream scope and a DispatchingLambda
 * bound to this instance.
 */
package app.sharing;

import app.context.FlowRetryLambda;
import app.context.RetryingCallLambda;

import kotlin.coroutines.Continuation;

import app.dispatch.DispatchingLambda;

import flows.PageFlow;
import flows.SourceFlow;
import flows.StartedFlow;

import kotlin.jvm.functions.Function2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.resources.CoroutineLaunchers;

import kotlin.jvm.internal.Intrinsics;

import scopes.CoroutineScope;

import settings.ApplicationsEvent;
import app.settings.SettingsSource;

import work.Navigator;

public final class LaunchOnceFlow implements SettingsSource {
    public static final AtomicIntegerFieldUpdater startedUpdater = AtomicIntegerFieldUpdater.newUpdater(LaunchOnceFlow.class, "c");
    public final SettingsSource upstream;
    public final Function2 transformer;
    // Start flag, switched from 0 to 1 once through startedUpdater
    public volatile int c;
    public final FileInfo collectorFlow;
    public final StartedFlow sharedFlow;

    public LaunchOnceFlow(AppState upstream, ApplicationsEvent transformer) {
        this.upstream = upstream;
        this.transformer = transformer;
        this.c = 0;
        CoroutineScope scope = upstream.scope;
        // DispatchingLambda is built with 12 and this instance; FileInfo pairs it with the
        // upstream scope to form the collector that getSource returns.
        DispatchingLambda dispatchingLambda = new DispatchingLambda(12, this);
        Intrinsics.checkNotNullParameter(scope, "<this>");
        this.collectorFlow = new FileInfo(scope, dispatchingLambda);
        StartLambda startLambda = new StartLambda(this, null);
        this.sharedFlow = new StartedFlow(startLambda);
    }

    @Override
    public final PageFlow getSettings() {
        return this.sharedFlow;
    }

    @Override
    public final Object process(Function2 flowRetryLambda, Continuation continuation) {
        // start runs before delegating, so the transformer is launched before the first upstream
        // process call.
        start();
        return this.upstream.process(flowRetryLambda, continuation);
    }

    @Override
    public final SourceFlow getSource() {
        return this.collectorFlow;
    }

    public final void start() {
        // Only the caller that moves c from 0 to 1 gets past this check; later and concurrent
        // calls fall through without starting again.
        if (startedUpdater.compareAndSet(this, 0, 1)) {
            SettingsSource settingsSource = this.upstream;
            Intrinsics.checkNotNullParameter(settingsSource, "<this>");
            Function2 function2 = this.transformer;
            Intrinsics.checkNotNullParameter(function2, "transformer");
            // The upstream source, false and the transformer are handed to RetryingCallLambda,
            // which is run through CoroutineLaunchers.runBlocking.
            Navigator navigator = (Navigator) CoroutineLaunchers.runBlocking(new RetryingCallLambda(settingsSource, false, function2, null));
        }
    }
}
