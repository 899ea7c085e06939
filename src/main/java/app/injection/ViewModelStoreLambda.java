package app.injection;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps a producer function. Index 11 runs the producer only for its side effect; every other
 * index returns the producer's result cast to ViewModelStoreOwner.
 */
public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final Function0 producer;

    public ViewModelStoreLambda(int i, Function0 function) {
        super(0);
        this.caseIndex = i;
        this.producer = function;
    }

    public final ViewModelStoreOwner produceOwner() {
        // Throws ClassCastException if the producer returns anything that is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.producer.invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Index 11 only runs the producer and reports false.
            case 11:
                this.producer.invoke();
                return Boolean.FALSE;
            default:
                return produceOwner();
        }
    }
}
