/*
 * Connects Moshi to Retrofit. For each request or response type, it asks the shared Moshi instance
 * for an adapter, keyed by the type plus the JSON qualifier annotations found on it, and wraps
 * that adapter in the matching converter. filterQualifiers narrows each annotation array before
 * the adapter lookup.
 */
package network.json;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class MoshiConverterFactory extends Converter.Factory {
    public final Moshi moshi;

    public MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    /**
     * Fails at once with a NullPointerException on a null Moshi, rather than at the first
     * conversion.
     */
    public static MoshiConverterFactory create(Moshi moshi) {
        if (moshi != null) {
            return new MoshiConverterFactory(moshi);
        }
        throw new NullPointerException("moshi == null");
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only parameter annotations are considered and methodAnnotations is ignored; the null
        // third argument to adapter is the field name.
        Set<? extends Annotation> filterQualifiers = filterQualifiers(annotationArr);
        return new JsonRequestBodyConverter(this.moshi.adapter(type, filterQualifiers, null));
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit2) {
        Set<? extends Annotation> filterQualifiers = filterQualifiers(annotationArr);
        return new JsonResponseBodyConverter(this.moshi.adapter(type, filterQualifiers, null));
    }

    // Keeps only the annotations that are themselves marked as JSON qualifiers
    public static Set filterQualifiers(Annotation[] annotationArr) {
        // The set is created only when a qualifier turns up, so arrays without qualifiers get the
        // empty set. For [@A, @B] where only A is marked with JsonQualifier, the result is {@A},
        // kept in array order and read-only.
        Set collection = null;
        for (Annotation annotation : annotationArr) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (collection == null) {
                    collection = new LinkedHashSet();
                }
                collection.add(annotation);
            }
        }
        if (collection != null) {
            return Collections.unmodifiableSet(collection);
        }
        return Collections.emptySet();
    }
}
