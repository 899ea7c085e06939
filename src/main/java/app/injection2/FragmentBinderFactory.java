/*
 * Builds a view-binding object from a fragment's already inflated view, and an integer fixed at
 * construction decides which layout's binding comes back. The untyped Kotlin entry point
 * invoke(Object) casts its argument to Fragment and forwards it to invoke(Fragment), which
 * switches on variant. Each branch gets the root view through requireView and finds every required
 * child by id with ViewBindings.findChildViewById. It wraps included sub-layouts in their own
 * binding classes and passes the found views to one binding constructor. If any lookup comes back
 * null, the branch throws a NullPointerException naming the id it was looking for instead of
 * returning a partial binding. The only state is the final variant field, and every call repeats
 * its lookups from scratch.
 */
package app.injection2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.binding4.CardProgressBinding;
import app.binding4.CompanyChooserBinding;
import app.binding4.ContainerBinding;
import app.binding4.ListLayoutBinding;
import app.binding4.MultiLayoutBinding;
import app.binding4.RecyclerLayoutBinding;
import app.binding5.CreateStatementBinding;
import app.binding5.DisposableListBinding;
import app.binding5.FrameRecyclerBinding;
import app.binding5.FullScreenBinding;
import app.binding5.StatementRejectionBinding;
import app.binding5.TitledListBinding;
import app.binding6.PlaceholderBinding;
import app.binding6.RateManagerBinding;
import app.contacts.ContactsBinding;
import app.faq.FaqDialogBinding;
import app.info.InfoMessageBinding;
import app.ui.binding.ListScreenBinding;
import androidx.viewbinding.ViewBindings;
import auth.PinBinding;
import bindings2.UserOrdersBinding;
import identification.presentation.binding.IdentificationFormBinding;
import identification.presentation.binding.IdentificationProgressBinding;
import identification.presentation.binding.IdentificationToolbarBinding;
import referrals.binding.RequisiteInfoBinding;
import referrals.ui.ReferralsCommonBinding;
import referrals.ui.ReferralsInviteeFilterBinding;
import referrals.ui.ReferralsTermsBinding;
import ui.binding2.ActionButtonBinding;
import ui.binding2.CardBinding;
import ui.binding2.CardListBinding;
import ui.binding2.PayslipsBinding;

import ru.selvotec.core.view.DisposableRecyclerView;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core.view.OutlinedProgressButton;
import ru.selvotec.core_views.view.AppTextInputLayout;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.IdentificationProgressToolbar;

import taxi.caspiy.R;

/**
 * A one-argument Kotlin function object that turns a Fragment into a ViewBinding. The Lambda base
 * records the arity, and Function1 lets an instance be passed wherever a function from fragment to
 * binding is expected. Variants 0 to 28 each pick an explicit case in invoke. Any other int,
 * including a negative one, goes to the default branch, which builds
 * IdentificationProgressBinding. Several variants produce the same binding class; for example 7,
 * 18, 21 and 25 all return RecyclerLayoutBinding.bind of the root view.
 */
public final class FragmentBinderFactory extends Lambda implements Function1 {
   // Selects which fragment layout this binder binds
   public final int variant;

   /**
    * Stores variant without any range check. An out-of-range value is not rejected here; it only
    * shows up later, when invoke routes it to the default branch.
    */
   public FragmentBinderFactory(int variant) {
      // Passes 1 to the Lambda base as the arity, matching the single Fragment parameter of
      // invoke.
      super(1);
      this.variant = variant;
   }

   /**
    * Returns the binding chosen by variant for the fragment's current view. The fragment must be
    * non-null and must currently have a view, because requireView throws IllegalStateException
    * when the view has not been created yet or has already been destroyed. Each call looks up the
    * views again and returns a new binding, so a binding obtained before the view was recreated
    * still points at the old views. Branches that cast rootView to ConstraintLayout, LinearLayout
    * or FrameLayout fail with ClassCastException if the layout's root is of another type, even
    * when every child is found.
    */
   public final ViewBinding invoke(Fragment fragment) {
      // Both locals are shared by every branch. missingId is overwritten just before each lookup,
      // so at the moment a lookup fails it still holds the id being searched for, and the failure
      // path after the nested checks can report that id.
      View rootView;
      int missingId;
      // The switch only selects a layout. Each case below is self-contained and either returns a
      // binding or throws, so no case falls through to the next.
      switch (this.variant) {
         case 0:
            // Rejects a null fragment up front, before requireView could be called on it. Every
            // branch repeats this same check as its first step.
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // Variant 0 hands the whole root to PlaceholderBinding.bind, which does its own child
            // lookups. Variants 4, 5, 7, 18, 21 and 25 delegate in the same way.
            return PlaceholderBinding.bind(fragment.requireView());
         // Variant 1 builds RateManagerBinding. It checks nine views in a fixed order: cancel and
         // send buttons, the dissatisfaction input, the progress include, the rating bar, the
         // input layout, the description text, the dissatisfaction title and the main title. The
         // first one found missing stops the chain.
         case 1: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            // Assigned before the lookup, not after it. If findChildViewById returns null on the
            // next line, control skips every nested block and the throw below reports
            // btn_rate_manager_cancel.
            missingId = R.id.btn_rate_manager_cancel;
            // findChildViewById searches the views beneath rootView and returns null when none has
            // this id. The cast to MaterialButton then fails only if a view with the id exists but
            // has a different class.
            MaterialButton cancelButton = (MaterialButton)ViewBindings.findChildViewById(rootView, R.id.btn_rate_manager_cancel);
            if (cancelButton != null) {
               missingId = R.id.btn_rate_manager_send;
               MaterialButton sendButton = (MaterialButton)ViewBindings.findChildViewById(rootView, R.id.btn_rate_manager_send);
               if (sendButton != null) {
                  missingId = R.id.et_rate_manager_dissatisfaction;
                  TextInputEditText dissatisfactionInput = (TextInputEditText)ViewBindings.findChildViewById(rootView, R.id.et_rate_manager_dissatisfaction);
                  if (dissatisfactionInput != null) {
                     missingId = R.id.layout_rate_manager_progress;
                     // An included layout is found as a plain View with no cast. It is then
                     // wrapped by CardProgressBinding.bind, which binds the include's own
                     // children. If the include is missing, the error names
                     // layout_rate_manager_progress before the rating bar is ever searched.
                     View progressView = ViewBindings.findChildViewById(rootView, R.id.layout_rate_manager_progress);
                     if (progressView != null) {
                        CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                        missingId = R.id.rb_rate_manager_ratingbar;
                        RatingBar ratingBar = (RatingBar)ViewBindings.findChildViewById(rootView, R.id.rb_rate_manager_ratingbar);
                        if (ratingBar != null) {
                           missingId = R.id.til_rate_manager_dissatisfaction;
                           AppTextInputLayout dissatisfactionLayout = (AppTextInputLayout)ViewBindings.findChildViewById(rootView, R.id.til_rate_manager_dissatisfaction);
                           if (dissatisfactionLayout != null) {
                              missingId = R.id.tv_rate_manager_description;
                              TextView descriptionView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_rate_manager_description);
                              if (descriptionView != null) {
                                 missingId = R.id.tv_rate_manager_dissatisfaction_title;
                                 TextView dissatisfactionTitleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_rate_manager_dissatisfaction_title);
                                 if (dissatisfactionTitleView != null) {
                                    missingId = R.id.tv_rate_manager_title;
                                    TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_rate_manager_title);
                                    if (titleView != null) {
                                       // The chain reaches this return only when all nine lookups
                                       // have succeeded. That includes tv_rate_manager_title,
                                       // which must be present for binding to succeed even though
                                       // it is not among the constructor arguments.
                                       return new RateManagerBinding((ConstraintLayout)rootView, cancelButton, sendButton, dissatisfactionInput, progressBinding, ratingBar, dissatisfactionLayout, dissatisfactionTitleView);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            // Reached only when a lookup in the chain returned null. getResourceName converts the
            // stored int id into the package:type/entry form. For example, if the cancel button
            // exists but the send button does not, missingId is btn_rate_manager_send and the
            // message ends with id/btn_rate_manager_send.
            String resourceName = rootView.getResources().getResourceName(missingId);
            // Throwing instead of returning null means callers never get a binding with absent
            // views. Because the nested ifs stop at the first null, the message names only the
            // earliest missing id in lookup order, even if later ids are missing too.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Variant 2 builds ListScreenBinding from the phone_number_country_search ids. It checks
         // the query input, the progress include, the recycler, the toolbar and the empty-state
         // text, in that order, and the root must be a ConstraintLayout.
         case 2: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.et_phone_number_country_search_query;
            TextInputEditText queryInput = (TextInputEditText)ViewBindings.findChildViewById(rootView, R.id.et_phone_number_country_search_query);
            if (queryInput != null) {
               missingId = R.id.layout_phone_number_country_search_progress;
               View progressView = ViewBindings.findChildViewById(rootView, R.id.layout_phone_number_country_search_progress);
               if (progressView != null) {
                  // CardProgressBinding here wraps only the included progress view, unlike variant
                  // 4, where the same class wraps the whole fragment root.
                  CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                  missingId = R.id.rv_phone_number_country_search;
                  RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_phone_number_country_search);
                  if (recyclerView != null) {
                     missingId = R.id.tb_phone_number_country_search;
                     MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, R.id.tb_phone_number_country_search);
                     if (toolbar != null) {
                        missingId = R.id.tv_phone_number_country_search_empty;
                        TextView emptyView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_phone_number_country_search_empty);
                        if (emptyView != null) {
                           // All six arguments are views found above or built from them. The
                           // constructor's parameter order follows the lookup order, so adding a
                           // view means inserting both its lookup and its argument in the same
                           // position.
                           return new ListScreenBinding((ConstraintLayout)rootView, queryInput, progressBinding, recyclerView, toolbar, emptyView);
                        }
                     }
                  }
               }
            }

            // Same failure path as in variant 1. For example, a layout that lacks
            // rv_phone_number_country_search reports that id, even if the toolbar and empty text
            // are also missing.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Variant 3 needs just the bottom-menu recycler and its title. Its root must be a
         // LinearLayout, not the ConstraintLayout used by most other variants.
         case 3: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.rv_bottom_menu;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_bottom_menu);
            if (recyclerView != null) {
               missingId = R.id.tv_bottom_menu_title;
               TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_bottom_menu_title);
               if (titleView != null) {
                  // The recycler is passed before the title, matching the lookup order. If the
                  // root is not a LinearLayout, the cast here throws ClassCastException.
                  return new ListLayoutBinding((LinearLayout)rootView, recyclerView, titleView);
               }
            }

            // A missing rv_bottom_menu is reported before tv_bottom_menu_title is searched, so
            // when both are absent only the recycler's id appears in the message.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         case 4:
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // Variant 4 binds CardProgressBinding to the entire root view. It relies on that
            // class's own bind method for lookups and for error reporting.
            return CardProgressBinding.bind(fragment.requireView());
         case 5:
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // Variant 5 delegates to PinBinding.bind, so any required-view checks for this layout
            // live in that class rather than here.
            return PinBinding.bind(fragment.requireView());
         // Variant 6 builds ContactsBinding from the progress include, the recycler, the
         // swipe-refresh container, the toolbar and the error text. The error text is checked
         // last, so it is reported only when everything before it is present.
         case 6: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.layout_contacts_progress;
            View progressView = ViewBindings.findChildViewById(rootView, R.id.layout_contacts_progress);
            if (progressView != null) {
               // The progress include is wrapped right after it is found. The wrapping happens
               // inside the success path, so CardProgressBinding.bind never sees a null view.
               CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
               missingId = R.id.rv_contacts;
               RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_contacts);
               if (recyclerView != null) {
                  missingId = R.id.srl_contacts;
                  SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, R.id.srl_contacts);
                  if (refreshLayout != null) {
                     missingId = R.id.tb_contacts;
                     MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, R.id.tb_contacts);
                     if (toolbar != null) {
                        missingId = R.id.tv_contacts_error;
                        TextView errorView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_contacts_error);
                        if (errorView != null) {
                           // The root is cast to ConstraintLayout. The swipe-refresh layout is
                           // passed as its own argument rather than as the root, so the root and
                           // the refresh container are separate views in this layout.
                           return new ContactsBinding((ConstraintLayout)rootView, progressBinding, recyclerView, refreshLayout, toolbar, errorView);
                        }
                     }
                  }
               }
            }

            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Variant 7 returns RecyclerLayoutBinding.bind of the root. Variants 18, 21 and 25 do
         // exactly the same, so all four produce interchangeable results.
         case 7:
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return RecyclerLayoutBinding.bind(fragment.requireView());
         // Variant 8 checks an OK button, a toolbar with the generic id toolbar, and the generic
         // ids tv_subtitle and tv_title. Because the ids are generic, any layout that uses them
         // under this root satisfies the lookups.
         case 8: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.btn_no_astral_signature_ok;
            MaterialButton okButton = (MaterialButton)ViewBindings.findChildViewById(rootView, R.id.btn_no_astral_signature_ok);
            if (okButton != null) {
               missingId = R.id.toolbar;
               // R.id.toolbar is also looked up by variants 20 and 23. findChildViewById returns
               // the first match beneath the root, so each layout must contain only one view with
               // this id for the right one to be picked.
               MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, R.id.toolbar);
               if (toolbar != null) {
                  missingId = R.id.tv_subtitle;
                  TextView subtitleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
                  if (subtitleView != null) {
                     missingId = R.id.tv_title;
                     TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_title);
                     if (titleView != null) {
                        // The constructor receives only the root and the OK button. The toolbar
                        // and both text lookups must still succeed to reach this line, so removing
                        // any of those views from the layout makes binding throw.
                        return new ActionButtonBinding((ConstraintLayout)rootView, okButton);
                     }
                  }
               }
            }

            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Variant 9 builds CardListBinding from four includes and a swipe-refresh layout. Three
         // of the includes are bound by the same CardBinding class and differ only in which
         // include view is passed in.
         case 9: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.layout_document_types_acts;
            View actsView = ViewBindings.findChildViewById(rootView, R.id.layout_document_types_acts);
            if (actsView != null) {
               // Each CardBinding.bind call wraps a different include: acts here, then payslips
               // and statements below. Swapping two include ids would silently attach the bindings
               // to the wrong cards, because all three have the same type.
               CardBinding actsBinding = CardBinding.bind(actsView);
               missingId = R.id.layout_document_types_company_chooser_toolbar;
               View companyChooserView = ViewBindings.findChildViewById(rootView, R.id.layout_document_types_company_chooser_toolbar);
               if (companyChooserView != null) {
                  // The company-chooser include is checked second, after acts. If both the acts
                  // card and the chooser are missing, only layout_document_types_acts is reported.
                  CompanyChooserBinding companyChooserBinding = CompanyChooserBinding.bind(companyChooserView);
                  missingId = R.id.layout_document_types_payslips;
                  View payslipsView = ViewBindings.findChildViewById(rootView, R.id.layout_document_types_payslips);
                  if (payslipsView != null) {
                     CardBinding payslipsBinding = CardBinding.bind(payslipsView);
                     missingId = R.id.layout_document_types_statements;
                     View statementsView = ViewBindings.findChildViewById(rootView, R.id.layout_document_types_statements);
                     if (statementsView != null) {
                        CardBinding statementsBinding = CardBinding.bind(statementsView);
                        missingId = R.id.sr_document_types;
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, R.id.sr_document_types);
                        if (refreshLayout != null) {
                           // Argument order is acts, company chooser, payslips, statements, then
                           // refresh. This differs from the order of card types alone, so the
                           // company-chooser binding must stay in second place.
                           return new CardListBinding((ConstraintLayout)rootView, actsBinding, companyChooserBinding, payslipsBinding, statementsBinding, refreshLayout);
                        }
                     }
                  }
               }
            }

            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Variant 10 builds PayslipsBinding. Unlike variants 1 and 2, it wraps its progress
         // include with MultiLayoutBinding.bindProgress instead of CardProgressBinding.bind, so
         // the two include layouts are bound by different classes.
         case 10: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.i_payslips_progress;
            View progressView = ViewBindings.findChildViewById(rootView, R.id.i_payslips_progress);
            if (progressView != null) {
               // bindProgress is a named factory on MultiLayoutBinding rather than the plain bind
               // that other include bindings use. The included layout under i_payslips_progress
               // must match what bindProgress expects.
               MultiLayoutBinding progressBinding = MultiLayoutBinding.bindProgress(progressView);
               missingId = R.id.rv_payslips;
               RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_payslips);
               if (recyclerView != null) {
                  missingId = R.id.sr_payslips;
                  SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, R.id.sr_payslips);
                  if (refreshLayout != null) {
                     missingId = R.id.tb_payslips;
                     MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, R.id.tb_payslips);
                     if (toolbar != null) {
                        missingId = R.id.tv_no_payslips_hint;
                        TextView hintView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_no_payslips_hint);
                        if (hintView != null) {
                           // The no-payslips hint is the last argument and the last lookup. A
                           // layout without it fails only after the toolbar and the other views
                           // have been found.
                           return new PayslipsBinding((ConstraintLayout)rootView, progressBinding, recyclerView, refreshLayout, toolbar, hintView);
                        }
                     }
                  }
               }
            }

            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Variant 11 builds InfoMessageBinding from a FilledProgressButton, an icon, a toolbar
         // and subtitle and title texts.
         case 11: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.btn_info_message_action;
            // The cast requires the view under btn_info_message_action to be a
            // FilledProgressButton or a subclass of it. A plain MaterialButton with this id would
            // pass the null check and then throw ClassCastException here.
            FilledProgressButton actionButton = (FilledProgressButton)ViewBindings.findChildViewById(rootView, R.id.btn_info_message_action);
            if (actionButton != null) {
               missingId = R.id.iv_info_message_icon;
               ImageView iconView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_info_message_icon);
               if (iconView != null) {
                  missingId = R.id.tb_info_message;
                  MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, R.id.tb_info_message);
                  if (toolbar != null) {
                     missingId = R.id.tv_info_message_subtitle;
                     TextView subtitleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_info_message_subtitle);
                     if (subtitleView != null) {
                        missingId = R.id.tv_info_message_title;
                        TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_info_message_title);
                        if (titleView != null) {
                           // All five found views are passed, in lookup order, after the
                           // ConstraintLayout root.
                           return new InfoMessageBinding((ConstraintLayout)rootView, actionButton, iconView, toolbar, subtitleView, titleView);
                        }
                     }
                  }
               }
            }

            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Variant 12 builds UserOrdersBinding from an app bar, a toolbar, tabs and a ViewPager2,
         // with a LinearLayout root.
         case 12: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.abl_user_orders;
            // The app bar is the first required lookup. A layout without abl_user_orders fails
            // here and reports that id, even though the app bar is not among the constructor
            // arguments.
            AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, R.id.abl_user_orders);
            if (appBarLayout != null) {
               missingId = R.id.tb_user_orders;
               MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, R.id.tb_user_orders);
               if (toolbar != null) {
                  missingId = R.id.tl_user_orders;
                  TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, R.id.tl_user_orders);
                  if (tabLayout != null) {
                     missingId = R.id.vp_user_orders;
                     ViewPager2 viewPager = (ViewPager2)ViewBindings.findChildViewById(rootView, R.id.vp_user_orders);
                     if (viewPager != null) {
                        // The constructor takes the root, toolbar, tab layout and pager. The app
                        // bar found above is required for success but is not stored.
                        return new UserOrdersBinding((LinearLayout)rootView, toolbar, tabLayout, viewPager);
                     }
                  }
               }
            }

            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Variant 13 builds ReferralsInviteeFilterBinding from apply and reset buttons, three
         // MaterialRadioButton options and their RadioGroup. The group is looked up last, so a
         // missing group is reported only after all three options are found.
         case 13: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.btn_referrals_invitees_filter_apply;
            MaterialButton applyButton = (MaterialButton)ViewBindings.findChildViewById(rootView, R.id.btn_referrals_invitees_filter_apply);
            if (applyButton != null) {
               missingId = R.id.btn_referrals_invitees_filter_reset;
               MaterialButton resetButton = (MaterialButton)ViewBindings.findChildViewById(rootView, R.id.btn_referrals_invitees_filter_reset);
               if (resetButton != null) {
                  missingId = R.id.rb_referrals_invitees_filter_complete;
                  MaterialRadioButton completeButton = (MaterialRadioButton)ViewBindings.findChildViewById(rootView, R.id.rb_referrals_invitees_filter_complete);
                  if (completeButton != null) {
                     missingId = R.id.rb_referrals_invitees_filter_in_progress;
                     MaterialRadioButton inProgressButton = (MaterialRadioButton)ViewBindings.findChildViewById(rootView, R.id.rb_referrals_invitees_filter_in_progress);
                     if (inProgressButton != null) {
                        missingId = R.id.rb_referrals_invitees_filter_not_complete;
                        MaterialRadioButton notCompleteButton = (MaterialRadioButton)ViewBindings.findChildViewById(rootView, R.id.rb_referrals_invitees_filter_not_complete);
                        if (notCompleteButton != null) {
                           missingId = R.id.rg_referrals_invitees_filter;
                           RadioGroup filterGroup = (RadioGroup)ViewBindings.findChildViewById(rootView, R.id.rg_referrals_invitees_filter);
                           if (filterGroup != null) {
                              // The three radio buttons are passed as separate fields in the same
                              // order they were looked up: complete, in progress, not complete.
                              // The group is passed last.
                              return new ReferralsInviteeFilterBinding((LinearLayout)rootView, applyButton, resetButton, completeButton, inProgressButton, notCompleteButton, filterGroup);
                           }
                        }
                     }
                  }
               }
            }

            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Variant 14 needs only rv_referrals_terms beneath a LinearLayout root.
         case 14: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_referrals_terms);
            if (recyclerView != null) {
               return new ReferralsTermsBinding((LinearLayout)rootView, recyclerView);
            }

            // missingId is set only after the single lookup has failed. With one candidate this
            // produces the same message as setting it beforehand: an id ending in
            // rv_referrals_terms.
            missingId = R.id.rv_referrals_terms;
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Variant 15 reuses the recycler id from variant 14 and also requires
         // tb_referrals_common. A layout that satisfies variant 15 therefore also contains
         // everything variant 14 needs, but not the reverse.
         case 15: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.rv_referrals_terms;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_referrals_terms);
            if (recyclerView != null) {
               missingId = R.id.tb_referrals_common;
               MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, R.id.tb_referrals_common);
               if (toolbar != null) {
                  // The LinearLayout root is followed by the recycler and then the toolbar, which
                  // is the same order as the lookups.
                  return new ReferralsCommonBinding((LinearLayout)rootView, recyclerView, toolbar);
               }
            }

            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Variant 16 builds RequisiteInfoBinding from nine TextViews in title and value pairs,
         // and it has the longest lookup chain in this method. For example, if only
         // tv_requisite_info_tin_value is missing, eight lookups succeed before the ninth returns
         // null and that id is reported.
         case 16: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.tv_requisite_info_bank_account_title;
            TextView bankAccountTitleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_requisite_info_bank_account_title);
            if (bankAccountTitleView != null) {
               missingId = R.id.tv_requisite_info_bank_account_value;
               TextView bankAccountValueView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_requisite_info_bank_account_value);
               if (bankAccountValueView != null) {
                  missingId = R.id.tv_requisite_info_bank_name;
                  TextView bankNameView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_requisite_info_bank_name);
                  if (bankNameView != null) {
                     missingId = R.id.tv_requisite_info_comment_title;
                     TextView commentTitleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_requisite_info_comment_title);
                     if (commentTitleView != null) {
                        missingId = R.id.tv_requisite_info_comment_value;
                        TextView commentValueView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_requisite_info_comment_value);
                        if (commentValueView != null) {
                           missingId = R.id.tv_requisite_info_name_title;
                           TextView nameTitleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_requisite_info_name_title);
                           if (nameTitleView != null) {
                              missingId = R.id.tv_requisite_info_name_value;
                              TextView nameValueView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_requisite_info_name_value);
                              if (nameValueView != null) {
                                 missingId = R.id.tv_requisite_info_tin_title;
                                 TextView tinTitleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_requisite_info_tin_title);
                                 if (tinTitleView != null) {
                                    missingId = R.id.tv_requisite_info_tin_value;
                                    TextView tinValueView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_requisite_info_tin_value);
                                    if (tinValueView != null) {
                                       // The constructor takes the nine text views in exactly the
                                       // order they were looked up: the bank account pair, the
                                       // bank name, the comment pair, the name pair and the TIN
                                       // pair.
                                       return new RequisiteInfoBinding((LinearLayout)rootView, bankAccountTitleView, bankAccountValueView, bankNameView, commentTitleView, commentValueView, nameTitleView, nameValueView, tinTitleView, tinValueView);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Variant 17 is the only branch that casts its root to FrameLayout. It requires a single
         // recycler, rv_agents, and reports its id the same way variant 14 does, by setting
         // missingId after the lookup fails.
         case 17: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_agents);
            if (recyclerView != null) {
               return new FrameRecyclerBinding((FrameLayout)rootView, recyclerView);
            }

            missingId = R.id.rv_agents;
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Same delegation as variant 7. The result depends only on the fragment's view, not on
         // which of these variants was chosen.
         case 18:
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return RecyclerLayoutBinding.bind(fragment.requireView());
         // Variant 19 builds DisposableListBinding. Its progress include is wrapped by
         // MultiLayoutBinding.bindProgress, and its list must be a DisposableRecyclerView.
         case 19: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.layout_statement_attachments_progress;
            View progressView = ViewBindings.findChildViewById(rootView, R.id.layout_statement_attachments_progress);
            if (progressView != null) {
               MultiLayoutBinding progressBinding = MultiLayoutBinding.bindProgress(progressView);
               missingId = R.id.rv_statement_attachments;
               // Casting to DisposableRecyclerView, rather than plain RecyclerView, requires that
               // exact custom view class or a subclass. A standard RecyclerView with this id
               // throws ClassCastException.
               DisposableRecyclerView recyclerView = (DisposableRecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_statement_attachments);
               if (recyclerView != null) {
                  missingId = R.id.srl_statement_attachments;
                  SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, R.id.srl_statement_attachments);
                  if (refreshLayout != null) {
                     missingId = R.id.t_statement_attachments;
                     MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, R.id.t_statement_attachments);
                     if (toolbar != null) {
                        // The refresh layout and the toolbar follow the recycler, matching the
                        // lookup order.
                        return new DisposableListBinding((ConstraintLayout)rootView, progressBinding, recyclerView, refreshLayout, toolbar);
                     }
                  }
               }
            }

            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Variant 20 builds StatementRejectionBinding from a FilledProgressButton, the reason
         // input, the reason input layout and the generic toolbar id.
         case 20: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.btn_statement_rejection;
            FilledProgressButton rejectionButton = (FilledProgressButton)ViewBindings.findChildViewById(rootView, R.id.btn_statement_rejection);
            if (rejectionButton != null) {
               missingId = R.id.et_statement_rejection_reason;
               TextInputEditText reasonInput = (TextInputEditText)ViewBindings.findChildViewById(rootView, R.id.et_statement_rejection_reason);
               if (reasonInput != null) {
                  missingId = R.id.til_statement_rejection_reason;
                  AppTextInputLayout reasonLayout = (AppTextInputLayout)ViewBindings.findChildViewById(rootView, R.id.til_statement_rejection_reason);
                  if (reasonLayout != null) {
                     missingId = R.id.toolbar;
                     MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, R.id.toolbar);
                     if (toolbar != null) {
                        // The constructor order is not the lookup order: the reason input comes
                        // before the rejection button here. Reordering the lookups needs no change
                        // to this call, but changing the call must follow the constructor's own
                        // parameter order.
                        return new StatementRejectionBinding((ConstraintLayout)rootView, reasonInput, rejectionButton, reasonLayout);
                     }
                  }
               }
            }

            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Same delegation as variant 7, producing a RecyclerLayoutBinding of the whole root.
         case 21:
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return RecyclerLayoutBinding.bind(fragment.requireView());
         // Variant 22 builds CreateStatementBinding. It uses the generic include id i_progress,
         // which variant 24 also uses, so each of those layouts must have a single view with that
         // id beneath the root.
         case 22: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.btn_create_statement;
            FilledProgressButton createButton = (FilledProgressButton)ViewBindings.findChildViewById(rootView, R.id.btn_create_statement);
            if (createButton != null) {
               missingId = R.id.i_progress;
               View progressView = ViewBindings.findChildViewById(rootView, R.id.i_progress);
               if (progressView != null) {
                  // The i_progress include is bound with CardProgressBinding. Variant 24 does the
                  // same, so the included layout under this id must suit that class in both
                  // screens.
                  CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                  missingId = R.id.rv_create_statement;
                  RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_create_statement);
                  if (recyclerView != null) {
                     missingId = R.id.srl_create_statement;
                     SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, R.id.srl_create_statement);
                     if (refreshLayout != null) {
                        missingId = R.id.t_create_statement;
                        MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, R.id.t_create_statement);
                        if (toolbar != null) {
                           // The six arguments follow lookup order: create button, progress
                           // binding, recycler, refresh layout, toolbar.
                           return new CreateStatementBinding((ConstraintLayout)rootView, createButton, progressBinding, recyclerView, refreshLayout, toolbar);
                        }
                     }
                  }
               }
            }

            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Variant 23 builds FullScreenBinding from an outlined and a filled progress button, two
         // progress includes, an actions row, a recycler, a refresh layout and the generic
         // toolbar.
         case 23: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.btn_statement_details_cancel;
            OutlinedProgressButton cancelButton = (OutlinedProgressButton)ViewBindings.findChildViewById(rootView, R.id.btn_statement_details_cancel);
            if (cancelButton != null) {
               missingId = R.id.btn_statement_details_ok;
               FilledProgressButton okButton = (FilledProgressButton)ViewBindings.findChildViewById(rootView, R.id.btn_statement_details_ok);
               if (okButton != null) {
                  missingId = R.id.layout_statement_details_overlayless_progress;
                  View overlaylessProgressView = ViewBindings.findChildViewById(rootView, R.id.layout_statement_details_overlayless_progress);
                  if (overlaylessProgressView != null) {
                     // The overlayless progress include is bound with
                     // MultiLayoutBinding.bindProgress. The ordinary progress include below uses
                     // CardProgressBinding. The two includes therefore have different binding
                     // types and cannot be swapped.
                     MultiLayoutBinding overlaylessProgressBinding = MultiLayoutBinding.bindProgress(overlaylessProgressView);
                     missingId = R.id.layout_statement_details_progress;
                     View progressView = ViewBindings.findChildViewById(rootView, R.id.layout_statement_details_progress);
                     if (progressView != null) {
                        CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                        missingId = R.id.ll_statement_details_actions;
                        // The actions LinearLayout is required for success. It is found and
                        // checked here but is not among the constructor arguments below.
                        LinearLayout actionsLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ll_statement_details_actions);
                        if (actionsLayout != null) {
                           missingId = R.id.rv_statement_details;
                           RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_statement_details);
                           if (recyclerView != null) {
                              missingId = R.id.srl_statement_details;
                              SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, R.id.srl_statement_details);
                              if (refreshLayout != null) {
                                 missingId = R.id.toolbar;
                                 MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                 if (toolbar != null) {
                                    // The cancel button is passed as an OutlinedProgressButton and
                                    // the OK button as a FilledProgressButton, matching the casts
                                    // above. Both progress bindings come next, overlayless first.
                                    return new FullScreenBinding((ConstraintLayout)rootView, cancelButton, okButton, overlaylessProgressBinding, progressBinding, recyclerView, refreshLayout, toolbar);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Variant 24 builds TitledListBinding from a progress include, a company-chooser include,
         // a recycler, a refresh layout, and empty and title texts.
         case 24: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.i_progress;
            View progressView = ViewBindings.findChildViewById(rootView, R.id.i_progress);
            if (progressView != null) {
               CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
               missingId = R.id.layout_company_chooser_toolbar;
               View companyChooserView = ViewBindings.findChildViewById(rootView, R.id.layout_company_chooser_toolbar);
               if (companyChooserView != null) {
                  // CompanyChooserBinding.bind is also used by variant 9, but under the different
                  // id layout_company_chooser_toolbar. So the same included layout is found
                  // through a per-screen id.
                  CompanyChooserBinding companyChooserBinding = CompanyChooserBinding.bind(companyChooserView);
                  missingId = R.id.rv_statements;
                  RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_statements);
                  if (recyclerView != null) {
                     missingId = R.id.srl_statements;
                     SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, R.id.srl_statements);
                     if (refreshLayout != null) {
                        missingId = R.id.tv_statements_empty;
                        TextView emptyView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_statements_empty);
                        if (emptyView != null) {
                           missingId = R.id.tv_statements_title;
                           TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_statements_title);
                           if (titleView != null) {
                              // The empty-state text is the first constructor argument, ahead of
                              // the ConstraintLayout root, and the progress binding comes last.
                              // The title text must be found to reach this line but is not passed.
                              return new TitledListBinding(emptyView, (ConstraintLayout)rootView, recyclerView, refreshLayout, companyChooserBinding, progressBinding);
                           }
                        }
                     }
                  }
               }
            }

            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Same delegation as variant 7. It is the last of the four variants that return
         // RecyclerLayoutBinding.
         case 25:
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return RecyclerLayoutBinding.bind(fragment.requireView());
         // Variant 26 builds FaqDialogBinding from an action button, an image, and description and
         // title texts, under a LinearLayout root.
         case 26: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.btn_system_faq_dialog_action;
            MaterialButton actionButton = (MaterialButton)ViewBindings.findChildViewById(rootView, R.id.btn_system_faq_dialog_action);
            if (actionButton != null) {
               missingId = R.id.imv_system_faq_dialog_image;
               ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.imv_system_faq_dialog_image);
               if (imageView != null) {
                  missingId = R.id.tv_system_faq_dialog_desc;
                  TextView descriptionView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_system_faq_dialog_desc);
                  if (descriptionView != null) {
                     missingId = R.id.tv_system_faq_dialog_title;
                     TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_system_faq_dialog_title);
                     if (titleView != null) {
                        // The arguments follow lookup order: button, image, description, then
                        // title.
                        return new FaqDialogBinding((LinearLayout)rootView, actionButton, imageView, descriptionView, titleView);
                     }
                  }
               }
            }

            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Variant 27 builds IdentificationFormBinding. It finds an IdentificationProgressToolbar,
         // wraps a continue-button include with ContainerBinding.bindButton, and requires a
         // recycler and two texts.
         case 27: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.ipt_identification_id_card;
            IdentificationProgressToolbar progressToolbar = (IdentificationProgressToolbar)ViewBindings.findChildViewById(rootView, R.id.ipt_identification_id_card);
            if (progressToolbar != null) {
               missingId = R.id.layout_identification_button_id_card_continue;
               View continueView = ViewBindings.findChildViewById(rootView, R.id.layout_identification_button_id_card_continue);
               if (continueView != null) {
                  // bindButton is used here, in variant 28 and in the default branch, so all three
                  // continue or start includes must match the layout that
                  // ContainerBinding.bindButton expects.
                  ContainerBinding continueBinding = ContainerBinding.bindButton(continueView);
                  missingId = R.id.rv_identification_id_card;
                  RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_identification_id_card);
                  if (recyclerView != null) {
                     missingId = R.id.tv_identification_id_card_subtitle;
                     TextView subtitleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_identification_id_card_subtitle);
                     if (subtitleView != null) {
                        missingId = R.id.tv_identification_id_card_title;
                        TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_identification_id_card_title);
                        if (titleView != null) {
                           // The subtitle is passed before the title, matching the lookup order,
                           // after the toolbar, the continue binding and the recycler.
                           return new IdentificationFormBinding((LinearLayout)rootView, progressToolbar, continueBinding, recyclerView, subtitleView, titleView);
                        }
                     }
                  }
               }
            }

            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Variant 28 builds IdentificationToolbarBinding. It checks two images, a start-button
         // include, a toolbar and four texts, eight lookups in all.
         case 28: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.iv_identification_intro_passport;
            ImageView passportImageView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_identification_intro_passport);
            if (passportImageView != null) {
               missingId = R.id.iv_identification_intro_selfie;
               ImageView selfieImageView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_identification_intro_selfie);
               if (selfieImageView != null) {
                  missingId = R.id.layout_identification_intro_start;
                  View startView = ViewBindings.findChildViewById(rootView, R.id.layout_identification_intro_start);
                  if (startView != null) {
                     ContainerBinding startBinding = ContainerBinding.bindButton(startView);
                     missingId = R.id.tb_identification_intro;
                     MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, R.id.tb_identification_intro);
                     if (toolbar != null) {
                        missingId = R.id.tv_identification_intro_passport;
                        TextView passportTextView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_identification_intro_passport);
                        if (passportTextView != null) {
                           missingId = R.id.tv_identification_intro_selfie;
                           TextView selfieTextView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_identification_intro_selfie);
                           if (selfieTextView != null) {
                              missingId = R.id.tv_identification_intro_subtitle;
                              TextView subtitleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_identification_intro_subtitle);
                              if (subtitleView != null) {
                                 missingId = R.id.tv_identification_intro_title;
                                 TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_identification_intro_title);
                                 if (titleView != null) {
                                    // Only the root, the start-button binding and the toolbar are
                                    // passed. The two images and four texts must still all be
                                    // present, because each missing one throws before this return.
                                    return new IdentificationToolbarBinding((ConstraintLayout)rootView, startBinding, toolbar);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            // Same failure path as the other explicit cases. For instance, a missing
            // iv_identification_intro_selfie is reported even when the start include and the texts
            // are present.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Every variant outside 0 to 28 lands here, including negatives. The branch mirrors
         // variant 27 but uses passport ids, and it returns IdentificationProgressBinding.
         default: {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            rootView = fragment.requireView();
            missingId = R.id.ipt_identification_passport;
            IdentificationProgressToolbar progressToolbar = (IdentificationProgressToolbar)ViewBindings.findChildViewById(rootView, R.id.ipt_identification_passport);
            if (progressToolbar != null) {
               missingId = R.id.layout_identification_button_passport_continue;
               View continueView = ViewBindings.findChildViewById(rootView, R.id.layout_identification_button_passport_continue);
               if (continueView != null) {
                  // The passport continue include is wrapped with the same
                  // ContainerBinding.bindButton factory used in variant 27.
                  ContainerBinding continueBinding = ContainerBinding.bindButton(continueView);
                  missingId = R.id.rv_identification_passport;
                  RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_identification_passport);
                  if (recyclerView != null) {
                     missingId = R.id.tv_identification_passport_subtitle;
                     TextView subtitleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_identification_passport_subtitle);
                     if (subtitleView != null) {
                        missingId = R.id.tv_identification_passport_title;
                        TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_identification_passport_title);
                        if (titleView != null) {
                           // The subtitle and title lookups must succeed for this return to be
                           // reached, but the constructor receives only the root, the progress
                           // toolbar, the continue binding and the recycler.
                           return new IdentificationProgressBinding((LinearLayout)rootView, progressToolbar, continueBinding, recyclerView);
                        }
                     }
                  }
               }
            }

            // Because this is the default branch, an unexpected variant whose layout lacks the
            // passport ids fails here, with a message naming ipt_identification_passport or a
            // later passport id.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }
   }

   /**
    * Erased Function1 entry point that Kotlin callers use. A non-Fragment argument fails with
    * ClassCastException at the cast, and a null argument is passed through to the typed invoke,
    * whose parameter check rejects it.
    */
   @Override
   public final Object invoke(Object fragment) {
      // Every case, default included, makes the same call. So the variant decides the result only
      // through the switch inside invoke(Fragment), and adding a variant there needs no change
      // here.
      switch (this.variant) {
         case 0:
            return this.invoke((Fragment)fragment);
         case 1:
            return this.invoke((Fragment)fragment);
         case 2:
            return this.invoke((Fragment)fragment);
         case 3:
            return this.invoke((Fragment)fragment);
         case 4:
            return this.invoke((Fragment)fragment);
         case 5:
            return this.invoke((Fragment)fragment);
         case 6:
            return this.invoke((Fragment)fragment);
         case 7:
            return this.invoke((Fragment)fragment);
         case 8:
            return this.invoke((Fragment)fragment);
         case 9:
            return this.invoke((Fragment)fragment);
         case 10:
            return this.invoke((Fragment)fragment);
         case 11:
            return this.invoke((Fragment)fragment);
         case 12:
            return this.invoke((Fragment)fragment);
         case 13:
            return this.invoke((Fragment)fragment);
         case 14:
            return this.invoke((Fragment)fragment);
         case 15:
            return this.invoke((Fragment)fragment);
         case 16:
            return this.invoke((Fragment)fragment);
         case 17:
            return this.invoke((Fragment)fragment);
         case 18:
            return this.invoke((Fragment)fragment);
         case 19:
            return this.invoke((Fragment)fragment);
         case 20:
            return this.invoke((Fragment)fragment);
         case 21:
            return this.invoke((Fragment)fragment);
         case 22:
            return this.invoke((Fragment)fragment);
         case 23:
            return this.invoke((Fragment)fragment);
         case 24:
            return this.invoke((Fragment)fragment);
         case 25:
            return this.invoke((Fragment)fragment);
         case 26:
            return this.invoke((Fragment)fragment);
         case 27:
            return this.invoke((Fragment)fragment);
         case 28:
            return this.invoke((Fragment)fragment);
         // Values outside 0 to 28 take this path and reach the default branch of invoke(Fragment),
         // which builds IdentificationProgressBinding.
         default:
            return this.invoke((Fragment)fragment);
      }
   }
}
