/*
 * Immutable bundle of configuration values, all built inside the no-argument constructor: a side
 * effect buffer size, an idling registry, event-loop and intent-launching dispatchers taken from
 * DispatcherProvider, an exception handler and a stop timeout. equals, hashCode and toString each
 * cover all six fields in declaration order.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import dispatch.Dispatcher;
import dispatch.DispatcherProvider;
import dispatch.ErrorHandler;
import dispatch.LaunchingDispatcher;

import idling.ActsInfoMapper;

import scheduling.EventLoopDispatcher;

public final class RealSettings {
    /**
     * Fixed value shared by every instance; the constructor does not touch it.
     */
    public final int sideEffectBufferSize = -2;
    public final ActsInfoMapper idlingRegistry;
    public final Dispatcher eventLoopDispatcher;
    public final Dispatcher intentLaunchingDispatcher;
    public final ErrorHandler exceptionHandler;
    public final long repeatOnSubscribedStopTimeout;

    public RealSettings() {
        ActsInfoMapper actsInfoMapper = new ActsInfoMapper(0);
        EventLoopDispatcher eventLoop = DispatcherProvider.eventLoop;
        LaunchingDispatcher intentLaunching = DispatcherProvider.intentLaunching;
        // Both dispatchers are read from DispatcherProvider's static fields and must already be
        // non-null, otherwise construction fails here.
        Intrinsics.checkNotNullParameter(eventLoop, "eventLoopDispatcher");
        Intrinsics.checkNotNullParameter(intentLaunching, "intentLaunchingDispatcher");
        this.idlingRegistry = actsInfoMapper;
        this.eventLoopDispatcher = eventLoop;
        this.intentLaunchingDispatcher = intentLaunching;
        // No handler is installed, so exceptionHandler is always null for instances of this class.
        this.exceptionHandler = null;
        // Fixed at 100 for every instance.
        this.repeatOnSubscribedStopTimeout = 100;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealSettings)) {
            return false;
        }
        RealSettings realSettings = (RealSettings) obj;
        if (this.sideEffectBufferSize != realSettings.sideEffectBufferSize || !Intrinsics.areEqual(this.idlingRegistry, realSettings.idlingRegistry) || !Intrinsics.areEqual(this.eventLoopDispatcher, realSettings.eventLoopDispatcher) || !Intrinsics.areEqual(this.intentLaunchingDispatcher, realSettings.intentLaunchingDispatcher) || !Intrinsics.areEqual(this.exceptionHandler, realSettings.exceptionHandler) || this.repeatOnSubscribedStopTimeout != realSettings.repeatOnSubscribedStopTimeout) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the first four fields with the multiply-by-31 pattern, starting from the buffer
        // size's hash and adding each next field's hash before multiplying again.
        int m = (this.intentLaunchingDispatcher.hashCode() + (this.eventLoopDispatcher.hashCode() + (this.idlingRegistry.hashCode() + (Integer.hashCode(this.sideEffectBufferSize) * 31)) * 31) * 31) * 31;
        ErrorHandler errorHandler = this.exceptionHandler;
        // A null handler contributes 0, then one more multiply by 31 and the timeout's hash finish
        // the result.
        return Long.hashCode(this.repeatOnSubscribedStopTimeout) + ((m + (errorHandler == null ? 0 : errorHandler.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "RealSettings(sideEffectBufferSize=" + this.sideEffectBufferSize + ", idlingRegistry=" + this.idlingRegistry + ", eventLoopDispatcher=" + this.eventLoopDispatcher + ", intentLaunchingDispatcher=" + this.intentLaunchingDispatcher + ", exceptionHandler=" + this.exceptionHandler + ", repeatOnSubscribedStopTimeout=" + this.repeatOnSubscribedStopTimeout + ")";
    }
}
