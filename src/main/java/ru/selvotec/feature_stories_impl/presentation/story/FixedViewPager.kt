package ru.selvotec.feature_stories_impl.presentation.story

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose touch interception never throws IllegalArgumentException out of the base pager.
 */
class FixedViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Touch events the base pager fails on are ignored instead of crashing
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            // Returning false leaves the event with the children instead of having the pager take
            // it over.
            false
        }
    }
}
