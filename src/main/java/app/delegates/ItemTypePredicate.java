package app.delegates;

import checks.RuntimeChecks;

import functions.Function3;

import java.util.List;

import lambdas.KotlinLambda;

import menu.DividerItem;
import menu.MoreModuleItem;

/**
 * Predicate over list items: kind 0 matches DividerItem and any other kind matches MoreModuleItem.
 */
public final class ItemTypePredicate extends KotlinLambda implements Function3 {
    public final int kind;

    public ItemTypePredicate(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        int kind = this.kind;
        boolean matches = false;
        // Both outer branches repeat the same inner switch, so only the inner switch on kind
        // decides the result.
        switch (kind) {
            case 0:
                List list = (List) items;
                ((Number) position).intValue();
                switch (kind) {
                    case 0:
                        // The item list must be non-null, though only the item itself is tested.
                        RuntimeChecks.checkNotNullParameter(list, "$noName_1");
                        if (item instanceof DividerItem) {
                            matches = true;
                            break;
                        }
                        break;
                    default:
                        RuntimeChecks.checkNotNullParameter(list, "$noName_1");
                        if (item instanceof MoreModuleItem) {
                            matches = true;
                            break;
                        }
                        break;
                }
                return Boolean.valueOf(matches);
            default:
                List list2 = (List) items;
                ((Number) position).intValue();
                switch (kind) {
                    case 0:
                        RuntimeChecks.checkNotNullParameter(list2, "$noName_1");
                        if (item instanceof DividerItem) {
                            matches = true;
                            break;
                        }
                        break;
                    default:
                        RuntimeChecks.checkNotNullParameter(list2, "$noName_1");
                        if (item instanceof MoreModuleItem) {
                            matches = true;
                            break;
                        }
                        break;
                }
                return Boolean.valueOf(matches);
        }
    }
}
