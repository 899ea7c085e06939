/*
 * A shared stateless factory whose f builds an MlSdkInstanceStore from the Context it fetches out
 * of the given container.
 */
package app.mlkit.core;

import android.content.Context;

import androidx.appcompat.widget.g4_2;

public final class MlSdkInstanceStoreFactory implements ra.f_2 {
    public static final MlSdkInstanceStoreFactory instance = new MlSdkInstanceStoreFactory();

    @Override
    public final Object f(g4_2 container) {
        return new MlSdkInstanceStore((Context) container.a(Context.class));
    }
}
