package errors;

/** The reader of the server's error bodies that the DI graph hands to {@link ErrorMapper}. */
public final class ErrorParser {
}
