package result;

/** Stand-in (card-acquiring SDK, not served): the 3-D Secure result when the challenge fails, with its cause. */
public final class ResultFailure {
    public final Throwable error;

    public ResultFailure(Throwable error) {
        this.error = error;
    }
}
