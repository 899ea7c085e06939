/*
 * Resumption state for the suspending refreshRemoteConfigs of SyncStepSpec. When resumed, it
 * records the result and calls that method again with itself.
 */
package sessions;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sync.Mutex;

public final class FetchRemoteContinuation extends ContinuationImpl {

	public FetchRemoteContinuation(SyncStepSpec fetcher, Continuation completion)
	{
		super(completion);
		this.fetcher = fetcher;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// Setting the sign bit of label marks this continuation as resuming, following the Kotlin
		// state-machine convention, so the method it calls reuses it instead of allocating a new
		// one.
		this.label |= 0x80000000;
		return this.fetcher.refreshRemoteConfigs(this);
	}

	public final SyncStepSpec fetcher;
	public Object result;
	public int label;
	public Object state;
	public Mutex session;
}
