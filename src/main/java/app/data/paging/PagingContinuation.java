/*
 * Coroutine continuation for PagedListStore.loadNextPage: on resume it stores the result and calls
 * loadNextPage again, passing itself.
 */
package app.data.paging;

import kotlin.coroutines.Continuation;

import loading.LoadParams;

public final class PagingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PagedListStore L$0;
    public LoadParams L$1;
    public int label;
    public Object result;
    public final PagedListStore this$0;

    public PagingContinuation(PagedListStore pagedListStore, Continuation continuation) {
        super(continuation);
        this.this$0 = pagedListStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells loadNextPage that this continuation is being resumed
        // rather than passed in fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadNextPage(null, this);
    }
}
