/*
 * Holds a lookup table indexed by ImageHeaderParser$ImageType ordinal, filled once when the class
 * loads, so a switch over the three WebP types can use the table's small numbers as its cases.
 */
package app.image.options;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

/** Maps image type ordinals to switch indexes. */
public abstract class ImageTypeOrdinalMap {
    /**
     * Entries are 1, 2 and 3 for WEBP, WEBP_A and ANIMATED_WEBP, and every other type's ordinal
     * maps to 0.
     */
    public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageHeaderParser$ImageType.values().length];

    static {
        // A constant absent at run time raises NoSuchFieldError, which is ignored so the other
        // entries still fill and that slot stays 0.
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
