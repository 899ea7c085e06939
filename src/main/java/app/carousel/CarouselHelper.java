/*
 * Declares an empty final subtype of IoUtils that adds no members.
 */
package app.carousel;

import app.reflect.IoUtils;

public final class CarouselHelper extends IoUtils {
}
