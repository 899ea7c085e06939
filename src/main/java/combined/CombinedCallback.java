package combined;

import app.dispatch2.MultiplexLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The taxi system banner row's setup block under the name DispatchLambda 0 gives it: it is
 * app.dispatch2.MultiplexLambda 4 (the close icon runs onClose, a tap on the row runs onClick with
 * the item).
 */
public final class CombinedCallback extends Lambda implements Function1 {
    public final MultiplexLambda block;

    public CombinedCallback(Object onClose, int kind, Object onClick) {
        super(1);
        this.block = new MultiplexLambda(onClose, kind, onClick);
    }

    @Override
    public final Object invoke(Object holder) {
        return block.invoke(holder);
    }
}
