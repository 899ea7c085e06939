/*
 * Kotlin property reference to ContactsState.loadingState; get returns the field as it is, so
 * callers can select the loading state out of a state without a getter call.
 */
package contacts;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ContactsLoadingProperty extends PropertyReference1Impl {
    public static final ContactsLoadingProperty INSTANCE = new ContactsLoadingProperty(ContactsState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((ContactsState) obj).loadingState;
    }

    public ContactsLoadingProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
