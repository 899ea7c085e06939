/*
 * Holds one CoordinatesMapper; ContractorSettingsMapper casts its registry delegate to this type.
 */
package app.ordermapping;

public final class CoordinatesMappers
{
	public final CoordinatesMapper coordinatesMapper;

	public CoordinatesMappers(CoordinatesMapper coordinatesMapper)
	{
		this.coordinatesMapper = coordinatesMapper;
	}
}
