/*
 * A stateless ModuleType variant, shared through INSTANCE, with identity equality.
 */
package app.orderoption;

public final class TrackingOption implements ModuleType
{
	public static final TrackingOption INSTANCE = new TrackingOption();
}
