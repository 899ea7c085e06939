/*
 * Empty final class with no fields or methods beyond the default constructor.
 */
package app.photopicker;

public final class PhotoPickerConfig {}
