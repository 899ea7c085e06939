/*
 * Adapts DelegateFactory values to Kotlin's one-argument function type, so code that takes a
 * Function1 can be handed them. The static fields give each of five placeholder rows a setup block
 * and a layout inflater, and invoke forwards its argument to the wrapped block.
 */
package taxrows;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.delegates2.DelegateFactory;

/**
 * The placeholder rows' setup blocks and layout inflaters under the names DispatchLambda 1 (work home) gives
 * them: ui.delegates2.DelegateFactory's (row k: setup block 2k+1, inflater 2k).
 */
public final class TaxRowViewHolderFactory extends Lambda implements Function1 {
    public static final TaxRowViewHolderFactory FIRST_INITIALIZER = new TaxRowViewHolderFactory(DelegateFactory.BINDING_1);
    public static final TaxRowViewHolderFactory FIRST_LAYOUT_INFLATER = new TaxRowViewHolderFactory(DelegateFactory.LAYOUT_FACTORY_0);
    public static final TaxRowViewHolderFactory SECOND_INITIALIZER = new TaxRowViewHolderFactory(DelegateFactory.BINDING_3);
    public static final TaxRowViewHolderFactory SECOND_LAYOUT_INFLATER = new TaxRowViewHolderFactory(DelegateFactory.LAYOUT_FACTORY_2);
    public static final TaxRowViewHolderFactory THIRD_INITIALIZER = new TaxRowViewHolderFactory(DelegateFactory.BINDING_5);
    public static final TaxRowViewHolderFactory THIRD_LAYOUT_INFLATER = new TaxRowViewHolderFactory(DelegateFactory.LAYOUT_FACTORY_4);
    public static final TaxRowViewHolderFactory FOURTH_INITIALIZER = new TaxRowViewHolderFactory(DelegateFactory.BINDING_7);
    public static final TaxRowViewHolderFactory FOURTH_LAYOUT_INFLATER = new TaxRowViewHolderFactory(DelegateFactory.LAYOUT_FACTORY_6);
    /**
     * Row 4 by the pairing rule: 2·4+1 gives BINDING_9 and 2·4 gives LAYOUT_FACTORY_8, the last
     * pair here.
     */
    public static final TaxRowViewHolderFactory FIFTH_INITIALIZER = new TaxRowViewHolderFactory(DelegateFactory.BINDING_9);
    public static final TaxRowViewHolderFactory FIFTH_LAYOUT_INFLATER = new TaxRowViewHolderFactory(DelegateFactory.LAYOUT_FACTORY_8);

    public final DelegateFactory block;

    public TaxRowViewHolderFactory(DelegateFactory block) {
        // Arity 1 for Kotlin's Lambda base, which has to agree with Function1's single parameter.
        super(1);
        this.block = block;
    }

    @Override
    public final Object invoke(Object argument) {
        // Returns the block's result unchanged, with no cast or null check; anything the block
        // throws reaches the caller.
        return block.invoke(argument);
    }
}
