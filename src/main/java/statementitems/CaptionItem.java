package statementitems;

/**
 * A statement row with a title and a caption under it.
 */
public final class CaptionItem {
    public final String title;
    public final String caption;

    public CaptionItem(String title, String caption) {
        this.title = title;
        this.caption = caption;
    }
}
