package legalformitems;

import bottommenu.BottomMenuItemViewCreator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The legal forms list's view makers under the names DispatchLambda 2 gives them: they are
 * bottommenu.BottomMenuItemViewCreator's (the form row's binding, the divider's view).
 */
public final class LegalFormInflater extends Lambda implements Function2 {
    public static final LegalFormInflater FIRST_BINDING = new LegalFormInflater(BottomMenuItemViewCreator.bindingInflater);
    public static final LegalFormInflater SECOND_LAYOUT_INFLATER = new LegalFormInflater(BottomMenuItemViewCreator.viewInflater);

    public final BottomMenuItemViewCreator creator;

    public LegalFormInflater(BottomMenuItemViewCreator creator) {
        super(2);
        this.creator = creator;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return creator.invoke(first, second);
    }
}
