/*
 * Immutable holder for five optional session settings. Equality, hashing and text are all built
 * from the five fields, so equal instances always hash alike. Any field may be null, meaning
 * unset.
 */
package sessions;

public final class SessionConfigValues
{
	public SessionConfigValues(Boolean sessionEnabled, Double samplingRate, Integer restartTimeout, Integer cacheDuration, Long cacheUpdatedTime)
	{
		this.sessionEnabled = sessionEnabled;
		this.samplingRate = samplingRate;
		this.restartTimeout = restartTimeout;
		this.cacheDuration = cacheDuration;
		this.cacheUpdatedTime = cacheUpdatedTime;
	}


	@Override
	public final boolean equals(Object other)
	{
		if (this == other) {
			return true;
		}
		if (!(other instanceof SessionConfigValues)) {
			return false;
		}
		SessionConfigValues objValues = (SessionConfigValues) other;
		Boolean sessionEnabled = objValues.sessionEnabled;
		// areEqual treats two nulls as equal and otherwise uses equals. For the Double field this
		// means NaN matches NaN, while 0.0 and -0.0 differ.
		if (!Intrinsics.areEqual(this.sessionEnabled, sessionEnabled)) {
			return false;
		}
		if (!Intrinsics.areEqual(samplingRate, objValues.samplingRate)) {
			return false;
		}
		if (!Intrinsics.areEqual(restartTimeout, objValues.restartTimeout)) {
			return false;
		}
		if (!Intrinsics.areEqual(cacheDuration, objValues.cacheDuration)) {
			return false;
		}
		if (!Intrinsics.areEqual(cacheUpdatedTime, objValues.cacheUpdatedTime)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		Boolean sessionEnabled = this.sessionEnabled;
		int hash = 0;
		// Each field adds its hash, or 0 when null, folded with a factor of 31. All fields null
		// gives 0; only cacheUpdatedTime = 5L gives 5; only sessionEnabled = true gives 1231 ×
		// 31^4 = 1136854351.
		int hashCode = (sessionEnabled == null ? 0 : sessionEnabled.hashCode()) * 31;
		Double samplingRate = this.samplingRate;
		hash = (hashCode + (samplingRate == null ? 0 : samplingRate.hashCode())) * 31;
		Integer restartTimeout = this.restartTimeout;
		hash = (hash + (restartTimeout == null ? 0 : restartTimeout.hashCode())) * 31;
		Integer cacheDuration = this.cacheDuration;
		hash = (hash + (cacheDuration == null ? 0 : cacheDuration.hashCode())) * 31;
		Long cacheUpdatedTime = this.cacheUpdatedTime;
		hash = hash + (cacheUpdatedTime != null ? cacheUpdatedTime.hashCode() : 0);
		return hash;
	}

	@Override
	public final String toString()
	{
		// The text opens with SessionConfigs, and its labels for samplingRate and restartTimeout
		// differ from the field names.
		return "SessionConfigs(sessionEnabled=" + sessionEnabled + ", sessionSamplingRate=" + samplingRate + ", sessionRestartTimeout=" + restartTimeout + ", cacheDuration=" + cacheDuration + ", cacheUpdatedTime=" + cacheUpdatedTime + ')';
	}
	
	public final Boolean sessionEnabled;
	public final Double samplingRate;
	public final Integer restartTimeout;
	public final Integer cacheDuration;
	public final Long cacheUpdatedTime;
}
