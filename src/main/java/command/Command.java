package command;

import androidx.lifecycle.MutableLiveData;

/**
 * A one-off signal from a view model to its screen (show a dialog, navigate, retry); the screen
 * observes {@link #data}.
 */
public final class Command {
    public final MutableLiveData<Object> data = new MutableLiveData<>();
}
