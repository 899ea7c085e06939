/*
 * Holds one agreement row (id, title, url and enabled flag) and answers the two DiffItem
 * comparisons for it. Item identity rests on agreementId alone, while content equality uses equals
 * over all four fields. So an edited title or a toggled flag counts as the same item with changed
 * content. hashCode and toString are built from the same four fields.
 */
package agreements;

import com.google.android.gms.internal.measurement.h7_2;

import app.ui.diff.DiffItem;

import unnamed.StringHelper;

public final class AgreementItem implements DiffItem {
    public final long agreementId;
    public final String title;
    public final String url;
    public final boolean enabled;

    public AgreementItem(long id, String title, String url, boolean enabled) {
        this.agreementId = id;
        this.title = title;
        this.url = url;
        this.enabled = enabled;
    }

    @Override
    public final boolean areItemsTheSame(DiffItem newItem) {
        // A non-AgreementItem is never the same item, and two agreements with equal ids always
        // are, whatever their other fields hold.
        return newItem instanceof AgreementItem && ((AgreementItem) newItem).agreementId == this.agreementId;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem newItem) {
        // Delegates to equals through Kotlin's null-safe comparison, so all four fields must
        // match.
        return kotlin.jvm.internal.Intrinsics.areEqual(this, newItem);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AgreementItem)) return false;
        AgreementItem other = (AgreementItem) obj;
        if (this.agreementId != other.agreementId) return false;
        // Null-safe comparison: two null titles, or two null urls, count as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, other.url)) return false;
        return this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.agreementId);
        int result2 = h7_2.c(this.title, result * 31, 31);
        int result3 = h7_2.c(this.url, result2, 31);
        // Boolean.hashCode adds 1231 for true or 1237 for false to the value combined from id,
        // title and url.
        return Boolean.hashCode(this.enabled) + result3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgreementItem(id=");
        sb.append(this.agreementId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", isEnabled=");
        return StringHelper.appendBoolString(sb, this.enabled, ")");
    }
}
