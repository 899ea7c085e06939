/*
 * Item-type predicates for adapter delegates, called with the item, the full list and a position.
 * Tag 0 matches CalendarDayItem, tag 1 matches CalendarDayOfWeekItem, and any other tag matches
 * CalendarItem.
 */
package adapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import calendar.CalendarDayItem;
import calendar.CalendarDayOfWeekItem;
import calendar.CalendarItem;

public final class ScheduleItemMatcher extends Lambda implements Function3 {
    public final int type;

    public ScheduleItemMatcher(int i) {
        super(3);
        this.type = i;
    }

    /**
     * Only the runtime class of the item decides the result, and the list is null-checked but
     * otherwise unused. For example, a CalendarDayItem given to tag 1 returns false, so that
     * delegate is not picked for the item.
     */
    public final Boolean matches(Object obj, List<Object> list) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof CalendarDayItem);
            case 1:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof CalendarDayOfWeekItem);
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof CalendarItem);
        }
    }

    @Override // functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0:
                List<Object> list = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list);
            case 1:
                List<Object> list2 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list2);
            default:
                List<Object> list3 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list3);
        }
    }
}
