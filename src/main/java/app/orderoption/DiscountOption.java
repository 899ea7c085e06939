/*
 * A stateless ModuleType variant, shared through INSTANCE, with identity equality.
 */
package app.orderoption;

public final class DiscountOption implements ModuleType
{
	public static final DiscountOption INSTANCE = new DiscountOption();
}
