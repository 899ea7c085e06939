package app.image.options;

import j4.c0_2;

import java.io.IOException;

/**
 * Decodes a source into a resource.
 */
public interface ResourceDecoder {
  /**
   * Returns whether this decoder can decode the given source.
   *
   * @param source The source of the data.
   * @param options The options to apply.
   */
  boolean handles(Object source, Options options) throws IOException;

  /**
   * Decodes the given source into a resource.
   *
   * @param source The original un-decoded data.
   * @param width The requested width in pixels.
   * @param height The requested height in pixels.
   * @param options The options to apply.
   */
  c0_2 decode(Object source, int width, int height, Options options)
          throws IOException;
}
