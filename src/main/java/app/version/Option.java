package app.version;

/**
 * What the app-update check offers the user; SimpleOption.NONE when there is nothing to offer.
 */
public interface Option {
}
