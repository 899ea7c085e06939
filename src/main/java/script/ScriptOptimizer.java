package script;

/** A stateless step of the statements' form pipeline (app.di.ServiceGraph.createJsonService). */
public final class ScriptOptimizer {
}
