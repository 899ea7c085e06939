/*
 * Adapts a platform Image.Plane to ImagePlane; row stride, pixel stride and buffer are read from
 * the wrapped plane on every call.
 */
package camera;

import android.media.Image;

import java.nio.ByteBuffer;

public final class ImagePlaneWrapper implements ImagePlane {
	public final Image.Plane plane;

	public ImagePlaneWrapper(Image.Plane plane) {
		this.plane = plane;
	}

	@Override
	public final int getRowStride() {
		return this.plane.getRowStride();
	}

	@Override
	public final int getPixelStride() {
		return this.plane.getPixelStride();
	}

	@Override
	public final ByteBuffer getBuffer() {
		return this.plane.getBuffer();
	}
}
