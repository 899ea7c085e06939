/*
 * A navigation event with no data that opens the photo picker options. One shared INSTANCE is
 * exposed, and any two instances compare equal.
 */
package identification;

public final class NavigatedToPhotoPickerOptions implements PassportEvent {

    public static final NavigatedToPhotoPickerOptions INSTANCE = new NavigatedToPhotoPickerOptions();
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToPhotoPickerOptions)) {
            return false;
        }
        NavigatedToPhotoPickerOptions that = (NavigatedToPhotoPickerOptions) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns a fixed value, so every instance hashes the same, which matches equals treating
        // every instance as equal.
        return -144078885;
    }

    @Override
    public final String toString() {
        return "NavigatedToPhotoPickerOptions";
    }
}
