/*
 * Three-argument predicate over an item, a list and a Number. Variants 0 to 3 accept
 * MedicalBookItem, AddressSelectorItem, PlaceholderItem or TitleItem in that order, and any other
 * value acts like 3. The list must be non-null and the third argument must be a Number, but
 * neither changes the answer.
 */
package ui.delegate;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import orders.schedule.AddressSelectorItem;
import orders.schedule.MedicalBookItem;
import orders.schedule.PlaceholderItem;
import orders.schedule.TitleItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemTypeMatcher extends Lambda
        implements Function3
{
    // Selects which schedule item type this matcher accepts.
    public final int variant;

    public ItemTypeMatcher(int i)
    {
        super(3);
        this.variant = i;
    }

    public final Boolean invoke(Object obj, List list)
    {
        int i = variant;
        switch (i)
        {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return obj instanceof MedicalBookItem;

            case 1:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return obj instanceof AddressSelectorItem;

            case 2:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return obj instanceof PlaceholderItem;

            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return obj instanceof TitleItem;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3)
    {
        List list = (List) obj2;
        ((Number) obj3).intValue();

        return invoke(obj, list);
    }
}
