/*
 * Holds one State, created during construction by addChild with a null argument.
 */
package app.state;

import feature.cache.FeatureGroup;
import feature.state.State;

public final class StateHolderViewModel extends FeatureGroup {
    public final State state;

    public StateHolderViewModel() {
        this.state = this.addChild(null);
    }
}
