package homeitems;

import homeadapter.ViewHolderCreator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The taxi home rows' view makers under the names DispatchLambda 0 gives them: the binding creators
 * are homeadapter.ViewHolderCreator's (balance, banner list, system banner), and the refresh
 * message's view maker is its GENERIC (parent, layout id).
 */
public final class InflaterDelegate extends Lambda implements Function2 {
    public static final InflaterDelegate FIRST_BINDING = new InflaterDelegate(ViewHolderCreator.BALANCE_DELEGATE);
    public static final InflaterDelegate SECOND_LAYOUT_INFLATER = new InflaterDelegate(ViewHolderCreator.GENERIC);
    public static final InflaterDelegate FOURTH_BINDING = new InflaterDelegate(ViewHolderCreator.BANNER_LIST_DELEGATE);
    public static final InflaterDelegate FIFTH_BINDING = new InflaterDelegate(ViewHolderCreator.SYSTEM_BANNER_DELEGATE);

    public final ViewHolderCreator creator;

    public InflaterDelegate(ViewHolderCreator creator) {
        super(2);
        this.creator = creator;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return creator.invoke(first, second);
    }
}
