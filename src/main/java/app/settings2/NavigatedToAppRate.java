/*
 * Navigation event requesting the app-rate screen, carrying the title to show. Equality and
 * hashing use only the title. The constructor accepts only an integer string resource, while the
 * field is kept as the general StringResource type.
 */
package app.settings2;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import ru.selvotec.core_utils.StringResource;

public final class NavigatedToAppRate implements NavigationEvent {

    public final StringResource title;

    public NavigatedToAppRate(StringResource.IntResource title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigatedToAppRate)) {
            return false;
        }
        NavigatedToAppRate other = (NavigatedToAppRate) o;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendTail(new StringBuilder("NavigatedToAppRate(title="), this.title, ")");
    }

}
