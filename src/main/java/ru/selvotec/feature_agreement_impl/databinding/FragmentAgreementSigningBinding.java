package ru.selvotec.feature_agreement_impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.selvotec.core.view.FilledProgressButton;
import taxi.caspiy.R;

/** Views of the agreement-signing screen (layout fragment_agreement_signing). */
public final class FragmentAgreementSigningBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView settingsList;
    public final SwitchMaterial toggleButton;
    public final TextView agreementLink;
    public final FilledProgressButton btnAgreementSigning;
    public final FrameLayout progressBar;

    private FragmentAgreementSigningBinding(ConstraintLayout rootView, MaterialToolbar toolbar, RecyclerView settingsList, SwitchMaterial toggleButton, TextView agreementLink, FilledProgressButton btnAgreementSigning, FrameLayout progressBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.settingsList = settingsList;
        this.toggleButton = toggleButton;
        this.agreementLink = agreementLink;
        this.btnAgreementSigning = btnAgreementSigning;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentAgreementSigningBinding bind(View view) {
        int[] ids = {R.id.tb_agreement_signing, R.id.rv_agreement_signing, R.id.sw_agreement_signing_terms, R.id.tv_agreement_signing_terms,
                R.id.btn_agreement_signing, R.id.layout_agreement_signing_progress};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentAgreementSigningBinding((ConstraintLayout) view, (MaterialToolbar) views[0], (RecyclerView) views[1], (SwitchMaterial) views[2],
                (TextView) views[3], (FilledProgressButton) views[4], (FrameLayout) views[5]);
    }
}
