package app.di;

/**
 * The selfie screen's view-model factory, as its base injects it: keeps the activity component
 * whose bindings the view model is built from (SelfieViewModelFactory).
 */
public final class ViewModelAssistedFactory {
    public final ActivityComponentImpl component;

    public ViewModelAssistedFactory(ActivityComponentImpl component) {
        this.component = component;
    }
}
