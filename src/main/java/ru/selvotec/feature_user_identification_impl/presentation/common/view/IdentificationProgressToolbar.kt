/*
 * A Material toolbar with a surface background. It inflates a menu whose item clicks go to a close
 * callback and centres a 140 dp linear progress bar. setProgress updates both the bar and whether
 * a back arrow is shown.
 */
package ru.selvotec.feature_user_identification_impl.presentation.common.view

import checks.Checks.dpToPx
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress
import androidx.appcompat.content.res.AppCompatResources.getDrawable as getDrawableCompat
import androidx.core.content.ContextCompat.getColor as resolveColor
import taxi.caspiy.R

/**
 * A class, that represents an identification toolbar with [LinearProgressIndicator]
 *
 * Use [setProgress] to update current and max progress
 */
class IdentificationProgressToolbar(
    context: Context,
    attrs: AttributeSet
) : MaterialToolbar(context, attrs) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Property initialisers run before init, so the indicator already exists when init adds it to
     * the toolbar.
     */
    val progressIndicator = LinearProgressIndicator(getContext(), null).apply {
        // Thickness and corner radius are both 8 dp converted to pixels, which rounds the track
        // ends fully.
        trackThickness = dpToPx(8)
        trackCornerRadius = dpToPx(8)
        setTrackColor(resolveColor(this.context, R.color.colorSurface3_8))
        setIndicatorColor(resolveColor(this.context, R.color.primaryColor))
    }

    init {
        this.setBackgroundResource(R.color.colorSurface2)
        this.inflateMenu(R.menu.menu_identification_progress)
        // Toolbar.LayoutParams with CENTER gravity puts the bar in the middle of the toolbar
        // instead of after the navigation icon.
        this.addView(
            progressIndicator,
            Toolbar.LayoutParams(
                dpToPx(140),
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        )
    }

    fun setOnBackClickListener(onBackClick: () -> Any?) {
        setNavigationOnClickListener { onBackClick() }
    }

    fun setOnCloseClickListener(onCloseCLick: () -> Any?) {
        // Returns true for every menu item, so any item click counts as close and is consumed.
        this.setOnMenuItemClickListener { onCloseCLick(); true }
    }

    fun setProgress(identificationProgress: IdentificationProgress) {
        // The drawable is loaded only when the arrow is wanted and missing, so repeated updates
        // reuse it. When handleBack is false the arrow is removed, and so is its click target.
        if (identificationProgress.handleBack && navigationIcon == null) {
            navigationIcon = getDrawableCompat(context, R.drawable.ic_back)
        } else if (!identificationProgress.handleBack) {
            navigationIcon = null
        }
        progressIndicator.let {
            it.progress = identificationProgress.progress
            it.max = identificationProgress.max
        }
    }
}
