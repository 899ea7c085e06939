/*
 * Decides whether an adapter delegate handles a list entry, taking the item, the whole list and
 * the position, and returning a Boolean. Variant 0 accepts AgreementItem objects; any other
 * variant accepts AppInfoHeaderItem objects.
 */
package app.ui.delegates;

import kotlin.jvm.internal.Intrinsics;

import agreements.AgreementItem;

import appinfo.AppInfoHeaderItem;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class DelegateTypeMatcher extends Lambda implements Function3 {

    public final int variant;

    public DelegateTypeMatcher(int variant) {
        super(3);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object items, Object position) {
        Object matches;
        List itemList = (List) items;
        ((Number) position).intValue();
        switch (variant) {
            case 0:
                // The list must be non-null, even though only the item's type decides the match.
                Intrinsics.checkNotNullParameter(itemList, "$noName_1");
                matches = Boolean.valueOf(obj instanceof AgreementItem);
                return matches;
            default:
                Intrinsics.checkNotNullParameter(itemList, "$noName_1");
                matches = Boolean.valueOf(obj instanceof AppInfoHeaderItem);
                return matches;
        }

    }
}
