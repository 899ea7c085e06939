/*
 * Looks up five views of an inflated fragment_contacts layout in order: the list, the refresh
 * container, the toolbar, the loading card and the error text. It stores them on a binding that
 * only bind can create, since the constructor is private. The loading card is an included layout:
 * its root is found and handed at once to CardProgressBinding.bind, before the error text is
 * looked up. A missing view stops the chain, and the shared throw at the end names it.
 */
package ru.selvotec.feature_contacts.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding4.CardProgressBinding;
import taxi.caspiy.R;

/**
 * Binds fragment_contacts: the toolbar, the contact list with its pull-to-refresh, the loading
 * card and the error text (the fields contacts.ContactsFragmentObserver reads).
 */
public final class FragmentContactsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView list;
    public final SwipeRefreshLayout srContacts;
    public final MaterialToolbar toolbar;
    public final CardProgressBinding loadingLayout;
    public final TextView tvContactsError;

    private FragmentContactsBinding(LinearLayout rootView, RecyclerView list, SwipeRefreshLayout srContacts,
            MaterialToolbar toolbar, CardProgressBinding loadingLayout, TextView tvContactsError) {
        this.rootView = rootView;
        this.list = list;
        this.srContacts = srContacts;
        this.toolbar = toolbar;
        this.loadingLayout = loadingLayout;
        this.tvContactsError = tvContactsError;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentContactsBinding bind(View rootView) {
        int id = R.id.rv_contacts;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
            id = R.id.srl_contacts;
            SwipeRefreshLayout srContacts = ViewBindings.findChildViewById(rootView, id);
            if (srContacts != null) {
                id = R.id.tb_contacts;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.layout_contacts_progress;
                    // Found as a plain View and wrapped by CardProgressBinding.bind right away, so
                    // that inner binding is built even when the error text then turns out to be
                    // missing and the throw follows.
                    View loading = ViewBindings.findChildViewById(rootView, id);
                    if (loading != null) {
                        CardProgressBinding loadingLayout = CardProgressBinding.bind(loading);
                        id = R.id.tv_contacts_error;
                        TextView tvContactsError = ViewBindings.findChildViewById(rootView, id);
                        if (tvContactsError != null) {
                            return new FragmentContactsBinding((LinearLayout) rootView, list, srContacts, toolbar,
                                    loadingLayout, tvContactsError);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id holds that lookup's id, such as
        // R.id.tb_contacts if the toolbar is absent, and getResourceName turns it into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
