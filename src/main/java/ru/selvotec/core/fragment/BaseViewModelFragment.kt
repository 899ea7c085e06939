/*
 * A base Fragment that hands its layout id to the superclass, logs each lifecycle step under the
 * subclass name and leaves a Crashlytics breadcrumb with the screen name. It also shows or hides
 * the activity's bottom navigation and wires any toolbar's back arrow. After the view exists,
 * onViewCreated subscribes to the LiveEvent streams of the subclass's screenState through helpers
 * bound to viewLifecycleOwner. Because of that binding, subscriptions end with the view and are
 * made again each time the view is recreated. Several lifecycle overrides are final, so subclasses
 * change behaviour through properties and the observe helpers.
 */
package ru.selvotec.core.fragment

import android.content.Context
import androidx.core.view.isVisible
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import colors.getColorFromAttribute
import com.bumptech.glide.d_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import common.BaseViewModel
import common.MappedSignal
import events.LiveEvent
import androidx.navigation.fragment.findNavController
import timber.log.Timber
import androidx.navigation.NavController as NavigationController
import signals.Signal
import taxi.caspiy.R

abstract class BaseViewModelFragment(
    @LayoutRes layoutId: Int,
) : Fragment(layoutId) {
    companion object {
        const val INITIAL_STATE = 0
    }

    protected abstract val screenState: BaseViewModel
    /**
     * Subclasses override this to hide the bottom navigation. It is read once, in onCreateView.
     */
    protected open val isBottomNavigationVisible: Boolean = true

    /**
     * This is final and returns super's result, so the view always comes from the layout id given
     * to the constructor.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.tag(javaClass.simpleName)
        Timber.d("onCreateView")

        // Leave a crash report breadcrumb with the current screen name
        run {
            val crashlytics = FirebaseCrashlytics.getInstance()

            // This uses the current navigation destination's label if it has one, and otherwise
            // the subclass's simple name. getNavController throws if no NavController can be
            // found.
            val screenName = getNavController().currentDestination?.label?.toString() ?: javaClass.simpleName

            crashlytics.log(screenName)
        }

        // Read into a local before the lookup so subclasses only need to override
        // isBottomNavigationVisible.
        val isBottomNavigationVisible = this.isBottomNavigationVisible
        // The lookup may return null, so screens whose activity has no bottom navigation skip this
        // step without error.
        requireActivity().findViewById<View>(android.R.id.content)
            .findViewById<View?>(R.id.fragmentMainBottomNavigation)?.let {
                it.isVisible = isBottomNavigationVisible
            }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        Timber.tag(javaClass.simpleName)
        Timber.d("onStart")
    }

    @CallSuper
    final override fun onResume() {
        super.onResume()
        Timber.tag(javaClass.simpleName)
        Timber.d("onResume")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar id may belong to an AndroidX or a framework Toolbar, and the two share no
        // Toolbar API. Each branch gives the same back handling and icon tint, and any other
        // ViewGroup with this id is left alone.
        view.findViewById<ViewGroup?>(R.id.toolbar)?.apply toolbar@ {
            when (this@toolbar) {
                is Toolbar -> {
                    setNavigationOnClickListener { activity?.onBackPressed() }
                    navigationIcon?.setTint(requireContext().getColorFromAttribute(R.attr.colorOnBackground2))
                }

                is android.widget.Toolbar -> {
                    setNavigationOnClickListener { activity?.onBackPressed() }
                    navigationIcon?.setTint(requireContext().getColorFromAttribute(R.attr.colorOnBackground2))
                }
            }
        }

        // These subscriptions run only when a subclass that overrides onViewCreated calls super.
        // They must come after the view exists, because viewLifecycleOwner is not available before
        // then.
        observeLiveData(screenState.syncState, ::onSyncStateChanged)
        observeLiveData(screenState.updateState, ::onUpdateStateChanged)
        observeLiveData(screenState.loading, ::onLoadingModeChanged)
        observeLiveData(screenState.openMain, ::openMainScreen)
        observeLiveData(screenState.openProfile, ::openProfileScreen)
        observeLiveData(screenState.notifyAdapterDataChanged, ::onNotifyAllAdapterDataChanged)
        observeLiveData(screenState.configChanged, ::onConfigChanged)
        observeLiveData(screenState.error, ::showErrorSnackbar)
        observeLiveData(screenState.closeKeyboard, ::closeKeyboard)
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        Timber.tag(javaClass.simpleName)
        Timber.d("onStop")
    }

    @CallSuper
    final override fun onDestroyView() {
        super.onDestroyView()
        Timber.tag(javaClass.simpleName)
        Timber.d("onDestroyView")
        this.view?.let(d_2::b0)
    }

    @CallSuper
    final override fun onDestroy() {
        super.onDestroy()
        Timber.tag(javaClass.simpleName)
        Timber.d("onDestroy")
    }

    private fun onLoadingModeChanged(isLoading: Boolean) {}

    private fun onSyncStateChanged(block: Boolean) {}
    private fun onUpdateStateChanged(block: Boolean) {}

    private fun onConfigChanged(prev: Any?) = Unit

    /**
     * A null adapter is ignored. A non-null adapter is fully rebound.
     */
    private fun onNotifyAllAdapterDataChanged(adapter: RecyclerView.Adapter<*>?) {
        adapter?.notifyDataSetChanged()
    }

    private fun showErrorSnackbar(obj: Any) {}

    /**
     * If this fragment hosts a child nav_host_fragment, that child's controller is returned.
     * Otherwise the controller that holds this fragment is returned.
     */
    fun getNavController(): NavigationController {
        val fragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment)
        return if (fragment != null) {
            fragment.findNavController()
        } else {
            this.findNavController()
        }
    }

    private fun openMainScreen(obj: Any?) = Unit
    private fun openProfileScreen(obj: Any?) = Unit

    /**
     * Like the helpers below, this ties the observer to the view lifecycle, so it must be called
     * between onViewCreated and onDestroyView.
     */
    protected fun <T, N : Any> observeMapped(
        command: MappedSignal<T, N>,
        observer: (N) -> Unit
    ) = command.observeMapped(
        owner = viewLifecycleOwner,
        observer = observer
    )

    protected fun <T : Any> observeLiveData(
        command: LiveEvent<T>,
        observer: (T) -> Unit
    ) = command.observe(viewLifecycleOwner, observer)

    protected fun <T : Any> observeSignal(signal: Signal<T>, observer: (T) -> Unit) =
        signal.observeSignal(owner = viewLifecycleOwner, observer)

    /**
     * The keyboard is hidden through this fragment's window token, and a missing
     * InputMethodManager is skipped.
     */
    private fun closeKeyboard(ignore: Any?) {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}
