/*
 * A suspending block that edits a MutablePreferences for SyncRepository. It stores value under
 * key, or removes the key when value is null, and then passes the edited preferences to
 * SyncRepository.applyPreferences. create binds the preferences as the block's first argument on a
 * fresh copy, and invoke runs that copy straight through, since the body has no suspension point.
 */
package sessions;

import prefs.MutablePreferences;

import prefs.PreferencesKey;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class PreferenceUpdate extends SuspendLambda implements Function2<Object, Object, Object>
{
    public PreferenceUpdate(PreferencesKey key, SyncRepository owner, Object value, Continuation continuation)
    {
		super(2, continuation);
        this.value = value;
		this.key = key;
		this.owner = owner;
	}

	@Override 
	public final Continuation create(Object obj, Continuation continuation)
	{
		PreferenceUpdate preferenceUpdate = new PreferenceUpdate(this.key, this.owner, this.value, continuation);
		(preferenceUpdate).preferences = obj;
		return preferenceUpdate;
	}
	
	@Override 
	public final Object invoke(Object obj, Object obj2)
	{
		return ((PreferenceUpdate)create((MutablePreferences)(obj), (Continuation)(obj2))).invokeSuspend(Unit.INSTANCE);
	}

	@Override 
	public final Object invokeSuspend(Object obj)
	{
		final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resume result is rethrown here, before any edit is made.
		ResultKt.throwOnFailure(obj);
		final MutablePreferences preferences = (MutablePreferences) this.preferences;
		final PreferencesKey key = this.key;
		final Object value = this.value;

		// A null value removes the key instead of storing it
		if(value != null)
		{
			Intrinsics.checkNotNullParameter(key, "key");
			preferences.set(key, value);
		}
		else
		{
			Intrinsics.checkNotNullParameter(key, "key");
			// Removal writes to the backing map directly, so the mutability guard is called
			// explicitly first.
			preferences.checkMutable();
			preferences.map.remove(key);
		}
		// This runs after either branch, so owner receives the preferences whether the key was set
		// or removed.
		SyncRepository.applyPreferences(this.owner, preferences);
		return Unit.INSTANCE;
	}
	
	public final SyncRepository owner;
    public Object preferences;
	public final PreferencesKey key;
    public final Object value;
}
