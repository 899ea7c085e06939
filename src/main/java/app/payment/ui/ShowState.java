/*
 * Wraps the data a screen shows as a ScreenState2 value. It equals another ShowState only when
 * both hold equal data, two nulls included.
 */
package app.payment.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ShowState extends ScreenState2 {
    public final Object data;

    public ShowState(Object data) {
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((ShowState) obj).data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.data;
        // A null data hashes to 0, which matches equals treating two null datas as equal.
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        return "Show(data=" + this.data + ")";
    }
}
