package auth.presentation;

import reflection.ReadOnlyPropertyReference;

/**
 * Property reference that reads isLoading from an AuthState.
 */
public final class IsLoadingProperty extends ReadOnlyPropertyReference {

    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(AuthState.class, "isLoading", "isLoading()Z");

    public IsLoadingProperty(Class owner, String name, String signature) {super(owner, name, signature);}

    @Override
    public Object get(Object it) {return ((AuthState) it).isLoading;}
}
