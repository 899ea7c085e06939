/*
 * Text watcher for one name input field, with caseIndex choosing the field. After each edit it
 * reads the field's text with ErrorType.textOf and sends it to the fragment's view model as an
 * intent. Index 0 wraps the text in a NameInputIntent, index 1 in a SyncRepository, and any other
 * index in a WithdrawalAction.
 */
package app.injection;

import android.text.Editable;
import android.text.TextWatcher;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import ru.selvotec.feature_profile_impl.fullname.FullNameEditingFragment;

import common.ErrorType;

public final class FullNameTextWatcher implements TextWatcher {
    public final int caseIndex;
    public final FullNameEditingFragment fragment;

    public FullNameTextWatcher(FullNameEditingFragment fullNameEditingFragment, int i) {
        this.caseIndex = i;
        this.fragment = fullNameEditingFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.caseIndex) {
            case 0:
                FullNameEditingFragment fullNameEditingFragment = this.fragment;
                // The view model is fetched from the fragment on every edit; the watcher does not
                // keep a reference to it.
                FullNameEditingViewModel createViewModel = fullNameEditingFragment.createViewModel();
                String text = ErrorType.textOf(editable);
                // getClass throws NullPointerException if createViewModel returned null, before
                // any intent is sent.
                createViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(createViewModel, true, new NameInputIntent(text, null));
                break;
            case 1:
                FullNameEditingFragment fullNameEditingFragment2 = this.fragment;
                FullNameEditingViewModel createViewModel2 = fullNameEditingFragment2.createViewModel();
                String text2 = ErrorType.textOf(editable);
                createViewModel2.getClass();
                SimpleSyntaxExtensionsKt.intent(createViewModel2, true, new SyncRepository(text2, null));
                break;
            default:
                FullNameEditingFragment fullNameEditingFragment3 = this.fragment;
                FullNameEditingViewModel createViewModel3 = fullNameEditingFragment3.createViewModel();
                String text3 = ErrorType.textOf(editable);
                createViewModel3.getClass();
                SimpleSyntaxExtensionsKt.intent(createViewModel3, true, new WithdrawalAction(text3, null));
                break;
        }
    }

    /**
     * Only the finished text matters, so the before and during callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
