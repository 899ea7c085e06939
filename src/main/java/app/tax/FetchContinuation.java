/*
 * Holds the suspended state of CountryRepository.fetchWithRetry. When resumed, invokeSuspend
 * stores the incoming value in result and sets the sign bit of labelState. It then calls
 * fetchWithRetry again with null arguments and this continuation, whose fields hold the values
 * saved between suspensions.
 */
package app.tax;

import identification4.CountryRepository;

import ru.selvotec.core.data.entity.MetaWithData;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelState;
    public final CountryRepository dispatcher;
    public functiontypes.Function2 sourceFlow;
    public functiontypes.Function1 mapper;
    public long timestamp;
    public MetaWithData metaData;
    public Object result;
    public int index;

    public FetchContinuation(CountryRepository ownerFlow, coroutines2.Continuation completion) {
        super(completion);
        this.dispatcher = ownerFlow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        labelState |= Integer.MIN_VALUE;
        return CountryRepository.fetchWithRetry(dispatcher, null, null, null, this);
    }
}
