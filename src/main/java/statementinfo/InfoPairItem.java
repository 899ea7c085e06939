package statementinfo;

/**
 * A title and value row of the statement info.
 */
public final class InfoPairItem {
    public final String title;
    public final String value;

    public InfoPairItem(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
