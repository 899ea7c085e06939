/*
 * Push notification holding a title, a body and a map of extra data, compared by value across all
 * three.
 */
package push;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PushMessage {
    public final String body;
    public final Map data;
    public final String title;

    /**
     * Arguments come in the order title, data, body, which differs from the field order.
     */
    public PushMessage(String str, Map map, String str2) {
        this.title = str;
        this.body = str2;
        this.data = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushMessage)) {
            return false;
        }
        PushMessage pushMessage = (PushMessage) obj;
        if (!Intrinsics.areEqual(this.title, pushMessage.title) || !Intrinsics.areEqual(this.body, pushMessage.body) || !Intrinsics.areEqual(this.data, pushMessage.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        String str = this.title;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.body;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // A null title or body counts as 0, but data is dereferenced directly and must be
        // non-null. For example, a null title and body give data.hashCode() + 0.
        return this.data.hashCode() + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        return "PushMessage(title=" + this.title + ", body=" + this.body + ", data=" + this.data + ")";
    }
}
