package infocard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.menu.MenuItemInflater;

/** The taxi home's menu bar row inflater under the name DispatchLambda 0 gives it: ui.menu.MenuItemInflater's PRIMARY. */
public final class InfoCardViewHolderFactory extends Lambda implements Function1 {
    public static final InfoCardViewHolderFactory FIRST_LAYOUT_INFLATER = new InfoCardViewHolderFactory(MenuItemInflater.PRIMARY);

    public final MenuItemInflater inflater;

    public InfoCardViewHolderFactory(MenuItemInflater inflater) {
        super(1);
        this.inflater = inflater;
    }

    @Override
    public final Object invoke(Object parent) {
        return inflater.invoke(parent);
    }
}
