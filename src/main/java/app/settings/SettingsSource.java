package app.settings;

import app.context.FlowRetryLambda;
import ff.e_2;
import flows.PageFlow;
import flows.StateStream;

/**
 * Supplies a page flow, a settings stream and a processing step.
 */
public interface SettingsSource {
    PageFlow getSource();

    Object process(FlowRetryLambda flowRetryLambda, e_2 continuation);

    StateStream getSettings();
}
