package dispatch;

import scheduling.EventLoopDispatcher;

/** The shared dispatchers that container settings are made with. */
public final class DispatcherProvider {
    public static final EventLoopDispatcher eventLoop = new EventLoopDispatcher();
    public static final LaunchingDispatcher intentLaunching = new LaunchingDispatcher();

    private DispatcherProvider() {
    }
}
