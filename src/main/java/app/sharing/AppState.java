package app.sharing;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The state container that StateLambda and UpdateStateLambda read and update: its state flow and
 * its configuration.
 */
public class AppState {
    public final MutableStateFlow state;
    public final Config config;

    public AppState(MutableStateFlow state, Config config) {
        this.state = state;
        this.config = config;
    }

    /** The container's configuration: the source it was created from. */
    public static final class Config {
        public final Object source;

        public Config(Object source) {
            this.source = source;
        }
    }
}
