/*
 * Shows a transient message view inside an activity's window. Settings accumulate in one
 * StoryProgressState, reachable through three public fields and a few setters, and nothing is
 * built until display() or show() calls buildView. buildView inflates a SwipeDismissView, styles
 * it from theme attributes and those settings, and schedules its own removal. display() then
 * places the view in the decor view or, for bottom gravity, in the content frame, first waiting
 * for any visible SwipeDismissView there to finish dismissing. The companion dismiss() clears the
 * first such view from each of those two containers.
 */
package swipeview

import android.app.Activity
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.preferences.ClickListener
import com.bumptech.glide.c_2
import androidx.core.view.isVisible
import com.google.android.material.color.MaterialColors
import androidx.core.content.ContextCompat
import referrals.rotation.SnackbarListener
import taxi.caspiy.R

class SnackbarBuilder(private val activity: FragmentActivity) {
    /**
     * Shared settings with defaults: visible, auto-dismissing after 2000 ms, top gravity. So a
     * plain setMessage followed by display() shows at the top and removes itself after two
     * seconds.
     */
    private val content: StoryProgressState = StoryProgressState().apply {
        visible = true
        expanded = true
        durationMillis = 2000L
        startIndex = Gravity.TOP
    }

    /** The same settings, read by callers that style the cookie before showing it. */
    @JvmField
    val state: StoryProgressState = content

    /** The same settings under the names other callers read them by. */
    @JvmField
    val style: StoryProgressState = content

    /**
     * A third name for the same object. Changes through any of the three fields, or through the
     * setters, reach the next display(), because buildView reads the settings only then.
     */
    @JvmField
    val params: StoryProgressState = content

    /**
     * Doubles the auto-dismiss delay to 4000 ms. It has effect only if called before display().
     */
    fun setLongDuration() {
        content.durationMillis = 4000L
    }

    fun setMessage(message: String) {
        content.text = message
    }

    /**
     * Same as setMessage; the text is shown only if it is non-empty.
     */
    fun setText(message: String) = setMessage(message)

    /**
     * The view is built from [state] when it is shown, so styling needs no step of its own; these
     * keep the builder's calling order.
     */
    fun applyStyle() = Unit

    fun build() = Unit

    fun prepare() = Unit

    /**
     * Same as display().
     */
    fun show() = display()

    /**
     * Each call builds a new view, so calling it twice adds two views rather than reusing one.
     */
    fun display() {
        val v = buildView(content)
        var decorView = activity.window.decorView as ViewGroup
        val parent = decorView.findViewById<ViewGroup>(android.R.id.content)
        if (v.parent == null) {
            // Bottom views go into the content frame and all others into the decor view. These are
            // the same two containers that dismiss() searches.
            if (v.gravity == Gravity.BOTTOM) {
                decorView = parent
            }
            if (v.parent == null) {
                // Scans from the top-most child down, so the newest still-visible SwipeDismissView
                // is the one the new view waits for.
                for (i in decorView.childCount - 1 downTo 0) {
                    val child = decorView.getChildAt(i)
                    if (child is SwipeDismissView) {
                        if (!child.dismissed) {
                            // Before waiting, the first still-visible older SwipeDismissView below
                            // it is marked dismissed, has its pending callbacks dropped and its
                            // listener told, and has its removal posted after 200 ms. Only one
                            // such older view is cleared per call.
                            for (j in 0 until i) {
                                val otherChild = decorView.getChildAt(j)
                                if (otherChild is SwipeDismissView) {
                                    if (!otherChild.dismissed) {
                                        otherChild.dismissed = true
                                        otherChild.handler.removeCallbacksAndMessages(null)
                                        val listener = otherChild.listener
                                        listener?.let {
                                            otherChild.listener?.onDismissed()
                                        }
                                        otherChild.handler.postDelayed(
                                            ViewRemovalRunnable(otherChild, 0),
                                            200L
                                        )
                                        break
                                    }
                                }
                            }
                            // The new view is added only from the dismiss callback of the visible
                            // view, and the wrapper receives that view's existing listener. The
                            // return skips the immediate add below.
                            child.dismiss(object : SnackbarListener(child.listener) {
                                override fun onDismissed() {
                                    decorView.addView(v)
                                }
                            })
                            return
                        }
                    }
                }
                // No visible SwipeDismissView was found in the container, so the view is added at
                // once.
                decorView.addView(v)
            }
        }
    }

    /**
     * Inflates into the new view either the layout whose id is held in endIndex or the default
     * cookie layout. It then binds the child views and applies theme and settings. The returned
     * view is not yet attached to any window.
     */
    private fun buildView(config: StoryProgressState): SwipeDismissView {
        val v = SwipeDismissView(activity)
        if (config.endIndex != 0) {
            View.inflate(v.context, config.endIndex, v)
            val ac = config.listener
            // With a listener set, the custom layout's btnAction shows only when actionText is
            // non-null. A non-null bottomMargin replaces all margins of the cookie container with
            // that single bottom value, and the cast requires the container to have LinearLayout
            // params.
            if (ac != null) {
                val cookie = v.getChildAt(0)
                val actionTitle = ac.actionText
                val newMargin = ac.bottomMargin
                val clickListener = ac.onAction
                val actionView = cookie.findViewById<Button>(R.id.btnAction)
                actionView.isVisible = actionTitle != null
                actionView.text = actionTitle
                c_2.e(actionView, ClickListener(clickListener))
                val contentLayout = cookie.findViewById<ViewGroup>(R.id.cookie)
                if (newMargin != null) {
                    val layoutParams = contentLayout.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(0, 0, 0, newMargin)
                    contentLayout.layoutParams = layoutParams
                }
            }
        } else {
            View.inflate(v.context, R.layout.layout_cookie, v)
        }
        // Pins the inflated root to the bottom of its parent when its layout params are
        // LinearLayout params.
        if (v.getChildAt(0).layoutParams is LinearLayout.LayoutParams) {
            val layoutParams = v.getChildAt(0).layoutParams as LinearLayout.LayoutParams
            layoutParams.gravity = Gravity.BOTTOM
        }
        v.content = v.findViewById(R.id.cookie)
        v.titleView = v.findViewById(R.id.tv_title)
        v.subtitleView = v.findViewById(R.id.tv_message)
        v.iconView = v.findViewById(R.id.iv_icon)
        v.actionView = v.findViewById(R.id.btn_action)

        // The five-view check and the theme colors apply only when the default layout was
        // inflated.
        if (config.endIndex == 0) {
            if (v.content == null ||
                v.titleView == null ||
                v.subtitleView == null ||
                v.iconView == null ||
                v.actionView == null
            ) {
                throw RuntimeException("Your custom cookie view is missing one of the default required views")
            }
            val context = v.context
            // A missing color attribute falls back to -1, which as a color int is opaque white.
            // The background instead falls back to default_bg_color.
            val titleColor = MaterialColors.getColor(context,
                R.attr.cookieTitleColor,
                -1)
            val messageColor = MaterialColors.getColor(context,
                R.attr.cookieMessageColor,
                -1)
            val buttonColor = MaterialColors.getColor(context,
                R.attr.cookieActionColor,
                -1)
            val backgroundColor = MaterialColors.getColor(context,
                R.attr.cookieBackgroundColor,
                ContextCompat.getColor(context, R.color.default_bg_color)
            )
            v.titleView.setTextColor(titleColor)
            v.subtitleView.setTextColor(messageColor)
            v.actionView.setTextColor(buttonColor)
            v.content.setBackgroundColor(backgroundColor)
        }
        // The view itself handles touches on the content area.
        v.content.setOnTouchListener(v)
        v.autoDismissDelay = config.durationMillis
        v.gravity = config.startIndex
        // These four fields are given animation resource ids, and the pair actually loaded is
        // chosen by gravity further down.
        v.startMargin = R.anim.slide_in_from_top
        v.endMargin = R.anim.slide_in_from_bottom
        v.topMargin = R.anim.slide_out_to_top
        v.bottomMargin = R.anim.slide_out_to_bottom
        // enabled and pending come from visible and expanded, and pending decides below whether
        // removal is scheduled.
        v.enabled = config.visible
        v.pending = config.expanded
        v.listener = null
        val titleView = v.titleView
        val title = null
        if (titleView != null && TextUtils.isEmpty(title).not()) {
            titleView.visibility = View.VISIBLE
            titleView.text = title
            val a = v.context.theme
                .obtainStyledAttributes(intArrayOf(R.attr.cookieTitleSize))
            val titleTextSize = try {
                a.getDimensionPixelSize(0 /*index*/, 0 /*default*/).toFloat()
            } finally {
                a.recycle()
            }
            if (titleTextSize > 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
            }
        }
        val subtitleView = v.subtitleView
        // The message appears only for non-empty text. A non-zero currentIndex is used as a color
        // resource and overrides the themed message color set above.
        if (subtitleView != null && TextUtils.isEmpty(config.text).not()) {
            subtitleView.visibility = View.VISIBLE
            subtitleView.text = config.text
            if (config.currentIndex != 0) {
                subtitleView.setTextColor(ContextCompat.getColor(v.context, config.currentIndex))
            }
            val a = v.context.theme
                .obtainStyledAttributes(intArrayOf(R.attr.cookieMessageSize))
            val messageTextSize = try {
                a.getDimensionPixelSize(0 /*index*/, 0 /*default*/).toFloat()
            } finally {
                a.recycle()
            }
            // The size attribute defaults to 0 here, so when the theme lacks it the layout's own
            // text size is kept.
            if (messageTextSize > 0) {
                subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageTextSize)
            }
        }
        val actionView = v.actionView
        val actionTitle = null

        if (actionView != null) {
            TextUtils.isEmpty(actionTitle)
        }
        // A non-zero segmentCount is used as a color resource and overrides the themed background,
        // because it runs after it.
        if (config.segmentCount != 0) {
            v.content.setBackgroundColor(ContextCompat.getColor(v.context, config.segmentCount))
        }
        val defaultPadding = v.context.resources.getDimensionPixelSize(R.dimen.padding_default)
        // The padding comes from cookiePadding in the theme, else padding_default. It is applied
        // on all four sides, but only for bottom gravity.
        val padding = v.context
            .theme.obtainStyledAttributes(intArrayOf(R.attr.cookiePadding))
            .let { a ->
                try {
                    a.getDimensionPixelSize(0, defaultPadding)
                } finally {
                    a.recycle()
                }
            }
        if (v.gravity == Gravity.BOTTOM) {
            v.content.setPadding(padding,
                padding,
                padding,
                padding)
        }
        // Bottom gravity slides in from and out to the bottom; any other gravity uses the top
        // animations.
        val animationId = if (v.gravity == Gravity.BOTTOM) v.endMargin else v.startMargin
        v.setAnimation(AnimationUtils.loadAnimation(v.context, animationId))

        val hideAnimationId = if (v.gravity == Gravity.BOTTOM) v.bottomMargin else v.topMargin
        v.hideAnimation = AnimationUtils.loadAnimation(v.context, hideAnimationId)
        // The removal timer starts at build time, not at attach. So if display() waits for an
        // older view, that wait counts against autoDismissDelay, for example against the 4000 ms
        // set by setLongDuration.
        if (v.pending) {
            v.handler.postDelayed(ViewRemovalRunnable(v, 1), v.autoDismissDelay)
        }
        return v
    }

    companion object {

        /**
         * Dismisses, without a listener, at most one SwipeDismissView in the decor view and one in
         * the content frame, the two places display() adds them.
         */
        @JvmStatic
        fun dismiss(activity: FragmentActivity) {
            dismissExisting(activity)
        }

        private fun dismissExisting(activity: Activity?) {
            val decorView = activity!!.window.decorView as ViewGroup
            val existing = decorView.findViewById<ViewGroup>(android.R.id.content)
            for (i in 0 until decorView.childCount) {
                val child = decorView.getChildAt(i)
                if (child is SwipeDismissView) {
                    child.dismiss(null)
                    break
                }
            }
            for (i in 0 until existing.childCount) {
                val child = existing.getChildAt(i)
                if (child is SwipeDismissView) {
                    child.dismiss(null)
                    break
                }
            }
        }
    }
}
