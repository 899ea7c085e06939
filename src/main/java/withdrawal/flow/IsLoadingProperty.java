/*
 * Property reference singleton for WithdrawalState.isLoading. get boxes the boolean read straight
 * from the given state, matching the isLoading()Z getter signature.
 */
package withdrawal.flow;

public final class IsLoadingProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public final static IsLoadingProperty IS_LOADING = new IsLoadingProperty(WithdrawalState.class, "isLoading", "isLoading()Z");

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((WithdrawalState) obj).isLoading);
    }

    public IsLoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
