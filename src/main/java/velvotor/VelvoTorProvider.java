/*
 * Takes a Context and reports the outcome through the supplied listener.
 */
package velvotor;

import android.content.Context;

public interface VelvoTorProvider {
    void requestVelvoTor(Context context, VelvoTorListener velvoTorListener);
}
