package fragmentactions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.legalform.LegalFormViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuItem;

/**
 * A row's click handed to its screen's view model, under the name DispatchLambda 2 gives it: kind 2 is
 * the legal forms list, whose tapped form goes to the fragment's LegalFormViewModel (the one its
 * viewModels() delegate holds) handle.
 */
public final class FragmentAction extends Lambda implements Function1 {
    public final Fragment fragment;
    public final int kind;

    public FragmentAction(Fragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        new ViewModelProvider(this.fragment).get(LegalFormViewModel.class).handle((BottomMenuItem) item);
        return Unit.INSTANCE;
    }
}
