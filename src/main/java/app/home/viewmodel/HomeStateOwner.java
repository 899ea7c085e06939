/*
 * Declares no members, so implementing it adds no obligations to a class.
 */
package app.home.viewmodel;

public interface HomeStateOwner {
}
