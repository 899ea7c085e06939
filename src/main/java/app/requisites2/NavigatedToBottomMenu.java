package app.requisites2;

import app.orbit.unwrap.HashCombiner;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.core_utils.StringResource;
import unnamed.StringHelper;

public final class NavigatedToBottomMenu implements SyncStepSpec {
    public final List menu;
    public final String requestId;
    public final StringResource title;

    /**
     * Accepts only a StringResource.Empty title and an ArrayList; the title is null-checked but
     * the menu list is not.
     */
    public NavigatedToBottomMenu(StringResource.Empty empty, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(empty, "title");
        this.requestId = "MENU_REQUISITE_TYPE_REQUEST_ID";
        this.title = empty;
        this.menu = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToBottomMenu)) {
            return false;
        }
        NavigatedToBottomMenu navigatedToBottomMenu = (NavigatedToBottomMenu) obj;
        // The constructor sets the same literal request id in every instance, so two values can
        // differ only by title or menu.
        if (!Intrinsics.areEqual(this.requestId, navigatedToBottomMenu.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, navigatedToBottomMenu.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.menu, navigatedToBottomMenu.menu)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.requestId.hashCode() * 31;
        // The title is folded into the running hash through HashCombiner before the menu's list
        // hash is added.
        int combined = HashCombiner.combine(this.title, i, 31);
        return this.menu.hashCode() + combined;
    }

    public final String toString() {
        return StringHelper.appendList(new StringBuilder("NavigatedToBottomMenu(requestId=").append(this.requestId).append(", title=")
                .append(this.title).append(", menu="), this.menu, ")");
    }
}
