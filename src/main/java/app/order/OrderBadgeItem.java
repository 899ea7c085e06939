/*
 * Immutable badge value: a non-null text resource plus three ints for background color, text color
 * and icon. Equality, hashing and the string form all derive from these four fields. A null text
 * is rejected at construction by the Kotlin intrinsic check.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.core_utils.StringResource;
import app.orbit.unwrap.HashCombiner;

public final class OrderBadgeItem {

    public final StringResource text;

    public final int backgroundColor;

    public final int textColor;

    public final int icon;

    public OrderBadgeItem(final StringResource text, final int backgroundColor, final int textColor, final int icon) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        else if (!(value instanceof OrderBadgeItem)) {
            return false;
        }
        else {
        	OrderBadgeItem orderBadgeItem = (OrderBadgeItem)value;

            // Fields are compared in declaration order, and the first mismatch returns false. Text
            // uses null-aware equality; the ints use ==.
            if (!Intrinsics.areEqual(text, orderBadgeItem.text)) {
                return false;
            }
            else if (backgroundColor != orderBadgeItem.backgroundColor) {
                return false;
            }
            else if (textColor != orderBadgeItem.textColor) {
                return false;
            }
            else {
            	boolean equals = icon == orderBadgeItem.icon;
                return equals;
            }
        }
    }

    @Override
    public final int hashCode() {
        int i = text.hashCode();

        // The running hash starts from text's hash times 31. It is passed with backgroundColor,
        // then textColor, to combineHash, and icon's hash is added last without a further
        // multiply. The same four fields that equals compares feed the hash, so equal badges hash
        // equally.
        return Integer.hashCode(icon) + HashCombiner.combineHash(textColor,
        		HashCombiner.combineHash(backgroundColor, i * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "OrderBadgeItem(text=" + text + ", backgroundColor=" + backgroundColor + ", textColor=" + textColor + ", icon=" + icon + ")";
    }
}
