package script;

/** The statements' form pipeline step over its resolver (app.di.ServiceGraph.createJsonService). */
public final class ScriptCompiler {
    public final ScriptResolver resolver;

    public ScriptCompiler(ScriptResolver resolver) {
        this.resolver = resolver;
    }
}
