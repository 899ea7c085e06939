/*
 * Binds the phone-country picker's views by looking up each required id under the given root. A
 * binding comes only from bind, since the constructor is private. The root must itself be a
 * LinearLayout, and the loading child is wrapped in its own CardProgressBinding.
 */
package ru.selvotec.component.phone_number_input.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding4.CardProgressBinding;

import com.google.android.material.appbar.MaterialToolbar;

import taxi.caspiy.R;

/** Views of the phone-country picker (layout fragment_phone_number_country_search). */
public final class FragmentPhoneNumberCountrySearchBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbarPhoneNumberCountrySearch;
    public final EditText etPhoneNumberCountrySearchQuery;
    public final RecyclerView rvPhoneNumberCountrySearch;
    public final TextView tvPhoneNumberCountrySearchEmpty;
    /**
     * A nested binding for the included progress layout, not a plain view.
     */
    public final CardProgressBinding layoutLoading;

    private FragmentPhoneNumberCountrySearchBinding(LinearLayout rootView, MaterialToolbar toolbarPhoneNumberCountrySearch, EditText etPhoneNumberCountrySearchQuery, RecyclerView rvPhoneNumberCountrySearch, TextView tvPhoneNumberCountrySearchEmpty, CardProgressBinding layoutLoading) {
        this.rootView = rootView;
        this.toolbarPhoneNumberCountrySearch = toolbarPhoneNumberCountrySearch;
        this.etPhoneNumberCountrySearchQuery = etPhoneNumberCountrySearchQuery;
        this.rvPhoneNumberCountrySearch = rvPhoneNumberCountrySearch;
        this.tvPhoneNumberCountrySearchEmpty = tvPhoneNumberCountrySearchEmpty;
        this.layoutLoading = layoutLoading;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentPhoneNumberCountrySearchBinding bind(View view) {
        // The order of these ids fixes the indexes used in the casts below: 0 toolbar, 1 query
        // field, 2 list, 3 empty text, 4 progress layout.
        int[] ids = {R.id.tb_phone_number_country_search, R.id.et_phone_number_country_search_query, R.id.rv_phone_number_country_search, R.id.tv_phone_number_country_search_empty, R.id.layout_phone_number_country_search_progress};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the root's descendants, so each id may sit at any depth.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // Lookups stop at the first id missing in array order, and the message names it by
                // its full resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast throws ClassCastException if a view with that id has another type; views[4]
        // becomes the root that CardProgressBinding.bind does its own lookups in.
        return new FragmentPhoneNumberCountrySearchBinding((LinearLayout) view, (MaterialToolbar) views[0], (EditText) views[1], (RecyclerView) views[2], (TextView) views[3], CardProgressBinding.bind(views[4]));
    }
}
