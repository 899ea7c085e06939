package statementitems;

/**
 * A plain label row of a statement.
 */
public final class LabelItem {
    public final String text;

    public LabelItem(String text) {
        this.text = text;
    }
}
