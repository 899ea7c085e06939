/*
 * Wraps a platform Image as a CameraImage. Planes are wrapped once, when the object is built.
 * Frame info is also fixed at that point, from the image timestamp. Size, format and close go to
 * the image on each call.
 */
package camera;

import android.graphics.Matrix;
import android.media.Image;

public final class ImageProxyImpl implements CameraImage {
	public final Image image;
	public final ImagePlaneWrapper[] planes;
	public final AttachmentState imageInfo;

	public ImageProxyImpl(Image image) {
		this.image = image;
		Image.Plane[] imagePlanes = image.getPlanes();
		// A null plane array gives an empty array, so getPlanes never returns null.
		if (imagePlanes != null) {
			planes = new ImagePlaneWrapper[imagePlanes.length];
			for (int i = 0; i < imagePlanes.length; i++) {
				planes[i] = new ImagePlaneWrapper(imagePlanes[i]);
			}
		} else {
			planes = new ImagePlaneWrapper[0];
		}

		// Frame info holds h1_2.b, the image timestamp read once, 0 and a new identity Matrix.
		imageInfo = new AttachmentState(androidx.camera.core.impl.h1_2.b, image.getTimestamp(), 0,
				new Matrix());
	}

	@Override
	public final void close() {
		// Closing releases the image; planes and buffers taken from it must not be used
		// afterwards.
		image.close();
	}

	@Override
	public final int getFormat() {
		return image.getFormat();
	}

	@Override
	public final Image getImage() {
		return image;
	}

	@Override
	public final ImagePlane[] getPlanes() {
		return planes;
	}

	@Override
	public final int getHeight() {
		return image.getHeight();
	}

	@Override
	public final int getWidth() {
		return image.getWidth();
	}

	@Override
	public final FrameInfo getImageInfo() {
		return imageInfo;
	}
}
