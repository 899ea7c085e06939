package ru.selvotec.feature_splash.splash.presentation

import android.os.Build
import org.orbitmvi.orbit.viewmodel.observe
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import splash.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.transition.MaterialFadeThrough
import activity.OwnerExtrasFactory
import taxi.caspiy.R
import app.effects3.SideEffectAdapter
import app.payment.ui.ViewModelHostFragment

/**
 * Экран приветствия
 */
@AndroidEntryPoint
class SplashFragment : ViewModelHostFragment(R.layout.fragment_splash) {

    companion object {
        private const val zero = 0
    }

    override val viewModel: SplashViewModel by viewModels()

    init {
        OwnerExtrasFactory.enable(this)
    }

    /** The Hilt view-model factory of the activity's component, for this screen's own view models. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = OwnerExtrasFactory(this, { arguments }, requireActivity().defaultViewModelProviderFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // подписка только на эффекты ViewModel, без состояния
        viewModel.observe(viewLifecycleOwner,
            state = null,
            sideEffect = SideEffectAdapter(2, this) as suspend (splash.SplashEffectBase) -> Unit)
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
        // The screen enters from 92% of its size while fading in (Material's fade-through, which
        // does not scale on exit). Set in onCreate so it is in place before the fragment is shown.
        enterTransition = MaterialFadeThrough()
            .apply { this.duration = duration.toLong() }
    }
}
