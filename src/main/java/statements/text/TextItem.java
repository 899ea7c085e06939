package statements.text;

/** A plain text row of a statement list (MultiplexLambda case 16 shows its text). */
public final class TextItem {
    public final String text;

    public TextItem(String text) {
        this.text = text;
    }
}
