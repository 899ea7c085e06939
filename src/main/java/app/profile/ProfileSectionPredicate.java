/*
 * Two-argument predicate over an item list and an index that tells whether the item at that index
 * ends a run of ProfileInfoRowItem entries.
 */
package app.profile;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import profile.rowitem.ProfileInfoRowItem;
import kotlin.collections.CollectionsKt;

public final class ProfileSectionPredicate extends Lambda implements Function2 {
    public static final ProfileSectionPredicate INSTANCE = new ProfileSectionPredicate(2);

    public ProfileSectionPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        int index = ((Number) obj2).intValue();
        // items must be non-null. getOrNull yields null outside the list, so index -1 or the last
        // index give false. For example, for [info, info, other], index 1 gives true and index 0
        // gives false.
        Intrinsics.checkNotNullParameter(list, "items");
        // true for the last info row before an item of another kind
        if ((CollectionsKt.getOrNull(list, index) instanceof ProfileInfoRowItem) && CollectionsKt.getOrNull(list, index + 1) != null && !(CollectionsKt.getOrNull(list, index + 1) instanceof ProfileInfoRowItem)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
