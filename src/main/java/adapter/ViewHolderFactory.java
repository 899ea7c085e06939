/*
 * View-binding factories for the order-schedule calendar, called with a LayoutInflater and the
 * parent. Tag 0 inflates a day cell as a SquareTextView, tag 1 a weekday-name cell as a TextView,
 * and any other tag a calendar item whose root is a RecyclerView. The shared instances are passed
 * to DslViewBindingListAdapterDelegate; ScheduleItemDelegate tag 1 uses the day and weekday
 * instances for its inner grid.
 */
package adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import ru.selvotec.feature_orders_impl.orders.presentation.SquareTextView;

import bindings2.RecyclerPairBinding;
import bindings2.SquareTextsBinding;
import bindings2.TwoTextBinding;

import taxi.caspiy.R;

public final class ViewHolderFactory extends Lambda implements Function2 {
    public static final ViewHolderFactory dayHolderFactory = new ViewHolderFactory(0);
    public static final ViewHolderFactory dayOfWeekHolderFactory = new ViewHolderFactory(1);
    public static final ViewHolderFactory calendarHolderFactory = new ViewHolderFactory(2);
    public final int type;

    public ViewHolderFactory(int i) {
        super(2);
        this.type = i;
    }

    @Override // functions.Function2
    public Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false because RecyclerView attaches item views itself; attaching
                // here too would give the view a parent before RecyclerView adds it.
                View inflate = layoutInflater.inflate(R.layout.item_orders_schedule_calendar_day, viewGroup, false);
                if (inflate != null) {
                    // The layout's root must be a SquareTextView, or the cast throws
                    // ClassCastException. The same view fills both binding fields because the root
                    // is the only view.
                    SquareTextView squareTextView = (SquareTextView) inflate;
                    return new SquareTextsBinding(squareTextView, squareTextView);
                }
                // Reached only if inflate returns null, since no binding can be built without a
                // root view.
                throw new NullPointerException("rootView");
            case 1:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup viewGroup2 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup2, "parent");
                View inflate2 = layoutInflater2.inflate(R.layout.item_orders_schedule_calendar_day_of_week_name, viewGroup2, false);
                if (inflate2 != null) {
                    // Same pattern for the weekday-name layout, whose root must be a TextView.
                    TextView textView = (TextView) inflate2;
                    return new TwoTextBinding(textView, textView);
                }
                throw new NullPointerException("rootView");
            default:
                LayoutInflater layoutInflater3 = (LayoutInflater) obj;
                ViewGroup viewGroup3 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater3, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup3, "parent");
                View inflate3 = layoutInflater3.inflate(R.layout.item_orders_schedule_calendar, viewGroup3, false);
                if (inflate3 != null) {
                    // RecyclerPairBinding gets the root twice, so whichever field
                    // ScheduleItemDelegate tag 1 reads as firstRecycler is this view.
                    RecyclerView recyclerView = (RecyclerView) inflate3;
                    return new RecyclerPairBinding(recyclerView, recyclerView);
                }
                throw new NullPointerException("rootView");
        }
    }
}
