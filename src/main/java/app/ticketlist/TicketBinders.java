/*
 * Two-argument view-binding factories for ticket list rows, one per static instance, whose ordinal
 * picks the layout to inflate with the given LayoutInflater and parent. Ordinal 0 builds a
 * TicketItemBinding from the ticket layout, and any other ordinal builds a HeaderBinding from the
 * notification layout. Each branch inflates without attaching, looks up its required child views
 * in a fixed order, and throws a NullPointerException naming the first one not found.
 */
package app.ticketlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ticketbinding.TicketItemBinding;
import ticketbinding.HeaderBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBindings;

public final class TicketBinders extends Lambda implements Function2 {

    public static final TicketBinders TICKET_BINDER = new TicketBinders(0);
    public static final TicketBinders NOTIFICATION_BINDER = new TicketBinders(1);
    /**
     * 0 selects the ticket row; every other value falls to the notification branch.
     */
    public final int callSiteOrdinal;

    public TicketBinders(int callSiteOrdinal) {
        super(2);
        this.callSiteOrdinal = callSiteOrdinal;
    }

    @Override
    public final Object invoke(Object layoutInflaterObj, Object parentObj) {
        switch (this.callSiteOrdinal) {
            case 0:
                {
                    LayoutInflater layoutInflater = (LayoutInflater) layoutInflaterObj;
                    ViewGroup parent = (ViewGroup) parentObj;
                    Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    // attachToRoot is false, so the inflated view is returned unattached for the
                    // caller to place in the parent.
                    View view = layoutInflater.inflate(R.layout.item_ticket, parent, false);
                    // missingId is moved forward before each lookup, so on a failed lookup it
                    // already holds that id; if status and subtitle are found but title is not,
                    // the exception names tv_ticket_title.
                    int missingId = R.id.tv_ticket_status;
                    TextView status = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ticket_status);
                    if (status != null) {
                        missingId = R.id.tv_ticket_subtitle;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ticket_subtitle);
                        if (subtitle != null) {
                            missingId = R.id.tv_ticket_title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ticket_title);
                            if (title != null) {
                                // The root is cast to ConstraintLayout, so the ticket layout's
                                // root view must be one or the cast throws.
                                return new TicketItemBinding((ConstraintLayout) view, title, subtitle, status);
                            }
                        }
                    }
                    // getResourceName turns the numeric id into its resource name for the error
                    // message.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            default:
                {
                    LayoutInflater layoutInflater = (LayoutInflater) layoutInflaterObj;
                    ViewGroup parent = (ViewGroup) parentObj;
                    Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    View view = layoutInflater.inflate(R.layout.item_ticket_notification, parent, false);
                    int missingId = R.id.iv_ticket_notification_icon;
                    // The icon is only checked for presence and is not passed to HeaderBinding.
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_ticket_notification_icon) != null) {
                        missingId = R.id.tv_ticket_notification_description;
                        TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ticket_notification_description);
                        if (description != null) {
                            // The root is cast to LinearLayout, so the notification layout's root
                            // must be one.
                            return new HeaderBinding((LinearLayout) view, description);
                        }
                    }
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }
}
