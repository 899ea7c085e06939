/*
 * A pin-input effect holding the title for the logout step, compared and hashed by that title
 * alone.
 */
package app.pininput;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import ru.selvotec.core_utils.StringResource;

public final class NavigatedToLogout implements PinInputEffect {
    public final StringResource title;

    /**
     * Accepts only an IntResource title and makes no null check before storing it.
     */
    public NavigatedToLogout(StringResource.IntResource title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigatedToLogout)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((NavigatedToLogout) object).title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigatedToLogout(title=");
        // HashCombiner.appendValue completes the text from the builder, the title and a closing
        // parenthesis.
        return HashCombiner.appendValue(sb, this.title, ")");
    }
}
