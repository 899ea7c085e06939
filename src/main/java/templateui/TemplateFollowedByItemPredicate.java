package templateui;

import ac.r_2;

import cf.s_2;

import java.util.List;

import of.l_2;

import templateitems.GroupItem;

import templateitems.TemplateItem;

/**
 * Predicate over (items, position). Out-of-range positions give false, because l0 returns null
 * beyond the list.
 */
public final class TemplateFollowedByItemPredicate extends l_2 implements nf.c_2 {

    public static final TemplateFollowedByItemPredicate IS_TEMPLATE_ITEM_AT = new TemplateFollowedByItemPredicate(2);

    @Override
    public final Object invoke(final Object obj, final Object position) {
        boolean followed;
        List list = (List) obj;
        int intValue = ((Number) position).intValue();
        r_2.h(list, "items");
        // True when a template item is directly followed by a group header.
        if ((s_2.l0(list, intValue) instanceof TemplateItem) && (s_2.l0(list, intValue + 1) instanceof GroupItem)) {
            followed = true;
        } else {
            followed = false;
        }
        return Boolean.valueOf(followed);
    }

    public TemplateFollowedByItemPredicate(final int arity) {
        super(arity);
    }
}
