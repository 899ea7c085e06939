/*
 * Serves two roles, chosen by a number fixed at construction. The four shared instances turn a
 * SimpleContext's MoreState into a copy with a new LoadingState. Any other number turns a fragment
 * into a MoreBinding by looking up each required child view. invoke does the casting and view
 * binding, and reduce does the state work. Binding stops at the first missing view and throws
 * NullPointerException naming that view's resource.
 */
package app.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.binding4.CompanyChooserBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core.view.DisposableRecyclerView;
import taxi.caspiy.R;
import app.context.SimpleContext;
import bindings.MoreBinding;
import bindings.ShimmerBinding;

// Ids 0-3 are loading-state reducers; any other id binds the More screen views of a fragment.
public final class MoreLambdas extends Lambda implements Function1 {

	/**
	 * These are the shared instances for ids 0 to 3, giving LOADING, LOADED, REFRESHING and LOADED
	 * again; ids 1 and 3 produce the same result.
	 */
	public final static MoreLambdas loadingReducer = new MoreLambdas(0);
	public final static MoreLambdas loadedReducer = new MoreLambdas(1);
	public final static MoreLambdas refreshingReducer = new MoreLambdas(2);
	public final static MoreLambdas fallbackReducer = new MoreLambdas(3);
	/**
	 * Picks the branch in invoke and reduce. The Function1 arity given to Lambda is 1 for every
	 * instance.
	 */
	public final int arity;
	public MoreLambdas(int arity) {
		super(1);
		this.arity = arity;
	}

	@Override
	public final Object invoke(Object obj) {
		// Ids 0 to 3 all cast the argument to SimpleContext and defer to reduce, which switches on
		// the same id again.
		switch (arity) {
			case 0 -> {
				SimpleContext ctx = (SimpleContext) obj;
				return (reduce(ctx));
			}
			case 1 -> {
				SimpleContext ctx = (SimpleContext) obj;
				return (reduce(ctx));
			}
			case 2 -> {
				SimpleContext ctx = (SimpleContext) obj;
				return (reduce(ctx));
			}
			case 3 -> {
				SimpleContext ctx = (SimpleContext) obj;
				return (reduce(ctx));
			}
			default -> {
				Fragment fragment = (Fragment) obj;
				// requireView throws IllegalStateException when the fragment has no view, so this
				// branch needs a created view.
				Intrinsics.checkNotNullParameter(fragment, "fragment");
				View view = fragment.requireView();
				// viewId always holds the id currently being looked up in the root view. After a
				// failed lookup it names the missing view for the message at the end.
				int viewId;
				viewId = R.id.cl_more_container;
				ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_more_container);
				missingView: {
					if (constraintLayout != null) {
						viewId = R.id.layout_company_chooser_toolbar;
						View toolbarView = ViewBindings.findChildViewById(view, R.id.layout_company_chooser_toolbar);
						if (toolbarView != null) {
							CompanyChooserBinding companyChooserBinding = CompanyChooserBinding.bind(toolbarView);
							viewId = R.id.layout_shimmer;
							View shimmerView = ViewBindings.findChildViewById(view, R.id.layout_shimmer);
							if (shimmerView != null) {
								// The shimmer children are searched inside shimmerView, and
								// shimmerChildId tracks the current one in the same way. The
								// barrier and placeholder views are only checked for presence, not
								// kept.
								int shimmerChildId = R.id.barrier;
								if ((Barrier) ViewBindings.findChildViewById(shimmerView, R.id.barrier) != null) {
									shimmerChildId = R.id.descPlaceHolder;
									if (ViewBindings.findChildViewById(shimmerView, R.id.descPlaceHolder) != null) {
										shimmerChildId = R.id.menuItemIconPlaceHolder;
										if (ViewBindings.findChildViewById(shimmerView, R.id.menuItemIconPlaceHolder) != null) {
											shimmerChildId = R.id.menuItemIconPlaceHolder2;
											if (ViewBindings.findChildViewById(shimmerView, R.id.menuItemIconPlaceHolder2) != null) {
												shimmerChildId = R.id.menuItemTextPlaceHolder;
												if (ViewBindings.findChildViewById(shimmerView, R.id.menuItemTextPlaceHolder) != null) {
													shimmerChildId = R.id.menuItemTextPlaceHolder2;
													if (ViewBindings.findChildViewById(shimmerView, R.id.menuItemTextPlaceHolder2) != null) {
														shimmerChildId = R.id.notificationPlaceHolder;
														if (ViewBindings.findChildViewById(shimmerView, R.id.notificationPlaceHolder) != null) {
															// The shimmer root is cast to ShimmerFrameLayout and
															// passed as both arguments of ShimmerBinding.
															ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) shimmerView;
															if (ViewBindings.findChildViewById(shimmerView, R.id.titlePlaceHolder) != null) {
																ShimmerBinding shimmerBinding = new ShimmerBinding(shimmerFrameLayout, shimmerFrameLayout);
																viewId = R.id.rv_more;
																DisposableRecyclerView disposableRecyclerView = (DisposableRecyclerView) ViewBindings.findChildViewById(view, R.id.rv_more);
																if (disposableRecyclerView != null) {
																	viewId = R.id.sr_more;
																	SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.sr_more);
																	if (swipeRefreshLayout != null) {

																		// Reached only when every lookup succeeded; the
																		// fragment's root view is cast to FrameLayout.
																		return (new MoreBinding((FrameLayout) view, constraintLayout, companyChooserBinding, shimmerBinding, disposableRecyclerView, swipeRefreshLayout));
																	}
																}
																// A missing rv_more or sr_more leaves the labeled
																// block with viewId already set to that id. Example:
																// if sr_more is absent, viewId is R.id.sr_more and
																// the exception below names it.
																break missingView;
															}
															// Set only when titlePlaceHolder is missing. For
															// earlier shimmer misses, shimmerChildId already
															// holds the id that failed.
															shimmerChildId = R.id.titlePlaceHolder;
														}
													}
												}
											}
										}
									}
								}
								String resourceName = shimmerView.getResources().getResourceName(shimmerChildId);
								throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
							}
						}
					}
				}
				// Also reached when cl_more_container, the toolbar or the shimmer layout itself is
				// missing.
				String resourceName = view.getResources().getResourceName(viewId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
		}
	}

	/**
	 * Replaces only the loading state of the current MoreState, passing null for the first two
	 * values and 3 as the last argument. Ids above 2 fall through to LOADED.
	 */
	public final MoreState reduce(SimpleContext ctx) {
		switch (arity) {
			case 0 -> {
				Intrinsics.checkNotNullParameter(ctx, "$this$reduce");
				MoreState ctxState = (MoreState) ctx.state;
				return (MoreState.copy(ctxState, null, null, LoadingState.LOADING, 3));
			}
			case 1 -> {
				Intrinsics.checkNotNullParameter(ctx, "$this$reduce");
				MoreState ctxState2 = (MoreState) ctx.state;
				return (MoreState.copy(ctxState2, null, null, LoadingState.LOADED, 3));
			}
			case 2 -> {
				Intrinsics.checkNotNullParameter(ctx, "$this$reduce");
				MoreState ctxState3 = (MoreState) ctx.state;
				return (MoreState.copy(ctxState3, null, null, LoadingState.REFRESHING, 3));
			}
			default -> {
				Intrinsics.checkNotNullParameter(ctx, "$this$reduce");
				MoreState ctxState4 = (MoreState) ctx.state;
				return (MoreState.copy(ctxState4, null, null, LoadingState.LOADED, 3));
			}
		}
	}
}
