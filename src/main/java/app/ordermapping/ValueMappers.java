/*
 * Holds one CoordinatesMapper, which OrderMapper receives as addressMappers.
 */
package app.ordermapping;

public final class ValueMappers
{
	public final CoordinatesMapper valueMapper;

	public ValueMappers(CoordinatesMapper valueMapper)
	{
		this.valueMapper = valueMapper;
	}
}
