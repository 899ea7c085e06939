/*
 * Turns a fragment's already created root view into one of eight typed view bindings, picked by
 * the id fixed at construction. Each branch looks up the layout's child views in a set order, and
 * before each lookup it stores the id it is about to search for. The first lookup that returns
 * null ends the chain, and the stored id names the missing view in the thrown
 * NullPointerException. When every view is found, the root is cast to the layout's root type and
 * passed, with the found children, to the binding's constructor. invoke only casts its argument to
 * Fragment and forwards it here.
 */
package identification.viewmodel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.CardProgressBinding;
import app.binding4.MultiLayoutBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;

import identification.presentation.binding.IdentificationStatusBinding;
import identification.presentation.binding.ImagePickerBinding;
import identification.presentation.binding.PassportDetailsBinding;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core_views.view.AppTextInputLayout;
import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.view.TitledTextView;

import kotlin.jvm.internal.Intrinsics;

import taxi.caspiy.R;

import ui.binding3.MainScreenBinding;
import ui.binding3.ProgressScreenBinding;
import ui.binding3.ToolbarScreenBinding;

import binding2.TermsToolbarBinding;

import androidx.viewbinding.ViewBinding;

import viewlookup.ViewLookup;

import withdrawal.WithdrawalConditionBinding;

// Binds a fragment's view to the layout binding chosen by $r8$classId.
public final class ViewBindingFactory extends Lambda implements Function1 {
    /**
     * 0 builds PassportDetailsBinding, 1 ImagePickerBinding, 2 IdentificationStatusBinding, 3
     * TermsToolbarBinding, 4 WithdrawalConditionBinding, 5 MainScreenBinding and 6
     * ProgressScreenBinding. Any other value builds ToolbarScreenBinding.
     */
    public final /* synthetic */ int $r8$classId;

    /**
     * The id is final, so one instance builds the same binding type on every call.
     */
    public /* synthetic */ ViewBindingFactory(int i) {
        super(1);
        this.$r8$classId = i;
    }

    /**
     * Must run after the fragment's view exists, because requireView throws IllegalStateException
     * before onCreateView has returned a view or after it is destroyed. Every call does fresh
     * lookups and returns a new binding; nothing is cached between calls.
     */
    public final ViewBinding createBinding(Fragment fragment) {
        switch (this.$r8$classId) {
            case 0:
                // A null fragment throws here, before any view lookup starts.
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView = fragment.requireView();
                // i2 always holds the id being searched for at that moment, so the throw below can
                // name the exact missing view. For example, if the reject button is found but the
                // right button is not, i2 is already btn_passport_details_passport_right when
                // control falls out of the nested ifs.
                int i2 = R.id.btn_passport_details_passport_reject;
                MaterialButton materialButton = (MaterialButton) ViewLookup.findChildViewById(requireView, R.id.btn_passport_details_passport_reject);
                if (materialButton != null) {
                    i2 = R.id.btn_passport_details_passport_right;
                    MaterialButton materialButton2 = (MaterialButton) ViewLookup.findChildViewById(requireView, R.id.btn_passport_details_passport_right);
                    if (materialButton2 != null) {
                        i2 = R.id.layout_progress_passport_details_progress;
                        View find = ViewLookup.findChildViewById(requireView, R.id.layout_progress_passport_details_progress);
                        if (find != null) {
                            // The progress view is an included layout, so its found root is
                            // wrapped in its own CardProgressBinding, and the outer binding holds
                            // that.
                            CardProgressBinding bind = CardProgressBinding.bind(find);
                            i2 = R.id.ll_passport_details_actions;
                            // The actions row and the scroll view must exist, but neither is
                            // passed to PassportDetailsBinding, so they count only as presence
                            // checks.
                            LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(requireView, R.id.ll_passport_details_actions);
                            if (linearLayout != null) {
                                i2 = R.id.sv_passport_details;
                                ScrollView scrollView = (ScrollView) ViewLookup.findChildViewById(requireView, R.id.sv_passport_details);
                                if (scrollView != null) {
                                    i2 = R.id.tb_passport_details;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewLookup.findChildViewById(requireView, R.id.tb_passport_details);
                                    if (materialToolbar != null) {
                                        i2 = R.id.ttv_passport_details_gender;
                                        TitledTextView titledTextView = (TitledTextView) ViewLookup.findChildViewById(requireView, R.id.ttv_passport_details_gender);
                                        if (titledTextView != null) {
                                            i2 = R.id.ttv_passport_details_passport_country;
                                            TitledTextView titledTextView2 = (TitledTextView) ViewLookup.findChildViewById(requireView, R.id.ttv_passport_details_passport_country);
                                            if (titledTextView2 != null) {
                                                i2 = R.id.ttv_passport_details_passport_department_code;
                                                TitledTextView titledTextView3 = (TitledTextView) ViewLookup.findChildViewById(requireView, R.id.ttv_passport_details_passport_department_code);
                                                if (titledTextView3 != null) {
                                                    i2 = R.id.ttv_passport_details_passport_issue_date;
                                                    TitledTextView titledTextView4 = (TitledTextView) ViewLookup.findChildViewById(requireView, R.id.ttv_passport_details_passport_issue_date);
                                                    if (titledTextView4 != null) {
                                                        i2 = R.id.ttv_passport_details_passport_number;
                                                        TitledTextView titledTextView5 = (TitledTextView) ViewLookup.findChildViewById(requireView, R.id.ttv_passport_details_passport_number);
                                                        if (titledTextView5 != null) {
                                                            i2 = R.id.ttv_passport_details_passport_owner;
                                                            TitledTextView titledTextView6 = (TitledTextView) ViewLookup.findChildViewById(requireView, R.id.ttv_passport_details_passport_owner);
                                                            if (titledTextView6 != null) {
                                                                i2 = R.id.ttv_passport_details_passport_owner_birthday;
                                                                TitledTextView titledTextView7 = (TitledTextView) ViewLookup.findChildViewById(requireView, R.id.ttv_passport_details_passport_owner_birthday);
                                                                if (titledTextView7 != null) {
                                                                    // The root is cast to ConstraintLayout, so a layout
                                                                    // whose top view is of another type throws
                                                                    // ClassCastException here, after all lookups have
                                                                    // succeeded. The arguments follow the binding
                                                                    // constructor's order: root, the two buttons,
                                                                    // progress, toolbar, then the seven titled fields.
                                                                    return new PassportDetailsBinding((ConstraintLayout) requireView, materialButton, materialButton2, bind, materialToolbar, titledTextView, titledTextView2, titledTextView3, titledTextView4, titledTextView5, titledTextView6, titledTextView7);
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
                    }
                }
                // Reached only when some lookup returned null. getResourceName turns the stored
                // int id into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(i2)));
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView2 = fragment.requireView();
                // Same scheme as above with i3: only the close button and the photo approval block
                // are required for this layout.
                int i3 = R.id.btn_identification_photo_approve_close;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewLookup.findChildViewById(requireView2, R.id.btn_identification_photo_approve_close);
                if (shapeableImageView != null) {
                    i3 = R.id.layout_identification_photo_approve;
                    View find2 = ViewLookup.findChildViewById(requireView2, R.id.layout_identification_photo_approve);
                    if (find2 != null) {
                        // The photo approval block is bound through
                        // MultiLayoutBinding.bindPhotoApproval, and the root must be a
                        // LinearLayout.
                        return new ImagePickerBinding((LinearLayout) requireView2, shapeableImageView, MultiLayoutBinding.bindPhotoApproval(find2));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView2.getResources().getResourceName(i3)));
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView3 = fragment.requireView();
                int i4 = R.id.btn_identification_status_action;
                FilledProgressButton filledProgressButton = (FilledProgressButton) ViewLookup.findChildViewById(requireView3, R.id.btn_identification_status_action);
                if (filledProgressButton != null) {
                    // The frame around the action button must exist but is not passed to
                    // IdentificationStatusBinding.
                    i4 = R.id.fl_identification_status_action;
                    FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(requireView3, R.id.fl_identification_status_action);
                    if (frameLayout != null) {
                        i4 = R.id.tb_identification_status;
                        MaterialToolbar materialToolbar2 = (MaterialToolbar) ViewLookup.findChildViewById(requireView3, R.id.tb_identification_status);
                        if (materialToolbar2 != null) {
                            i4 = R.id.tv_identification_status_subtitle;
                            TextView textView = (TextView) ViewLookup.findChildViewById(requireView3, R.id.tv_identification_status_subtitle);
                            if (textView != null) {
                                i4 = R.id.tv_identification_status_title;
                                TextView textView2 = (TextView) ViewLookup.findChildViewById(requireView3, R.id.tv_identification_status_title);
                                if (textView2 != null) {
                                    // The subtitle view is passed before the title view, in the
                                    // same order as the lookups.
                                    return new IdentificationStatusBinding((ConstraintLayout) requireView3, filledProgressButton, materialToolbar2, textView, textView2);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView3.getResources().getResourceName(i4)));
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView4 = fragment.requireView();
                // i5 tracks the current lookup. If, say, the date-to field is missing, the message
                // names et_vacation_rescheduling_date_to, because i5 was set just before that
                // lookup failed.
                int i5 = R.id.btn_vacation_rescheduling;
                FilledProgressButton filledProgressButton2 = (FilledProgressButton) ViewLookup.findChildViewById(requireView4, R.id.btn_vacation_rescheduling);
                if (filledProgressButton2 != null) {
                    i5 = R.id.et_vacation_rescheduling_date_from;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewLookup.findChildViewById(requireView4, R.id.et_vacation_rescheduling_date_from);
                    if (textInputEditText != null) {
                        i5 = R.id.et_vacation_rescheduling_date_to;
                        TextInputEditText textInputEditText2 = (TextInputEditText) ViewLookup.findChildViewById(requireView4, R.id.et_vacation_rescheduling_date_to);
                        if (textInputEditText2 != null) {
                            i5 = R.id.til_vacation_rescheduling_date_from;
                            AppTextInputLayout appTextInputLayout = (AppTextInputLayout) ViewLookup.findChildViewById(requireView4, R.id.til_vacation_rescheduling_date_from);
                            if (appTextInputLayout != null) {
                                i5 = R.id.til_vacation_rescheduling_date_to;
                                AppTextInputLayout appTextInputLayout2 = (AppTextInputLayout) ViewLookup.findChildViewById(requireView4, R.id.til_vacation_rescheduling_date_to);
                                if (appTextInputLayout2 != null) {
                                    i5 = R.id.toolbar;
                                    MaterialToolbar materialToolbar3 = (MaterialToolbar) ViewLookup.findChildViewById(requireView4, R.id.toolbar);
                                    if (materialToolbar3 != null) {
                                        i5 = R.id.tv_vacation_rescheduling_date_title;
                                        TextView textView3 = (TextView) ViewLookup.findChildViewById(requireView4, R.id.tv_vacation_rescheduling_date_title);
                                        if (textView3 != null) {
                                            // The two input layouts and the date title must exist,
                                            // but TermsToolbarBinding gets only the button, both
                                            // edit fields and the toolbar, along with the root.
                                            return new TermsToolbarBinding((ConstraintLayout) requireView4, filledProgressButton2, textInputEditText, textInputEditText2, materialToolbar3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView4.getResources().getResourceName(i5)));
            case 4:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView5 = fragment.requireView();
                int i6 = R.id.cv_withdrawal_condition_pull_indicator;
                // The pull indicator card is required, but only the RecyclerView goes into
                // WithdrawalConditionBinding, with the root cast to LinearLayout.
                CardView cardView = (CardView) ViewLookup.findChildViewById(requireView5, R.id.cv_withdrawal_condition_pull_indicator);
                if (cardView != null) {
                    i6 = R.id.rv_withdrawal_condition;
                    RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(requireView5, R.id.rv_withdrawal_condition);
                    if (recyclerView != null) {
                        return new WithdrawalConditionBinding((LinearLayout) requireView5, recyclerView);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView5.getResources().getResourceName(i6)));
            case 5:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView6 = fragment.requireView();
                int i7 = R.id.fragmentMainBottomNavigation;
                BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewLookup.findChildViewById(requireView6, R.id.fragmentMainBottomNavigation);
                if (bottomNavigationView != null) {
                    i7 = R.id.fragment_main__nav_host_container;
                    // The nav host container must exist but is not kept. The progress view at
                    // v_progress is wrapped in CardProgressBinding, as in the passport layout.
                    FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewLookup.findChildViewById(requireView6, R.id.fragment_main__nav_host_container);
                    if (fragmentContainerView != null) {
                        i7 = R.id.v_progress;
                        View find3 = ViewLookup.findChildViewById(requireView6, R.id.v_progress);
                        if (find3 != null) {
                            return new MainScreenBinding((ConstraintLayout) requireView6, bottomNavigationView, CardProgressBinding.bind(find3));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView6.getResources().getResourceName(i7)));
            case 6:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView7 = fragment.requireView();
                int i8 = R.id.btn_action;
                FilledProgressButton filledProgressButton3 = (FilledProgressButton) ViewLookup.findChildViewById(requireView7, R.id.btn_action);
                if (filledProgressButton3 != null) {
                    i8 = R.id.btnChangeStatus;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewLookup.findChildViewById(requireView7, R.id.btnChangeStatus);
                    if (appCompatButton != null) {
                        // The root is cast before the remaining lookups. If it is not a
                        // ConstraintLayout, this throws ClassCastException even when a later view
                        // is also missing, so the missing-view message is never reached in that
                        // case.
                        ConstraintLayout constraintLayout = (ConstraintLayout) requireView7;
                        i8 = R.id.guidelineLeft;
                        // Both guidelines and the toolbar below are checked for presence only; the
                        // found views are not kept.
                        if (((Guideline) ViewLookup.findChildViewById(requireView7, R.id.guidelineLeft)) != null) {
                            i8 = R.id.guidelineRight;
                            if (((Guideline) ViewLookup.findChildViewById(requireView7, R.id.guidelineRight)) != null) {
                                i8 = R.id.ivIcon;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewLookup.findChildViewById(requireView7, R.id.ivIcon);
                                if (appCompatImageView != null) {
                                    i8 = R.id.toolbar;
                                    if (((Toolbar) ViewLookup.findChildViewById(requireView7, R.id.toolbar)) != null) {
                                        i8 = R.id.tvSubtitle;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewLookup.findChildViewById(requireView7, R.id.tvSubtitle);
                                        if (appCompatTextView != null) {
                                            i8 = R.id.tvTitle;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewLookup.findChildViewById(requireView7, R.id.tvTitle);
                                            if (appCompatTextView2 != null) {
                                                i8 = R.id.vp_binding;
                                                View find4 = ViewLookup.findChildViewById(requireView7, R.id.vp_binding);
                                                if (find4 != null) {
                                                    // vp_binding is bound as a CardProgressBinding. The
                                                    // constructor gets the root, both buttons, the icon,
                                                    // subtitle, title and that progress binding.
                                                    return new ProgressScreenBinding(constraintLayout, filledProgressButton3, appCompatButton, appCompatImageView, appCompatTextView, appCompatTextView2, CardProgressBinding.bind(find4));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, if btnChangeStatus is missing, i8 holds R.id.btnChangeStatus, and
                // the message ends with that view's resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(requireView7.getResources().getResourceName(i8)));
            // Covers id 7 and every value not matched above, including negative ones.
            default:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView8 = fragment.requireView();
                int i9 = R.id.btnDone;
                FilledProgressButton filledProgressButton4 = (FilledProgressButton) ViewLookup.findChildViewById(requireView8, R.id.btnDone);
                if (filledProgressButton4 != null) {
                    i9 = R.id.guidelineLeft;
                    // Only the done button and the toolbar are kept. The guidelines, icon,
                    // subtitle and title are required but dropped after their null checks.
                    if (((Guideline) ViewLookup.findChildViewById(requireView8, R.id.guidelineLeft)) != null) {
                        i9 = R.id.guidelineRight;
                        if (((Guideline) ViewLookup.findChildViewById(requireView8, R.id.guidelineRight)) != null) {
                            i9 = R.id.ivIcon;
                            if (((AppCompatImageView) ViewLookup.findChildViewById(requireView8, R.id.ivIcon)) != null) {
                                i9 = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(requireView8, R.id.toolbar);
                                if (toolbar != null) {
                                    i9 = R.id.tvSubtitle;
                                    if (((AppCompatTextView) ViewLookup.findChildViewById(requireView8, R.id.tvSubtitle)) != null) {
                                        i9 = R.id.tvTitle;
                                        if (((AppCompatTextView) ViewLookup.findChildViewById(requireView8, R.id.tvTitle)) != null) {
                                            return new ToolbarScreenBinding((ConstraintLayout) requireView8, filledProgressButton4, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // As in every branch, i9 names the first view in lookup order that was not found.
                throw new NullPointerException("Missing required view with ID: ".concat(requireView8.getResources().getResourceName(i9)));
        }
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts to Fragment and calls createBinding, which switches on $r8$classId
        // itself. A non-Fragment argument throws ClassCastException before any lookup.
        switch (this.$r8$classId) {
            case 0:
                return createBinding((Fragment) obj);
            case 1:
                return createBinding((Fragment) obj);
            case 2:
                return createBinding((Fragment) obj);
            case 3:
                return createBinding((Fragment) obj);
            case 4:
                return createBinding((Fragment) obj);
            case 5:
                return createBinding((Fragment) obj);
            case 6:
                return createBinding((Fragment) obj);
            default:
                return createBinding((Fragment) obj);
        }
    }
}
