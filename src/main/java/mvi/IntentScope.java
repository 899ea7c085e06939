package mvi;

/** The receiver of an intent under the name some intents cast it to; the app's app.context.ContextProvider is one. */
public interface IntentScope {
}
