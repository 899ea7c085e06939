/*
 * Property reference to AppInfoState.loadingState whose get reads the field directly.
 * LOADING_STATE is a single shared instance built with the JVM getter signature and zero flags.
 */
package app.info;

import kotlin.jvm.internal.PropertyReference1Impl;

import org.jetbrains.annotations.NotNull;

/** Ссылка на свойство loadingState состояния экрана. */
public final class AppInfoStateLoadingStateReference extends PropertyReference1Impl {
    public static final AppInfoStateLoadingStateReference LOADING_STATE = new AppInfoStateLoadingStateReference(
            AppInfoState.class, "loadingState",
            "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    /**
     * The receiver must be an AppInfoState, or the cast throws ClassCastException.
     */
    @Override public Object get(final @NotNull Object receiver) {
        return ((AppInfoState) receiver).loadingState;
    }

    public AppInfoStateLoadingStateReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
