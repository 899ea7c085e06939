package ru.selvotec.feature_splash.splash.presentation

import android.os.Build
import org.orbitmvi.orbit.viewmodel.observe
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.viewModels
import splash.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import q9.FadeEffect
import q9.FadeScaleTransition
import q9.ScaleEffect
import taxi.caspiy.R
import app.effects3.SideEffectAdapter
import app.payment.ui.BaseInputFragment

/**
 * Экран приветствия
 */
@AndroidEntryPoint
class SplashFragment : BaseInputFragment<SplashViewModel>(R.layout.fragment_splash) {

    companion object {
        private const val zero = 0
    }

    override val viewModel: SplashViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // подписка только на эффекты ViewModel, без состояния
        viewModel.observe(viewLifecycleOwner,
            state = null,
            sideEffect = SideEffectAdapter(2, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is hidden on the host activity's window, so the change outlives this
        // fragment unless something restores it.
        val window = requireActivity().window
        // insetsController is only available from API 30 (R), so older versions fall back to the
        // deprecated FLAG_FULLSCREEN window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        val duration = resources.getInteger(R.integer.motion_animation_duration_large)
        val progressThrough = FadeEffect()
        val scale = ScaleEffect(true).apply {
            scaleOnExit = false
            // The screen enters from 92% of its size while fading in, and scaleOnExit = false
            // leaves the exit without scaling.
            startScale = 0.92f
        }
        // Set in onCreate so the transition is in place before the fragment is first shown.
        enterTransition = FadeScaleTransition(progressThrough, scale)
            .apply { this.duration = duration }
    }
}
