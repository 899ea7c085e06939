/*
 * Type that FeatureStore keeps and returns; it adds nothing to Clearable.
 */
package feature.cache;

import cache.Clearable;

public interface Feature2 extends Clearable {}
