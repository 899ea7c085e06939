/*
 * A stateless ModuleType variant with one shared INSTANCE and identity equality.
 */
package app.orderoption;

public final class WarrantyOption implements ModuleType
{
	public static final WarrantyOption INSTANCE = new WarrantyOption();
}
