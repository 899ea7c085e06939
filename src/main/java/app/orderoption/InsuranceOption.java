/*
 * A stateless ModuleType variant with one shared INSTANCE and identity equality.
 */
package app.orderoption;

public final class InsuranceOption implements ModuleType
{
	public static final InsuranceOption INSTANCE = new InsuranceOption();
}
