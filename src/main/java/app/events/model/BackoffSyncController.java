/*
 * Drives a periodic sync tick tied to the app lifecycle. An interval timer on the computation
 * scheduler feeds mapped ticks into eventSubject; it starts on ON_START and is cancelled on
 * ON_STOP. The static helpers share currentBackoff, backoffSeconds and the timer subscription
 * under the controller's monitor. increaseBackoff lengthens the timer, while handleEvents hands
 * loaded events to an IO-scheduled action and drops the timer back to the base delay. Both helpers
 * clear timerDisposables before calling startRetryTimer, so the old interval is cancelled before
 * the new one is subscribed.
 */
package app.events.model;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import bf.LazyHolder;

import kotlin.collections.EmptyMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import uf.AmountConverter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.download.ScreenMapperFunction;
import pa0.Tracker;
import vb0.Listener;
import app.scripting.DataSource;
import app.scripting.DatabaseHolder;
import yb0.Mapper;
import ye.EventSubject;
import ie.Disposables;
import bf.Repository;
import dalrofen.ServiceFactory;
import app.ticketdetails.ReferenceAdapter;
import f90.FunctionAdapter;
import app.payment.validation.CompletableTask;
import app.payment.validation.Stream;
import app.payment.validation.TaskScheduler;
import mb.ErrorHandler;
import oe.CallbackObserver;
import oe.TaskObserver;
import pe.ActionCompletable;
import pe.ChainedCompletable;
import pe.ScheduledCompletable;
import sa.EventsAction;
import se.IntervalSource;
import se.MappingObserver;
import ub.ControllerCallable;
import ub0.SyncSettings;
import templateui.SubjectAction;
import xe.SchedulerProvider;

public final class BackoffSyncController implements LifecycleObserver {
    public final DataSource dataSource;
    public final Repository eventStore;
    public final Function1 screenMapper;
    public final Map extras;
    public final int count;
    public final long baseDelay;
    public final SessionFactory schedulers;
    public final Listener listener;
    public final Function1 store;
    public final Function0 tracker;
    public final Mapper mapper;
    public final EventSubject eventSubject;
    /**
     * Holds only the interval subscription, so clearing it stops ticking without touching
     * in-flight work held by refreshDisposables.
     */
    public final Disposables timerDisposables;
    public final Disposables refreshDisposables;
    public final AtomicBoolean started;
    public long currentBackoff;
    public long backoffSeconds;

    public BackoffSyncController(final DatabaseHolder dataSource, final LazyHolder eventStore, final ScreenMapperFunction screenMapper, final int count, final long baseDelay, final Listener listener, final Function1 store, final Tracker tracker, final Mapper mapper, final SyncSettings settings) {
        final EmptyMap emptyMap = EmptyMap.INSTANCE;
        final SessionFactory schedulers = new SessionFactory();
        this.dataSource = dataSource;
        this.eventStore = eventStore;
        this.screenMapper = screenMapper;
        this.extras = emptyMap;
        this.count = count;
        this.baseDelay = baseDelay;
        this.schedulers = schedulers;
        this.listener = listener;
        this.store = store;
        this.tracker = tracker;
        this.mapper = mapper;
        this.eventSubject = new EventSubject();
        this.timerDisposables = new Disposables(0);
        this.refreshDisposables = new Disposables(0);
        this.started = new AtomicBoolean(false);
        // The period starts at baseDelay, but the first tick comes after backoffSeconds, which is
        // 1, so the first tick arrives one second after the timer starts.
        this.currentBackoff = baseDelay;
        this.backoffSeconds = 1L;
    }

    // Doubles the timer interval (capped at 180 seconds) and restarts the timer.
    public static final void increaseBackoff(final BackoffSyncController controller) {
        synchronized (controller) {
            // Both fields get the same value, so the restarted timer waits one full new period
            // before its first tick. With a base delay of 30 the sequence is 60, 120, then 180,
            // and it stays at 180 on every later call.
            controller.currentBackoff = controller.backoffSeconds = Math.min(controller.currentBackoff * 2L, 180L);
            controller.timerDisposables.clear();
            controller.startRetryTimer();
        }
    }

    // Processes the loaded events and resets the timer to the base delay if it was backed off.
    public static final void handleEvents(final BackoffSyncController controller, final List events) {
        synchronized (controller) {
            // Events are split by type into two lists. An event that is neither a PendingEvent nor
            // a PropertyEvent is not passed on.
            final ArrayList pendingEvents = new ArrayList<>();
            for (final Object event : events) {
                if (event instanceof PendingEvent) {
                    pendingEvents.add(event);
                }
            }
            final ArrayList propertyEvents = new ArrayList<>();
            for (final Object event : events) {
                if (event instanceof PropertyEvent) {
                    propertyEvents.add(event);
                }
            }
            final EventsAction action = new EventsAction(controller, pendingEvents, propertyEvents, 1);
            final ActionCompletable completable = new ActionCompletable(0, action);
            controller.schedulers.getClass();
            final TaskScheduler io = SchedulerProvider.IO;
            Intrinsics.checkNotNullExpressionValue(io, "io()");
            final CompletableTask scheduled = new ScheduledCompletable(completable, io);
            final ServiceFactory onComplete = new ServiceFactory(25);
            final SyncLambdas onError = SyncLambdas.EVENTS_ERROR;
            final TaskObserver observer = scheduled.subscribe(onComplete, new FunctionAdapter(14, onError));
            // The action's subscription goes to refreshDisposables, so going to the background
            // does not cancel it.
            controller.refreshDisposables.accept(observer);
            final long currentBackoff = controller.currentBackoff;
            final long baseDelay = controller.baseDelay;
            // The timer is only restarted when it has been backed off. For example, with
            // currentBackoff 120 and baseDelay 30, both fields become 30 and a new timer starts
            // with a 30-second first delay and period. If the values already match, the running
            // timer is left alone.
            if (currentBackoff != baseDelay) {
                controller.backoffSeconds = baseDelay;
                controller.currentBackoff = baseDelay;
                controller.timerDisposables.clear();
                controller.startRetryTimer();
            }
        }
    }

    public final void submitEvent(final PropertyEvent event) {
        // The work built from this event is wrapped with SendEventsFunction and run on the IO
        // scheduler. Failures go to SUBMIT_ERROR, and the subscription is kept in
        // refreshDisposables.
        final ControllerCallable callable = new ControllerCallable(this, 2, event);
        final ActionCompletable completable = new ActionCompletable(0, callable);
        final SendEventsFunction sendEvents = new SendEventsFunction(this, 1);
        final FunctionAdapter sendAdapter = new FunctionAdapter(10, sendEvents);
        final ChainedCompletable chained = new ChainedCompletable(completable, sendAdapter);
        this.schedulers.getClass();
        final TaskScheduler io = SchedulerProvider.IO;
        Intrinsics.checkNotNullExpressionValue(io, "io()");
        final CompletableTask scheduled = new ScheduledCompletable(chained, io);
        final ServiceFactory onComplete = new ServiceFactory(24);
        final SyncLambdas onError = SyncLambdas.SUBMIT_ERROR;
        final TaskObserver observer = scheduled.subscribe(onComplete, new FunctionAdapter(11, onError));
        this.refreshDisposables.accept(observer);
    }

    public final void startRetryTimer() {
        // The first delay comes from backoffSeconds and the period from currentBackoff, both in
        // seconds.
        final long initialDelay = this.backoffSeconds;
        final long period = this.currentBackoff;
        final TimeUnit seconds = TimeUnit.SECONDS;
        this.schedulers.getClass();
        final TaskScheduler computation = SchedulerProvider.COMPUTATION;
        Intrinsics.checkNotNullExpressionValue(computation, "computation()");
        if (seconds == null) {
            throw new NullPointerException("unit is null");
        }
        // Negative values are clamped to 0 before the interval is built.
        final Stream interval = new IntervalSource(Math.max(0L, initialDelay), Math.max(0L, period), seconds, computation);
        // Each tick is mapped by TICK_MAPPER, and the observer then forwards next, error and
        // completion to eventSubject.
        final SyncLambdas tick = SyncLambdas.TICK_MAPPER;
        final FunctionAdapter tickMapper = new FunctionAdapter(3, tick);
        final EventSubject eventSubject = this.eventSubject;
        final ReferenceAdapter nextAdapter = new ReferenceAdapter(23, eventSubject);
        final FunctionAdapter onNext = new FunctionAdapter(12, nextAdapter);
        final ReferenceAdapter errorAdapter = new ReferenceAdapter(24, eventSubject);
        final FunctionAdapter onError = new FunctionAdapter(13, errorAdapter);
        final SubjectAction onComplete = new SubjectAction(17, eventSubject);
        final CallbackObserver observer = new CallbackObserver(onNext, onError, onComplete);
        try {
            interval.subscribe(new MappingObserver(observer, tickMapper, 1));
        }
        catch (NullPointerException ex) {
            throw ex;
        }
        catch (Throwable t) {
            AmountConverter.reportError(t);
            ErrorHandler.handle(t);
            final NullPointerException ex2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            ex2.initCause(t);
            throw ex2;
        }
        // The observer is stored so a later timerDisposables.clear() cancels this interval.
        this.timerDisposables.accept(observer);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppBackground() {
        this.timerDisposables.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForeground() {
        this.startRetryTimer();
    }
}
