/*
 * Suspension frame for OrbitStateViewModel.collectEvents. It keeps the view model, an xj.b_2
 * context and the forceReload flag with its label and result, and on resumption re-enters
 * collectEvents with null, false and itself.
 */
package app.viewmodel;

public final class ContinuationOfRefresh extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OrbitStateViewModel viewModel;
    public xj.b_2 context;
    public int label;
    public boolean forceReload;
    public Object result;
    public final OrbitStateViewModel owner;
    public ContinuationOfRefresh(OrbitStateViewModel orbitStateViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = orbitStateViewModel;
    }
    @Override
    public final Object invokeSuspend(Object obj) { 
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectEvents(null,false,this);
    }
}
