/*
 * Immutable pair of two int values for a tab, compared, hashed and printed on both fields.
 */
package tabs;

public final class TabItem {
    public final int tabId;
    public final int tabTitle;

    public TabItem(int tabId, int tabTitle) {
        this.tabId = tabId;
        this.tabTitle = tabTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TabItem)) return false;
        TabItem other = (TabItem) obj;
        if (this.tabId != other.tabId) return false;
        return this.tabTitle == other.tabTitle;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.tabId);
        // Equals 31 * tabId + tabTitle, since Integer.hashCode returns the value itself; e.g. (2,
        // 5) gives 67.
        return Integer.hashCode(this.tabTitle) + result * 31;
    }

    @Override
    public final String toString() {
        return "TabItem(id=" + this.tabId + ", title=" + this.tabTitle + ")";
    }
}
