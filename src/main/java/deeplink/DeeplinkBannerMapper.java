/*
 * Turns a home-module load result into a banner list item. There are three outcomes: null when no
 * load info exists, a NoBanner marker when the info holds no value, or a TaxiSystemBannerItem
 * built from the module's content and url.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import navigation.DeeplinkNavigator;

import feature.home.modules.HomeModuleLoadInfo;

import app.home.model.SystemBannerModuleModel;

import app.home2.TaxiSystemBannerItem;

import banner.NoBanner;

import app.ui.diff.DiffItem;

public final class DeeplinkBannerMapper {
    public final DeeplinkNavigator navigator;

    /**
     * A null argument yields null, not NoBanner, so callers see three distinct states.
     */
    public static final DiffItem toBanner(HomeModuleLoadInfo moduleInfo) {
        if (moduleInfo == null) {
            return null;
        }

        if (moduleInfo.value == null) {
            return NoBanner.INSTANCE;
        }

        // The value is assumed to be a SystemBannerModuleModel; any other type fails on this cast
        // with ClassCastException.
        SystemBannerModuleModel module = (SystemBannerModuleModel) moduleInfo.getValue();
        if (module != null) {
            return new TaxiSystemBannerItem(module.content, module.url);
        }

        // Reached only when the value field is non-null but getValue() returns null.
        throw new IllegalStateException("banner can not be null".toString());
    }

    public DeeplinkBannerMapper(DeeplinkNavigator deeplinkNavigator) {
        Intrinsics.checkNotNullParameter(deeplinkNavigator, "deeplinkNavigator");
        this.navigator = deeplinkNavigator;
    }
}
