package ui.zoom;

public final class ScaleHelper {
    public final ZoomHandler zoomHandler;

    public ScaleHelper(ZoomHandler zoomHandler) {
        this.zoomHandler = zoomHandler;
    }

    /**
     * f is a relative factor applied around the focus (f2, f3). For example, 1.1 enlarges the
     * image by 10% around that point.
     */
    public final void scale(float f, float f2, float f3) {
        ZoomHandler zoomHandler = this.zoomHandler;
        // Zooming in stops at the maximum scale; zooming out is always applied.
        if (zoomHandler.getScale() < zoomHandler.maxScale || f < 1.0f) {
            zoomHandler.getClass();
            zoomHandler.supportMatrix.postScale(f, f, f2, f3);
            zoomHandler.applyMatrix();
        }
    }
}
