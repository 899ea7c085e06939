/*
 * Value event asking to show a bottom menu, made of a request id, a title and the list of menu
 * entries. Equality, hash and string form cover all three.
 */
package app.menu;

import com.google.android.gms.internal.measurement.h7_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.core_utils.StringResource;
import unnamed.StringHelper;

public final class NavigatedToBottomMenu implements RequisitesEvent {
    public final String requestId;
    public final StringResource title;
    public final List menu;

    /**
     * The constructor accepts only the StringResource.Empty subtype for the title. The field and
     * equals work with any StringResource.
     */
    public NavigatedToBottomMenu(String requestId, StringResource.Empty title, List menu) {
        // requestId and title are checked for null; menu is stored as given.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.requestId = requestId;
        this.title = title;
        this.menu = menu;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToBottomMenu)) {
            return false;
        }
        NavigatedToBottomMenu navigatedToBottomMenu = (NavigatedToBottomMenu) other;
        if (!Intrinsics.areEqual(this.requestId, navigatedToBottomMenu.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, navigatedToBottomMenu.title)) {
            return false;
        }
        // Menus compare by list equality, so the same entries in the same order are equal.
        return Intrinsics.areEqual(this.menu, navigatedToBottomMenu.menu);
    }

    public final int hashCode() {
        // Starts from 31 * requestId.hashCode(), passes it with the title to h7_2.f, then adds
        // menu.hashCode().
        return this.menu.hashCode() + h7_2.f(this.title, this.requestId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("NavigatedToBottomMenu(requestId=");
        sb2.append(this.requestId);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", menu=");
        return StringHelper.appendList(sb2, this.menu, ")");
    }
}
