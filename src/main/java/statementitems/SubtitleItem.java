package statementitems;

/**
 * A subtitle row of a statement.
 */
public final class SubtitleItem {
    public final String subtitle;

    public SubtitleItem(String subtitle) {
        this.subtitle = subtitle;
    }
}
