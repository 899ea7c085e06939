package app.settings;

import app.context.FlowRetryLambda;
import kotlin.coroutines.Continuation;
import flows.PageFlow;
import flows.StateStream;

/**
 * Supplies a page flow, a settings stream and a processing step.
 */
public interface SettingsSource {
    PageFlow getSource();

    Object process(FlowRetryLambda flowRetryLambda, Continuation continuation);

    StateStream getSettings();
}
