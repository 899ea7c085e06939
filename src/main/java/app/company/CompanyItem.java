/*
 * Immutable list row for a company with an id, title and type, compared by diffing code through
 * DiffItem. For diffing, identity is the id alone, while content equality compares all three
 * fields. A company renamed under the same id is therefore the same item with changed contents.
 */
package app.company;

import app.ui.diff.DiffItem;
import com.google.android.gms.internal.measurement.h7_2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringHelper;

public final class CompanyItem implements DiffItem {
    public final long id;
    public final String title;
    public final String companyType;

    public CompanyItem(long id, String title, String companyType) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(companyType, "companyType");
        this.id = id;
        this.title = title;
        this.companyType = companyType;
    }

    @Override // app.ui.diff.DiffItem
    public final boolean areContentsTheSame(DiffItem diffItem) {
        // Delegates to equals, so an object of another class is never content-equal.
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override // app.ui.diff.DiffItem
    public final boolean areItemsTheSame(DiffItem diffItem) {
        // Only the id is compared, so title or type changes never make two rows different items.
        return (diffItem instanceof CompanyItem) && ((CompanyItem) diffItem).id == this.id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyItem)) {
            return false;
        }
        CompanyItem companyItem = (CompanyItem) obj;
        return this.id == companyItem.id
                && Intrinsics.areEqual(this.title, companyItem.title)
                && Intrinsics.areEqual(this.companyType, companyItem.companyType);
    }

    /**
     * Uses the same three fields as equals, so equal items hash alike; h7_2.c receives the title,
     * the id hash times 31, and 31.
     */
    public final int hashCode() {
        return this.companyType.hashCode()
                + h7_2.c(this.title, Long.hashCode(this.id) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CompanyItem(id=");
        sb2.append(this.id);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", companyType=");
        // Gives text such as CompanyItem(id=5, title=North, companyType=LLC).
        return StringHelper.appendTwoStrings(sb2, this.companyType, ")");
    }
}
