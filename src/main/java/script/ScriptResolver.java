package script;

/** Resolves the statements' form parts with its own scanner and loader (app.di.ServiceGraph.createJsonService). */
public final class ScriptResolver {
    public final ScriptScanner scanner;
    public final ScriptLoader loader;

    public ScriptResolver(ScriptScanner scanner, ScriptLoader loader) {
        this.scanner = scanner;
        this.loader = loader;
    }
}
