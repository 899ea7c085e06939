package ru.selvotec.component.phone_number_input.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

/** Views of the phone-country picker (layout fragment_phone_number_country_search). */
public final class FragmentPhoneNumberCountrySearchBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etPhoneNumberCountrySearchQuery;
    public final RecyclerView rvPhoneNumberCountrySearch;
    public final ProgressBar pbPhoneNumberCountrySearch;

    private FragmentPhoneNumberCountrySearchBinding(LinearLayout rootView, EditText etPhoneNumberCountrySearchQuery, RecyclerView rvPhoneNumberCountrySearch, ProgressBar pbPhoneNumberCountrySearch) {
        this.rootView = rootView;
        this.etPhoneNumberCountrySearchQuery = etPhoneNumberCountrySearchQuery;
        this.rvPhoneNumberCountrySearch = rvPhoneNumberCountrySearch;
        this.pbPhoneNumberCountrySearch = pbPhoneNumberCountrySearch;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentPhoneNumberCountrySearchBinding bind(View view) {
        int[] ids = {R.id.et_phone_number_country_search_query, R.id.rv_phone_number_country_search, R.id.pb_phone_number_country_search};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentPhoneNumberCountrySearchBinding((LinearLayout) view, (EditText) views[0], (RecyclerView) views[1], (ProgressBar) views[2]);
    }
}
