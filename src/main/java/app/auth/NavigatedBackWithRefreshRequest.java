/*
 * Defines an EmailEditingEffect with no state, used through its single instance. equals accepts
 * any object of this class and hashCode is a constant, so all instances are equal and hash alike.
 */
package app.auth;

public final class NavigatedBackWithRefreshRequest implements app.email.EmailEditingEffect {

	public final static NavigatedBackWithRefreshRequest instance = new NavigatedBackWithRefreshRequest();

	@Override
	public final String toString() {
		return "NavigatedBackWithRefreshRequest";
	}

	@Override
	public final int hashCode() {
		return -876879216;
	}

	@Override
	public final boolean equals(Object other) {
		if ((this == other)) return true;
		if (!(other instanceof NavigatedBackWithRefreshRequest)) return false;

		return true;
	}
}
