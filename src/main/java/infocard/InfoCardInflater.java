package infocard;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.menu.MenuItemViewHolderFactory;

/**
 * The taxi home's menu bar row maker under the name DispatchLambda 0 gives it: it is
 * ui.menu.MenuItemViewHolderFactory's PRIMARY (the menu bar module's list).
 */
public final class InfoCardInflater extends Lambda implements Function2 {
    public static final InfoCardInflater FIRST_BINDING = new InfoCardInflater(MenuItemViewHolderFactory.PRIMARY);

    public final MenuItemViewHolderFactory creator;

    public InfoCardInflater(MenuItemViewHolderFactory creator) {
        super(2);
        this.creator = creator;
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        return creator.invoke(layoutInflater, parent);
    }
}
