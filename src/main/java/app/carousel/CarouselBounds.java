/*
 * Supplies edge offsets of a carousel layout manager, chosen by a mode flag fixed at construction.
 * Mode 0 pairs the full height with the width minus right padding; any other mode pairs the height
 * minus bottom padding with the full width. getScrollOffset builds on getMinOffset, so both follow
 * the same mode.
 */
package app.carousel;

import offsets.OffsetBase;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselBounds extends OffsetBase {
    public final CarouselLayoutManager layoutManager;
    /**
     * 0 selects the unpadded height and padded width; any other value selects the opposite
     * pairing.
     */
    public final int mode;

    public CarouselBounds(int orientation, CarouselLayoutManager carouselLayoutManager, int mode) {
        super(orientation);
        this.mode = mode;
        this.layoutManager = carouselLayoutManager;
    }

    /**
     * For example, height 800 with bottom padding 16 gives 800 in mode 0 and 784 in any other
     * mode.
     */
    public final int getMaxOffset() {
        int i = this.mode;
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        switch (i) {
            case 0:
                return carouselLayoutManager.mHeight;
            default:
                return carouselLayoutManager.mHeight - carouselLayoutManager.getPaddingBottom();
        }
    }

    public final int getMinOffset() {
        int i = this.mode;
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        switch (i) {
            case 0:
                // For example, width 400 with right padding 24 gives 376 in mode 0 and 400 in any
                // other mode.
                return carouselLayoutManager.mWidth - carouselLayoutManager.getPaddingRight();
            default:
                return carouselLayoutManager.mWidth;
        }
    }

    /**
     * Mode 0 returns 0. Other modes return getMinOffset(), which is the full width in those modes,
     * when the layout is right-to-left, and 0 otherwise.
     */
    public final int getScrollOffset() {
        int offset = 0;
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        int i = this.mode;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        break;
                    default:
                        offset = carouselLayoutManager.getPaddingTop();
                        break;
                }
                return offset;
            default:
                if (carouselLayoutManager.isLayoutRtl()) {
                    offset = getMinOffset();
                } else {
                    switch (i) {
                        case 0:
                            offset = carouselLayoutManager.getPaddingLeft();
                            break;
                        default:
                            break;
                    }
                }
                return offset;
        }
    }
}
