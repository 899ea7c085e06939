package script;

import ui.ListBuilder;

/** First step of the statements' form pipeline (app.di.ServiceGraph.createJsonService): values read through the formatter. */
public final class ScriptTokenizer {
    public final ListBuilder formatter;

    public ScriptTokenizer(ListBuilder formatter) {
        this.formatter = formatter;
    }
}
