package command;

import androidx.lifecycle.MutableLiveData;

/**
 * A one-off signal from a view model to its screen (show a dialog, navigate, retry); the screen
 * observes {@link #data}. The DI graph also uses it to hand one dependency on in {@link #delegate}.
 */
public final class Command {
    public final MutableLiveData<Object> data = new MutableLiveData<>();
    public final Object delegate;

    public Command() {
        this.delegate = null;
    }

    public Command(Object delegate) {
        this.delegate = delegate;
    }
}
