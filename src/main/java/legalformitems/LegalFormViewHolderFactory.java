package legalformitems;

import bottommenu.BottomMenuDelegateFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The legal forms list's one-argument blocks under the names DispatchLambda 2 gives them: they are
 * bottommenu.BottomMenuDelegateFactory's (the form row's inflater, the divider's empty setup).
 */
public final class LegalFormViewHolderFactory extends Lambda implements Function1 {
    public static final LegalFormViewHolderFactory FIRST_LAYOUT_INFLATER = new LegalFormViewHolderFactory(BottomMenuDelegateFactory.inflaterProvider);
    public static final LegalFormViewHolderFactory SECOND_INITIALIZER = new LegalFormViewHolderFactory(BottomMenuDelegateFactory.emptySetup);

    public final BottomMenuDelegateFactory block;

    public LegalFormViewHolderFactory(BottomMenuDelegateFactory block) {
        super(1);
        this.block = block;
    }

    @Override
    public final Object invoke(Object argument) {
        return block.invoke(argument);
    }
}
