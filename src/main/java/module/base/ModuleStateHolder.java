/*
 * Holds one StateHandle, obtained by calling the inherited addChild with null during construction.
 */
package module.base;

import feature.cache.FeatureGroup;

import state.StateHandle;

public final class ModuleStateHolder extends FeatureGroup {
    public final StateHandle state;

    public ModuleStateHolder() {
        super();
        this.state = this.addChild(null);
    }
}
