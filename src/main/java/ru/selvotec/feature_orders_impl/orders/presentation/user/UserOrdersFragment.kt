/*
 * Hosts a ViewPager with tabs for the user's orders and takes the tab titles from
 * UserOrdersPagerAdapter through a TabLayoutMediator. The mediator is created again with each view
 * and kept in a field only so that onDestroyView can detach it.
 */
package ru.selvotec.feature_orders_impl.orders.presentation.user

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import bindings2.UserOrdersBinding as FragmentUserOrdersBinding
import app.orders.ui.UserOrdersBaseFragment as BaseUserOrdersFragment
import app.orders.ui.UserOrdersPagerAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

class UserOrdersFragment : BaseUserOrdersFragment() {
    private val binding: FragmentUserOrdersBinding by viewBinding(FragmentUserOrdersBinding::bind)
    var tabLayoutMediator: TabLayoutMediator? = null

    override fun onDestroyView() {
        // Detaching before super stops the mediator from listening to the tab layout and pager of
        // the view being destroyed, and clearing the field lets them be collected.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Keeps up to three pages on each side of the current one alive, instead of recreating
        // them on swipe.
        binding.viewPager.offscreenPageLimit = 3
        val adapter = UserOrdersPagerAdapter(this)
        val viewPager = binding.viewPager
        viewPager.adapter = adapter
        // tabTitles needs an entry for every page position the adapter reports, or the lookup
        // throws; attach() fills the tabs right away.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            viewPager
        ) { tab, position ->
            tab.setText(UserOrdersPagerAdapter.tabTitles[position])
        }.apply {
            attach()
        }
    }
}
