/*
 * Turns raw bytes into an object and names that object's class.
 */
package glide.loader;

public interface ByteDecoder {
    Class getDataClass();

    Object decode(byte[] bArr);
}
