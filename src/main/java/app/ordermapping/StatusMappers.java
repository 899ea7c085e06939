/*
 * Holds one injected ApplicationsEvent, which OrderMapper receives as bidMappers.
 */
package app.ordermapping;

public final class StatusMappers
{
	public final ApplicationsEvent statusMapper;

	public StatusMappers(ApplicationsEvent statusMapper)
	{
		this.statusMapper = statusMapper;
	}
}
