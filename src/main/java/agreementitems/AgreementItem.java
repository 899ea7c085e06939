/*
 * Holds one agreement row's title and document url for a diffing list.
 */
package agreementitems;

import java.util.Objects;

import app.ui.diff.DiffItem;

/** A company terms row: the agreement's title, opening its document at url. */
public final class AgreementItem implements DiffItem {
    public final String title;
    public final String url;

    public AgreementItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public final boolean areItemsTheSame(DiffItem newItem) {
        // Rows are the same item when their urls match, and two null urls also match. A new title
        // on the same url therefore shows as a content change, not as a new row.
        return newItem instanceof AgreementItem && Objects.equals(((AgreementItem) newItem).url, url);
    }

    @Override
    public final boolean areContentsTheSame(DiffItem newItem) {
        return equals(newItem);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AgreementItem && Objects.equals(((AgreementItem) other).title, title)
                && Objects.equals(((AgreementItem) other).url, url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, url);
    }
}
