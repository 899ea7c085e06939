/*
 * Base fragment for identification screens: subclasses provide the view model and react to state
 * changes, loaded item lists and clear requests. Once the view is created, it registers a
 * fragment-result listener under a key built from the concrete class name and starts three
 * coroutines in the lifecycle scope. On resume it may start processResult work in the view model's
 * scope.
 */
package app.identification;

import android.os.Bundle;
import android.view.View;

import app.fragmentresult.ResultLambda;
import app.payment.ui.BaseInputFragment;
import app.resources.CoroutineLaunchers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import adapt.BundleUtils;

import refresh.RefreshFlags;

import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState;

import androidx.lifecycle.LifecycleOwnerKt;

public abstract class IdentificationFragment extends BaseInputFragment {

    public abstract IdentificationViewModel getViewModel();

    public abstract void onStateChanged(IdentificationState state);

    public abstract void onItemsLoaded(List items);

    public abstract void onClearRequested();

    @Override
    public void onResume() {
        // The superclass resume runs first.
        super.onResume();
        // The refresh flag is consumed once.
        if (RefreshFlags.needsRefresh) {
            RefreshFlags.needsRefresh = false;
            IdentificationViewModel vm = getViewModel();
            vm.getClass();
            // Launched in the view model's scope, so this work is bound to the view model rather
            // than to the fragment's lifecycle.
            CoroutineLaunchers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, null, new ProcessResultRunner(vm, null), 3);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNull(view, "view");
        // The view is checked for null before the superclass sees it.
        super.onViewCreated(view, bundle);

        // The key carries the runtime class name; for a subclass named com.x.Foo it is
        // "requestKey:com.x.Foo". Different subclasses therefore listen under different keys.
        String uniqueKey = "requestKey:" + getClass().getName();
        ResultLambda listener = new ResultLambda(5, this);
        BundleUtils.setFragmentResultListener(this, uniqueKey, listener);

        // All three coroutines use the lifecycle scope, so they are cancelled when the fragment's
        // lifecycle is destroyed.
        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ClearActionLauncher(this, null), 3);
        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new StateLauncher(this, null), 3);
        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ItemsLauncher(this, null), 3);
    }

    /**
     * The layout id is passed unchanged to BaseInputFragment.
     */
    public IdentificationFragment(int layoutId) {
        super(layoutId);
    }
}
