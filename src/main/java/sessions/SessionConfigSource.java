/*
 * Contract for a source of session settings, where a null getter result means no value is set.
 */
package sessions;

import kotlin.coroutines.Continuation;

import kotlin.time.Duration;

public interface SessionConfigSource
{
	public Boolean getSessionEnabled();

	public Double getSessionSamplingRate();

	public Object refreshRemoteConfigs(final Continuation continuation);
	
	public Duration getSessionRestartTimeout();
}
