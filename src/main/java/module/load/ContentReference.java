/*
 * Property reference to NewsDetailsState.content. get casts its argument to NewsDetailsState and
 * returns that field, and CONTENT is a shared instance.
 */
package module.load;

public final class ContentReference extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final ContentReference CONTENT = new ContentReference(NewsDetailsState.class, "content", "getContent()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        // Any argument that is not a NewsDetailsState throws ClassCastException.
        return ((NewsDetailsState) obj).content;
    }

    public ContentReference(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
