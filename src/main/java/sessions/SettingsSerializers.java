/*
 * Holds a one-element KProperty array created when the class loads, built by passing a
 * PropertyReference to SettingsSerializers through Reflection.factory.
 */
package sessions;

import jvm.PropertyReference;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class SettingsSerializers
{
	static 
	{
		KProperty[] kPropertyArr = new KProperty[1];
		PropertyReference reference = new PropertyReference(SettingsSerializers.class);
		Reflection reflection = Reflection.factory;
		kPropertyArr[0] =  reflection.property(reference);
		serializers = (kPropertyArr);
	}
	
	public static final KProperty[] serializers;
}
