package app.ui.holder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import identificationitems.CountryItem;
import identificationitems.PhotoPlaceholderItem;
import identificationitems.IdentificationPhotoData;

/**
 * Kotlin three-argument predicates that test the class of a list item. Variant 0 matches
 * PhotoPlaceholderItem, 1 matches CountryItem, and any other value matches
 * IdentificationPhotoData.
 */
public final class ItemTypePredicate extends Lambda implements Function3 {
    public final int variant;

    public ItemTypePredicate(int variant) {
        // Arity 3 matches the three parameters of invoke.
        super(3);
        this.variant = variant;
    }

    /**
     * The list is only null-checked and never read. The result depends on obj alone, so a null obj
     * gives false in every variant.
     */
    public final Boolean matches(Object obj, List list) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof PhotoPlaceholderItem);
            case 1:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof CountryItem);
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof IdentificationPhotoData);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                List list = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list);
            }
            case 1: {
                List list = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list);
            }
            default: {
                List list = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list);
            }
        }
    }
}
