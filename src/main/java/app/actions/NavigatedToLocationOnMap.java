/*
 * A MapEvent with value semantics that carries a target latitude, longitude and the isDynamically
 * flag.
 */
package app.actions;

public final class NavigatedToLocationOnMap implements MapEvent {
    public final double lat;
    public final double lon;
    public final boolean isDynamically;

    public NavigatedToLocationOnMap(double d, double d2, boolean z) {
        this.lat = d;
        this.lon = d2;
        this.isDynamically = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToLocationOnMap)) {
            return false;
        }
        NavigatedToLocationOnMap navigatedToLocationOnMap = (NavigatedToLocationOnMap) obj;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Double.hashCode.
        return Double.compare(this.lat, navigatedToLocationOnMap.lat) == 0 && Double.compare(this.lon, navigatedToLocationOnMap.lon) == 0 && this.isDynamically == navigatedToLocationOnMap.isDynamically;
    }

    @Override
    public final int hashCode() {
        // Combines lat, then lon, then the flag with multiplier 31. It uses the same fields as
        // equals, so equal events hash alike.
        return Boolean.hashCode(this.isDynamically) + ((Double.hashCode(this.lon) + (Double.hashCode(this.lat) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "NavigatedToLocationOnMap(lat=" + this.lat + ", lon=" + this.lon + ", isDynamically=" + this.isDynamically + ")";
    }
}
