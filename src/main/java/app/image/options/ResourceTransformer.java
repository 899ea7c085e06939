package app.image.options;

import com.bumptech.glide.f_2;
import j4.c0_2;

/**
 * Transforms resources.
 */
public interface ResourceTransformer extends CacheKey {
  /**
   * Transforms the given resource for the given width and height and returns the result.
   *
   * @param context The context to use for the transformation.
   * @param resource The resource to transform.
   * @param outWidth The target width.
   * @param outHeight The target height.
   */
  c0_2 transform(f_2 context, c0_2 resource, int outWidth, int outHeight);
}
