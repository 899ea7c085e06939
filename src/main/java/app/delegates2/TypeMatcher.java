/*
 * Serves as a three-argument Kotlin function that answers whether an adapter item belongs to one
 * item class, chosen by the integer type. invoke casts its second argument to a List and its third
 * to a Number, then calls matches. matches checks that the list is non-null and tests the item
 * with instanceof against the class tied to that type. Types 0 to 15 each map to their own item
 * class, and every other value maps to TitleItem.
 */
package app.delegates2;

import kotlin.jvm.internal.Intrinsics;

import app.items.ApplicationItem;
import app.items.CaptionItem;
import app.items.DateItem;
import app.items.DatePickerItem;
import app.items.EmailInputItem;
import app.items.EmptinessItem;
import app.items.MessageItem;
import app.items.NoContentItem;
import app.items.NumberInputItem;
import app.items.PdfPreviewItem;
import app.items.PhoneInputItem;
import app.items.SeparatorItem;
import app.items.SumInputItem;
import app.items.TextGroupItem;
import app.items.TextHintItem;
import app.items.TextInputItem;
import app.items.TitleItem;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import java.util.List;

// Tells whether an adapter item belongs to the delegate selected by type
public final class TypeMatcher extends Lambda implements Function3 {
    /**
     * Fixed at construction; picks one of 17 item classes. For example, 2 tests DateItem, 10 tests
     * NoContentItem, and 16 or any unlisted value tests TitleItem.
     */
    public final int type;

    public TypeMatcher(int type) {
        // Arity 3 fits the item, list and index arguments of invoke.
        super(3);
        this.type = type;
    }

    /**
     * Once the list passes the null check, the answer depends only on the item's runtime class. A
     * null item yields false because instanceof is false for null, and subclasses of the target
     * class also match.
     */
    public final Boolean matches(Object item, List types) {
        switch (type) {
            case 0:
                // Throws if the list is null, before the item is inspected; every case repeats
                // this same check.
                Intrinsics.checkNotNullParameter(types, "$noName_1");
                return item instanceof ApplicationItem;
            case 1:
                Intrinsics.checkNotNullParameter(types, "$noName_1");
                return item instanceof CaptionItem;
            case 2:
                Intrinsics.checkNotNullParameter(types, "$noName_1");
                return item instanceof DateItem;
            case 3:
                Intrinsics.checkNotNullParameter(types, "$noName_1");
                return item instanceof DatePickerItem;
            case 4:
                Intrinsics.checkNotNullParameter(types, "$noName_1");
                return item instanceof EmailInputItem;
            case 5:
                Intrinsics.checkNotNullParameter(types, "$noName_1");
                return item instanceof EmptinessItem;
            case 6:
                Intrinsics.checkNotNullParameter(types, "$noName_1");
                return item instanceof MessageItem;
            case 7:
                Intrinsics.checkNotNullParameter(types, "$noName_1");
                return item instanceof NumberInputItem;
            case 8:
                Intrinsics.checkNotNullParameter(types, "$noName_1");
                return item instanceof PdfPreviewItem;
            case 9:
                Intrinsics.checkNotNullParameter(types, "$noName_1");
                return item instanceof PhoneInputItem;
            case 10:
                Intrinsics.checkNotNullParameter(types, "$noName_1");
                return item instanceof NoContentItem;
            case 11:
                Intrinsics.checkNotNullParameter(types, "$noName_1");
                return item instanceof SeparatorItem;
            case 12:
                Intrinsics.checkNotNullParameter(types, "$noName_1");
                return item instanceof SumInputItem;
            case 13:
                Intrinsics.checkNotNullParameter(types, "$noName_1");
                return item instanceof TextGroupItem;
            case 14:
                Intrinsics.checkNotNullParameter(types, "$noName_1");
                return item instanceof TextHintItem;
            case 15:
                Intrinsics.checkNotNullParameter(types, "$noName_1");
                return item instanceof TextInputItem;
            // Also catches negative types and types above 16, so every value of type gets an
            // answer.
            default:
                Intrinsics.checkNotNullParameter(types, "$noName_1");
                return item instanceof TitleItem;
        }
    }

    /**
     * Every case makes the same casts and call, so behaviour differs only inside matches. A list
     * argument that is not a List, or an index that is not a Number, throws ClassCastException,
     * and a null index throws NullPointerException on intValue. A null list passes the cast and is
     * then rejected by matches.
     */
    @Override
    public final Object invoke(Object item, Object list, Object index) {
        switch (this.type) {
            case 0: {
                List types = (List) list;
                ((Number) index).intValue();
                // Returns a boxed Boolean, which satisfies the Object return type of
                // Function3.invoke.
                return matches(item, types);
            }
            case 1: {
                List types = (List) list;
                ((Number) index).intValue();
                return matches(item, types);
            }
            case 2: {
                List types = (List) list;
                ((Number) index).intValue();
                return matches(item, types);
            }
            case 3: {
                List types = (List) list;
                ((Number) index).intValue();
                return matches(item, types);
            }
            case 4: {
                List types = (List) list;
                ((Number) index).intValue();
                return matches(item, types);
            }
            case 5: {
                List types = (List) list;
                ((Number) index).intValue();
                return matches(item, types);
            }
            case 6: {
                List types = (List) list;
                ((Number) index).intValue();
                return matches(item, types);
            }
            case 7: {
                List types = (List) list;
                ((Number) index).intValue();
                return matches(item, types);
            }
            case 8: {
                List types = (List) list;
                ((Number) index).intValue();
                return matches(item, types);
            }
            case 9: {
                List types = (List) list;
                ((Number) index).intValue();
                return matches(item, types);
            }
            case 10: {
                List types = (List) list;
                ((Number) index).intValue();
                return matches(item, types);
            }
            case 11: {
                List types = (List) list;
                ((Number) index).intValue();
                return matches(item, types);
            }
            case 12: {
                List types = (List) list;
                ((Number) index).intValue();
                return matches(item, types);
            }
            case 13: {
                List types = (List) list;
                ((Number) index).intValue();
                return matches(item, types);
            }
            case 14: {
                List types = (List) list;
                ((Number) index).intValue();
                return matches(item, types);
            }
            case 15: {
                List types = (List) list;
                ((Number) index).intValue();
                return matches(item, types);
            }
            default: {
                List types = (List) list;
                ((Number) index).intValue();
                return matches(item, types);
            }
        }
    }
}
