/*
 * Function1 singletons that turn a parent ViewGroup into a LayoutInflater. The three instances
 * differ only in kind, and every kind takes the same path through
 * HashCombiner.checkNotNullExpressionValue with the parent and fixed check labels.
 */
package ui.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.orbit.unwrap.HashCombiner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MenuItemInflater extends Lambda implements Function1 {
    /**
     * The PRIMARY, SECONDARY and TERTIARY instances carry kinds 0, 1 and 2. They are shared, so
     * callers need not allocate new ones.
     */
    public static final MenuItemInflater PRIMARY = new MenuItemInflater(0);
    public static final MenuItemInflater SECONDARY = new MenuItemInflater(1);
    public static final MenuItemInflater TERTIARY = new MenuItemInflater(2);
    public final int kind;

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        // All three cases call inflate, which handles every kind the same way.
        switch (this.kind) {
            case 0:
                return inflate(viewGroup);
            case 1:
                return inflate(viewGroup);
            default:
                return inflate(viewGroup);
        }
    }

    /**
     * All three branches are identical, so the kind never changes the returned inflater.
     */
    public final LayoutInflater inflate(ViewGroup parent) {
        switch (this.kind) {
            case 0:
                return HashCombiner.checkNotNullExpressionValue(parent, "parent", "from(parent.context)");
            case 1:
                return HashCombiner.checkNotNullExpressionValue(parent, "parent", "from(parent.context)");
            default:
                return HashCombiner.checkNotNullExpressionValue(parent, "parent", "from(parent.context)");
        }
    }

    public MenuItemInflater(int i) {
        // Arity 1 matches Function1, taking the parent view group.
        super(1);
        this.kind = i;
    }
}
