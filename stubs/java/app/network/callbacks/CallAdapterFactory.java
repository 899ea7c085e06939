package app.network.callbacks;

import retrofit2.Call;

/** Stand-in: Retrofit's call as the shrunk code names it (app.config.CacheDao adapts it); a retrofit2.Call. */
public interface CallAdapterFactory<T> extends Call<T> {
}
