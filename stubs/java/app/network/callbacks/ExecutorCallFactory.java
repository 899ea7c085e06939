package app.network.callbacks;

/** Stand-in: the adapt half of Retrofit's default call adapter, which app.config.CacheDao implements. */
public interface ExecutorCallFactory {

    Object adapt(CallAdapterFactory call);
}
