package logging;

/** The logging step of the statements' form pipeline (app.di.ServiceGraph.createJsonService). */
public final class ScriptLogger {
}
