package homeitems;

import homeadapter.InflaterDelegate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The taxi home rows' one-argument blocks under the names DispatchLambda 0 gives them: the layout
 * inflaters are homeadapter.InflaterDelegate's, and the refresh message's setup block is its
 * BASE_DELEGATE (it binds nothing).
 */
public final class ViewHolderCreator extends Lambda implements Function1 {
    public static final ViewHolderCreator FIRST_LAYOUT_INFLATER = new ViewHolderCreator(InflaterDelegate.BALANCE_INFLATER);
    public static final ViewHolderCreator SECOND_INITIALIZER = new ViewHolderCreator(InflaterDelegate.BASE_DELEGATE);
    public static final ViewHolderCreator FOURTH_LAYOUT_INFLATER = new ViewHolderCreator(InflaterDelegate.BANNER_LIST_INFLATER);
    public static final ViewHolderCreator FIFTH_LAYOUT_INFLATER = new ViewHolderCreator(InflaterDelegate.SYSTEM_BANNER_INFLATER);

    public final InflaterDelegate block;

    public ViewHolderCreator(InflaterDelegate block) {
        super(1);
        this.block = block;
    }

    @Override
    public final Object invoke(Object argument) {
        return block.invoke(argument);
    }
}
