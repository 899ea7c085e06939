package documenttypes.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsRefreshingProperty extends PropertyReference1Impl {
    /**
     * Shared property reference to isRefreshing, which drives the swipe-refresh spinner.
     */
    public static final IsRefreshingProperty INSTANCE = new IsRefreshingProperty(DocumentTypesUiState.class, "isRefreshing", "isRefreshing()Z");

    public IsRefreshingProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public Object get(Object obj) {
        // The primitive is boxed because the property interface returns Object.
        return Boolean.valueOf(((DocumentTypesUiState) obj).isRefreshing);
    }
}
