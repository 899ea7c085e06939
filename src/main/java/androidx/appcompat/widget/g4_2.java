package androidx.appcompat.widget;

/**
 * A class of the app that the shrinker merged several holders into (AppComponent builds the home
 * modules' mappers under it, which app.config.CacheDao keeps; the payment form keeps a scope of
 * it). Only its type so far: each user's members still wait on their part.
 */
public final class g4_2 {
}
