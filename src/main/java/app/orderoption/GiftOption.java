/*
 * A stateless ModuleType variant, shared through INSTANCE, with identity equality.
 */
package app.orderoption;

public final class GiftOption implements ModuleType
{
	public static final GiftOption INSTANCE = new GiftOption();
}
