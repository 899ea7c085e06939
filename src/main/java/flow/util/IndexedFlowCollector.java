package flow.util;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import flows.PageFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IndexedFlowCollector implements PageFlow {
    /**
     * Indices 0 through 11 are passed on as they are; every other value, including 12 and
     * negatives, is passed as 12.
     */
    public final int index;
    /**
     * Collected again on every collect call; this wrapper holds no values of its own.
     */
    public final PageFlow upstream;

    public IndexedFlowCollector(PageFlow pageFlow, int i) {
        this.index = i;
        this.upstream = pageFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect;
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        PageFlow pageFlow = this.upstream;
        // All thirteen branches differ only in the number handed to LoadMessagesJob.
        switch (i) {
            case 0:
                // The downstream collector is given to the job, not to the upstream directly, so
                // the upstream delivers into the job.
                collect = pageFlow.collect(new LoadMessagesJob(flowCollector, 0), continuation);
                // Returning the COROUTINE_SUSPENDED marker unchanged tells the caller that the
                // upstream paused and will resume through continuation.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                // When the upstream finished without suspending, its own result is replaced by
                // Unit.
                return unit;
            case 1:
                collect = pageFlow.collect(new LoadMessagesJob(flowCollector, 1), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;
            case 2:
                collect = pageFlow.collect(new LoadMessagesJob(flowCollector, 2), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;
            case 3:
                collect = pageFlow.collect(new LoadMessagesJob(flowCollector, 3), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;
            case 4:
                collect = pageFlow.collect(new LoadMessagesJob(flowCollector, 4), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;
            case 5:
                collect = pageFlow.collect(new LoadMessagesJob(flowCollector, 5), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;
            case 6:
                collect = pageFlow.collect(new LoadMessagesJob(flowCollector, 6), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;
            case 7:
                collect = pageFlow.collect(new LoadMessagesJob(flowCollector, 7), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;
            case 8:
                collect = pageFlow.collect(new LoadMessagesJob(flowCollector, 8), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;
            case 9:
                collect = pageFlow.collect(new LoadMessagesJob(flowCollector, 9), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;
            case 10:
                collect = pageFlow.collect(new LoadMessagesJob(flowCollector, 10), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;
            case 11:
                collect = pageFlow.collect(new LoadMessagesJob(flowCollector, 11), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;
            // Reached by 12 and by any index outside 0 to 11, for example 40 or -3, which all
            // build LoadMessagesJob with 12.
            default:
                collect = pageFlow.collect(new LoadMessagesJob(flowCollector, 12), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;
        }
    }
}
