/*
 * A stateless ModuleType variant with one shared INSTANCE and identity equality.
 */
package app.orderoption;

public final class DeliveryOption implements ModuleType
{
	public static final DeliveryOption INSTANCE = new DeliveryOption();
}
