package descriptors;

/** Stand-in: kotlin-reflect's classifier descriptor under the name app.config.CacheDao gives it. */
public interface ClassifierDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor {
}
