package play.services.client;

/**
 * The options of a client that takes none: the one shared SharedHolder value.
 */
public final class Helper implements SharedHolder {
}
