/*
 * Inflates statement list layouts and binds their child views into holder objects: kind 0 builds a
 * single statement row, and any other kind builds the status-groups header. Each branch inflates
 * without attaching to the parent and looks up every required child by id in a fixed order. It
 * throws NullPointerException naming the first id that is missing. The two shared instances hold
 * only their kind, so they can be reused.
 */
package statements.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.viewbinding.ViewBindings;

import ru.selvotec.component.badge.Badge;

import app.binding5.LoadTicketJob;
import app.binding5.WithdrawalAction;

import taxi.caspiy.R;

public final class StatementItemFactory extends Lambda implements Function2 {
    /**
     * Shared instances for the two kinds.
     */
    public static final StatementItemFactory DEFAULT_INSTANCE = new StatementItemFactory(0);
    public static final StatementItemFactory ALT_INSTANCE = new StatementItemFactory(1);
    /**
     * 0 selects the item_statement branch in invoke; any other value selects
     * item_statements_status_groups.
     */
    public final int kind;

    public StatementItemFactory(int i) {
        super(2);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String resourceName;
        switch (kind) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false: the parent supplies only layout params, and the caller
                // adds the view.
                View inflate = layoutInflater.inflate(R.layout.item_statement, viewGroup, false);
                // holds the id of the last looked-up view, reported when it is missing
                int i = R.id.iv_statement_img;
                // The image is only checked for presence; the binding receives the root and the
                // three text views.
                if (((ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.iv_statement_img)) != null) {
                    i = R.id.tv_statement_date;
                    // Each reassignment of i before a lookup keeps the reported id in step with
                    // the check that can fail; a missing status view, for example, leaves i at
                    // tv_statement_status.
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_statement_date);
                    if (textView != null) {
                        i = R.id.tv_statement_status;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_statement_status);
                        if (textView2 != null) {
                            i = R.id.tv_statement_title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_statement_title);
                            if (textView3 != null) {
                                // The root is cast to ConstraintLayout, so the layout's top
                                // element must be one.
                                return new WithdrawalAction((ConstraintLayout) inflate, textView, textView2, textView3);
                            }
                        }
                    }
                }
                // Turns the id into its full resource name, in the form package:id/entry, so the
                // error is readable.
                resourceName = inflate.getResources().getResourceName(i);
                // Reached only when a lookup returned null; nothing is returned in that case.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Header branch: eleven children are checked in order, and each assignment to i5
            // records which id to report if that lookup returns null.
            default:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup viewGroup2 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup2, "parent");
                View inflate2 = layoutInflater2.inflate(R.layout.item_statements_status_groups, viewGroup2, false);
                int i5 = R.id.bg_statements_user_agreements_counter;
                Badge badge = (Badge) ViewBindings.findChildViewById(inflate2, R.id.bg_statements_user_agreements_counter);
                if (badge != null) {
                    i5 = R.id.btn_statements_create_statement;
                    Button button = (Button) ViewBindings.findChildViewById(inflate2, R.id.btn_statements_create_statement);
                    if (button != null) {
                        i5 = R.id.cl_statements_need_signing;
                        ConstraintLayout needSigningLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate2, R.id.cl_statements_need_signing);
                        if (needSigningLayout != null) {
                            i5 = R.id.cl_statements_user_agreements;
                            ConstraintLayout userAgreementsLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate2, R.id.cl_statements_user_agreements);
                            if (userAgreementsLayout != null) {
                                i5 = R.id.iv_statements_need_signing_arrow;
                                ImageView needSigningArrow = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.iv_statements_need_signing_arrow);
                                if (needSigningArrow != null) {
                                    i5 = R.id.iv_statements_user_agreements_arrow;
                                    ImageView userAgreementsArrow = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.iv_statements_user_agreements_arrow);
                                    if (userAgreementsArrow != null) {
                                        i5 = R.id.tv_statements_need_signing;
                                        TextView needSigningTitle = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_statements_need_signing);
                                        if (needSigningTitle != null) {
                                            i5 = R.id.tv_statements_need_signing_counter;
                                            TextView needSigningCounter = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_statements_need_signing_counter);
                                            if (needSigningCounter != null) {
                                                i5 = R.id.tv_statements_user_agreements;
                                                TextView userAgreementsTitle = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_statements_user_agreements);
                                                if (userAgreementsTitle != null) {
                                                    i5 = R.id.view_statements_need_signing_divider;
                                                    // The two dividers, like the arrows and the title
                                                    // texts, must exist but are not passed to the
                                                    // binding.
                                                    View findViewById = ViewBindings.findChildViewById(inflate2, R.id.view_statements_need_signing_divider);
                                                    if (findViewById != null) {
                                                        i5 = R.id.view_statements_user_agreements_divider;
                                                        View findViewById2 = ViewBindings.findChildViewById(inflate2, R.id.view_statements_user_agreements_divider);
                                                        if (findViewById2 != null) {
                                                            // The binding receives the root, badge, button, both
                                                            // group layouts and the need-signing counter, in
                                                            // that argument order.
                                                            return new LoadTicketJob((ConstraintLayout) inflate2, badge, button, needSigningLayout, userAgreementsLayout, needSigningCounter);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // i5 holds the id of the lookup that returned null.
                resourceName = inflate2.getResources().getResourceName(i5);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
