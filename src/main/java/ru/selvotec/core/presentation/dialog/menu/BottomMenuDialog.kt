/*
 * A bottom-sheet dialog that lists menu entries. onCreate reads the entries and an optional title
 * from the fragment arguments, onViewCreated binds them into a RecyclerView, and the title row is
 * hidden when the title is empty. The adapter picks a row delegate by item type: selectable items
 * get a bound row layout, and divider items get a plain divider layout. If the menu is empty, the
 * dialog pops itself from the navigation back stack in onCreate.
 */
package ru.selvotec.core.presentation.dialog.menu

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DiffDelegationAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.payment.ui.ItemDiffCallback
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as BindingItemDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate as LayoutItemDelegate
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import menuitems.BottomMenuItemBinder
import ru.selvotec.core.databinding.FragmentBottomMenuBinding
import corebinding.BottomMenuItemBinding as ItemBottomMenuBinding
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuItem
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuDividerItem
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import app.download.ScreenMapperFunction
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.resolve
import sheets.BottomSheetDialogBase
import taxi.caspiy.R

class BottomMenuDialog : BottomSheetDialogBase() {
    private val viewBinding by viewBinding(FragmentBottomMenuBinding::bind)

    // args
    var title: StringResource? = null
    /**
     * This is set from the "menu" argument in onCreate before onViewCreated passes it to the
     * adapter.
     */
    var menuItems: List<BottomMenuItem> = listOf()

    /**
     * The adapter diffs lists with ItemDiffCallback and picks a delegate per item.
     * BottomMenuSelectableItem rows use the view-binding delegate, whose binder passes the item to
     * a ScreenMapperFunction. BottomMenuDividerItem rows inflate item_divider and bind nothing.
     */
    private val adapter = DiffDelegationAdapter<Any>(
        ItemDiffCallback.INSTANCE,
        BindingItemDelegate<BottomMenuItem, Any, ItemBottomMenuBinding>(
            viewBinding = { inflater, parent -> ItemBottomMenuBinding.inflate(inflater, parent, false) },
            on = { item, _, _ -> item is BottomMenuSelectableItem },
            block = BottomMenuItemBinder { item: BottomMenuItem ->
                ScreenMapperFunction(8, this).invoke(item)
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) }
        ),
        LayoutItemDelegate<BottomMenuDividerItem, Any>(
            layout = R.layout.item_divider,
            on = { item, _, _ -> item is BottomMenuDividerItem },
            block = {},
            layoutInflater = { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) }
        )
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated by hand from fragment_bottom_menu so that the viewBinding delegate
        // can bind to it later.
        return inflater.inflate(R.layout.fragment_bottom_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            recyclerView.adapter = adapter
            val linearLayoutManager = LinearLayoutManager(requireContext())
            recyclerView.layoutManager = linearLayoutManager
            adapter.setItems(menuItems)

            // A null title resolves to an empty string. For example, no "title" argument gives "",
            // so the title view is hidden.
            val titleText: String = title?.let { res -> requireContext().resolve(res) }.orEmpty()
            tvBottomMenuTitle.isVisible = titleText.isNotEmpty()
            tvBottomMenuTitle.text = titleText
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, or the dimmed theme has
        // no effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DimmedBottomSheetDialogTheme)
        requireArguments().apply {
            title = getParcelable("title")
            // The "menu" argument is required. If it is absent, the cast to Array fails, and any
            // element that is not a BottomMenuItem throws ClassCastException.
            menuItems = (getParcelableArray("menu") as Array<*>).map { it as BottomMenuItem }
            // When the list is empty, the dialog leaves the back stack before it draws anything.
            if (menuItems.isEmpty())
                findNavController().popBackStack()
        }
    }
}
