package script;

/** The statements' form pipeline step over its own context (app.di.ServiceGraph.createJsonService). */
public final class ScriptExecutor {
    public final ScriptContext context;

    public ScriptExecutor(ScriptContext context) {
        this.context = context;
    }
}
