package statementinfo;

/**
 * A text row of the statement info.
 */
public final class InfoTextItem {
    public final String text;

    public InfoTextItem(String text) {
        this.text = text;
    }
}
