/*
 * A stateless ModuleType variant with one shared INSTANCE and identity equality.
 */
package app.orderoption;

public final class ExpressOption implements ModuleType
{
	public static final ExpressOption INSTANCE = new ExpressOption();
}
