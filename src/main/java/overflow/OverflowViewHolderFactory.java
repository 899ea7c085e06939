/*
 * Wraps one DelegateFactory as a one-argument Kotlin function, so the eight shared constants can
 * go wherever a Function1 is expected. Invoke passes its single argument to the wrapped block and
 * returns the block's result unchanged. The constants pair up by row. For the fourth row, k = 3,
 * so its setup block is BINDING_7 and its inflater LAYOUT_FACTORY_6.
 */
package overflow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.delegates2.DelegateFactory;

/**
 * The placeholder rows' setup blocks and layout inflaters under the names DispatchLambda 0 (taxi home) gives
 * them: ui.delegates2.DelegateFactory's (row k: setup block 2k+1, inflater 2k).
 */
public final class OverflowViewHolderFactory extends Lambda implements Function1 {
    public static final OverflowViewHolderFactory FIRST_INITIALIZER = new OverflowViewHolderFactory(DelegateFactory.BINDING_1);
    public static final OverflowViewHolderFactory FIRST_LAYOUT_INFLATER = new OverflowViewHolderFactory(DelegateFactory.LAYOUT_FACTORY_0);
    public static final OverflowViewHolderFactory SECOND_INITIALIZER = new OverflowViewHolderFactory(DelegateFactory.BINDING_3);
    public static final OverflowViewHolderFactory SECOND_LAYOUT_INFLATER = new OverflowViewHolderFactory(DelegateFactory.LAYOUT_FACTORY_2);
    public static final OverflowViewHolderFactory THIRD_INITIALIZER = new OverflowViewHolderFactory(DelegateFactory.BINDING_5);
    public static final OverflowViewHolderFactory THIRD_LAYOUT_INFLATER = new OverflowViewHolderFactory(DelegateFactory.LAYOUT_FACTORY_4);
    public static final OverflowViewHolderFactory FOURTH_INITIALIZER = new OverflowViewHolderFactory(DelegateFactory.BINDING_7);
    public static final OverflowViewHolderFactory FOURTH_LAYOUT_INFLATER = new OverflowViewHolderFactory(DelegateFactory.LAYOUT_FACTORY_6);

    /**
     * Final and set only in the constructor, so each constant keeps the block it was built with.
     */
    public final DelegateFactory block;

    public OverflowViewHolderFactory(DelegateFactory block) {
        // The arity 1 given to Lambda matches invoke's single parameter.
        super(1);
        this.block = block;
    }

    @Override
    public final Object invoke(Object argument) {
        // Nothing is added around the call, so any exception from the block reaches the caller.
        return block.invoke(argument);
    }
}
