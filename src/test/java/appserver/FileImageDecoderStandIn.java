package appserver;

import android.graphics.ImageDecoder;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * Robolectric's image decoder, with the file-descriptor form that Android 15 calls for a file uri
 * (ImageView.setImageURI, as the time sheet's photo preview shows the shot): Robolectric's own
 * shadow lacks it, so the decoder came out null. Read as the stream form that Robolectric has.
 */
@Implements(ImageDecoder.class)
public class FileImageDecoderStandIn extends ShadowImageDecoder {
    @Implementation(minSdk = 35)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source)
            throws IOException {
        return ShadowImageDecoder.nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, source);
    }
}
