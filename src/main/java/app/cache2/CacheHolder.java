/*
 * A FeatureGroup that registers one ActsInfoModel child through addChild and keeps the result,
 * cast to CachedValue, in cache.
 */
package app.cache2;

import feature.cache.FeatureGroup;

import cache.CachedValue;

import models.ActsInfoModel;

public final class CacheHolder extends FeatureGroup
{
	public final CachedValue cache = (CachedValue) addChild(new ActsInfoModel(0,0,0,0, 0));
}
