/*
 * Exposes the loadingState field of AgreementSigningState as a property reference; the shared
 * INSTANCE casts its argument to that state and returns the loading state.
 */
package agreement.signing;

public final class LoadingStateProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(AgreementSigningState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((AgreementSigningState) obj).loadingState;
    }

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
