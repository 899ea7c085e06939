/*
 * Three-argument predicates that tell which row kind an item is: id 0 matches HeaderItemMatcher,
 * id 1 matches SignItemMatcher, and any other id matches SignKeyInfo. invoke casts its arguments
 * and defers to matches.
 */
package documents.copysigns;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo;

public final class ItemTypePredicate extends Lambda implements Function3 {
    public final int $id;

    public ItemTypePredicate(int i) {
        super(3);
        this.$id = i;
    }

    /**
     * The list must be non-null or the check throws. A null item gives false, since instanceof is
     * false for null.
     */
    public final Boolean matches(Object obj, List list) {
        switch (this.$id) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof HeaderItemMatcher);
            case 1:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof SignItemMatcher);
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof SignKeyInfo);
        }
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$id) {
            case 0: {
                // The third argument is unboxed as a Number, so a non-Number there throws
                // ClassCastException before any matching happens.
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
