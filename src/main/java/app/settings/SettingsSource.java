/*
 * Declares a SourceFlow getter, a PageFlow settings getter, and process, which takes a
 * two-argument function plus a Continuation and returns Object.
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import flows.PageFlow;
import flows.SourceFlow;

public interface SettingsSource {
    SourceFlow getSource();

    Object process(Function2 flowRetryLambda, Continuation continuation);

    PageFlow getSettings();
}
