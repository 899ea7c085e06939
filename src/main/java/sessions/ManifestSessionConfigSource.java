/*
 * Supplies session settings from the app manifest's meta-data. The constructor reads the bundle
 * once, and each getter returns the value under its key, or null when the key is absent, so
 * callers can tell unset from set. The values never change, so refreshRemoteConfigs completes at
 * once with Unit and never suspends.
 */
package sessions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.Unit;

import com.bumptech.glide.d_2;

import kotlin.coroutines.Continuation;

import kotlin.time.DurationUnit;

import kotlin.time.Duration;

public final class ManifestSessionConfigSource implements SessionConfigSource
{
	public ManifestSessionConfigSource(Context context)
	{
		Bundle metaData;
		try
		{
			metaData =
				context.getPackageManager()
				.getApplicationInfo((context.getPackageName()), PackageManager.GET_META_DATA)
				.metaData;
			// A manifest without meta-data yields null here. Putting the empty bundle in its place
			// lets every getter call containsKey without a null check.
			if (metaData == null) {
				metaData = Bundle.EMPTY;
			}
		}
		catch (Throwable th)
		{
			// getApplicationInfo can throw the checked NameNotFoundException, which is rethrown
			// unchanged without being declared.
			throw sneakyThrow(th);
		}
		this.metadata = metaData;
	}


	@Override
	public final Boolean getSessionEnabled()
	{
		Bundle bundle = (this.metadata);
		if (bundle.containsKey("firebase_sessions_enabled"))
		{
			bundle = (this.metadata);
			// A key that holds a non-boolean value reads as false, because getBoolean falls back
			// to its default. getDouble gives 0.0 in the same case.
			return bundle.getBoolean("firebase_sessions_enabled");
		}
		return null;
	}

	@Override
	public final Double getSessionSamplingRate()
	{
		Bundle bundle = (this.metadata);
		if (bundle.containsKey("firebase_sessions_sampling_rate"))
		{
			bundle = metadata;
			return bundle.getDouble("firebase_sessions_sampling_rate");
		}
		return null;
	}

	@Override
	public final Object refreshRemoteConfigs(final Continuation continuation)
	{
		return Unit.INSTANCE;
	}

	@Override
	public final Duration getSessionRestartTimeout()
	{
		Duration tmp = null;
		if (metadata.containsKey("firebase_sessions_sessions_restart_timeout"))
		{
			// The stored int is taken as seconds. A key that holds a non-int reads as 0, which
			// gives a zero Duration.
			final long duration =
				d_2.a1(
					(metadata.getInt("firebase_sessions_sessions_restart_timeout")),
					(DurationUnit.SECONDS));

			tmp = new Duration(duration);
		}
		return tmp;
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	public final Bundle metadata;
}
