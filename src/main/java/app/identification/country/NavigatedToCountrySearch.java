/*
 * Stateless event singleton with no data. Any instance equals any other, and hashCode returns a
 * fixed constant.
 */
package app.identification.country;

public final class NavigatedToCountrySearch implements IdentificationEvent {
    public static final NavigatedToCountrySearch INSTANCE = new NavigatedToCountrySearch();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NavigatedToCountrySearch);
    }

    public final int hashCode() {
        return 1138800049;
    }

    public final String toString() {
        return "NavigatedToCountrySearch";
    }
}
