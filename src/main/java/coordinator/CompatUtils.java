/*
 * Static helpers that each forward to one platform or CoordinatorLayout call. They set
 * tappable-element insets on a WindowInsets builder, record styleable attribute data for a
 * CoordinatorLayout under the coordinatorLayoutStyle theme attribute, and turn on TLS session
 * tickets for a socket through SSLSockets.
 */
package coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import javax.net.ssl.SSLSocket;

import taxi.caspiy.R;

public abstract class CompatUtils {
    /**
     * Sets the inset's tappable elements.
     */
    public static void setTappableInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void saveAttributesForStyleable(
            final CoordinatorLayout layout,
            final Context context,
            final int[] attrs,
            final AttributeSet set,
            final TypedArray array
    ) {
        // The trailing 0 is the default style resource, so style defaults can come only from the
        // coordinatorLayoutStyle theme attribute.
        layout.saveAttributeDataForStyleable(
                context,
                attrs,
                set,
                array,
                R.attr.coordinatorLayoutStyle,
                0
        );
    }

    public static void enableSessionTickets(final SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
