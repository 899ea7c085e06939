/*
 * Tests whether a contacts-list item belongs to one item type, in the (item, list, position) shape
 * an adapter delegate's type check takes: kind 0 ContactItem, 1 ContactsEmptyItem, 2
 * ContactsLogoItem, other kinds ContactsNameItem.
 */
package contacts.ui;

import kotlin.jvm.internal.Intrinsics;

import app.contacts2.ContactItem;
import app.contacts2.ContactsEmptyItem;
import app.contacts2.ContactsLogoItem;
import app.contacts2.ContactsNameItem;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class InstanceOfPredicate extends Lambda implements Function3 {
    public final int kind;

    public InstanceOfPredicate(int i9) {
        super(3);
        this.kind = i9;
    }

    // Each kind checks whether the item is of one contact list item type.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i9 = this.kind;
        List list = (List) obj2;
        ((Number) obj3).intValue();
        switch (i9) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ContactItem);
            case 1:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ContactsEmptyItem);
            case 2:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ContactsLogoItem);
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ContactsNameItem);
        }
    }
}
