package app.adapter;

import feature.cache.FeatureGroup;
import sync.SyncStepSpec;

public final class ContentAdapterItem extends FeatureGroup {
   /**
    * A single child slot, registered with no initial value.
    */
   public final SyncStepSpec adapter = addChild(null);
}
