/*
 * Callback reporting either a Throwable or a string result with details.
 */
package velvotor;

import com.yandex.metrica.appsetid.c_2;

public interface VelvoTorListener {
    void onError(Throwable throwable);

    void onSuccess(String velvoTor, c_2 details);
}
