package preconditions;

/** Stand-in: the tasks library's null check that app.config.CacheDao calls. */
public final class TaskPreconditions {
    private TaskPreconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
