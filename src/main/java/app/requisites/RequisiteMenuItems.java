/*
 * Turns the requisite types allowed by a wrapper into bottom-menu entries, one per type, each
 * keyed by the type's slug and titled with a string resource.
 */
package app.requisites;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import requisites.model.RequisitesWrapper;

import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType;

import taxi.caspiy.R;

public abstract class RequisiteMenuItems {
    // Builds one menu entry per available requisite type, leaving QIWI out.
    public static ArrayList buildMenuItems(RequisitesWrapper requisitesWrapper) {
        Iterable iterable = (Iterable) requisitesWrapper.getAllowedTypes();
        ArrayList filtered = new ArrayList<>();
        // Keeps the order given by getAllowedTypes. Example: allowed types [BANK_CARD, QIWI,
        // BANK_ACCOUNT] leave [BANK_CARD, BANK_ACCOUNT], which gives the card entry and then the
        // account entry.
        for (Object element : iterable) {
            if ((RequisiteType) element != RequisiteType.QIWI) {
                filtered.add(element);
            }
        }
        ArrayList arrayList = new ArrayList<>();
        for (RequisiteType type : (ArrayList<RequisiteType>) filtered) {
            List singletonList;
            // Each known type yields a one-item list and any other type yields an empty list, so
            // an unmatched type adds nothing instead of failing. A null element passes the filter
            // but throws here.
            switch (type) {
                case BANK_ACCOUNT:
                    singletonList = CollectionsKt.listOf(new BottomMenuSelectableItem(type.getSlug(), new StringResource.IntResource(R.string.menu_requisite_type_bank_account_title), 0));
                    break;
                case BANK_CARD:
                    singletonList = CollectionsKt.listOf(new BottomMenuSelectableItem(type.getSlug(), new StringResource.IntResource(R.string.menu_requisite_type_bank_card_title), 0));
                    break;
                case BANK_CARD_BY_PHONE:
                    singletonList = CollectionsKt.listOf(new BottomMenuSelectableItem(type.getSlug(), new StringResource.IntResource(R.string.menu_requisite_type_bank_card_by_phone_title), 0));
                    break;
                case QIWI:
                    singletonList = CollectionsKt.listOf(new BottomMenuSelectableItem(type.getSlug(), new StringResource.IntResource(R.string.menu_requisite_type_qiwi_title), 0));
                    break;
                default:
                    singletonList = EmptyList.INSTANCE;
                    break;
            }
            CollectionsKt.addAll(arrayList, (Iterable) singletonList);
        }
        return arrayList;
    }
}
