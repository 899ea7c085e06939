package clock;

/**
 * The orders list's time source as the DI graph hands it to the list builder
 * ({@code command.Command}): the {@link Clock} it was made with.
 */
public final class CachedClockProvider {
    public final Clock clock;

    public CachedClockProvider(Clock clock) {
        this.clock = clock;
    }
}
