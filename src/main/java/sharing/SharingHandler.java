package sharing;

import kotlin.jvm.functions.Function2;

/**
 * The container's side-effect poster, called with the side effect and a continuation; it is the
 * postSideEffect slot of app.di2.Dependencies.
 */
public interface SharingHandler extends Function2<Object, Object, Object> {
}
