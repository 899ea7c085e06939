package statementitems;

/**
 * The attachments section header of a statement; a blank description hides its line.
 */
public final class AttachmentsHeaderItem {
    public final String description;

    public AttachmentsHeaderItem(String description) {
        this.description = description;
    }
}
