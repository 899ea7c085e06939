package files;

/**
 * A handler of file results, as repository holders and screens are given it; the callers so far
 * only use the type.
 */
public final class FileResultHandler {
}
