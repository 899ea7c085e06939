package holder;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds one screen value for observers in {@link #data}, starting with the value it is given.
 */
public final class DeviceHolder {
    public final MutableLiveData<Object> data;

    public DeviceHolder(Object initial) {
        this.data = new MutableLiveData<>(initial);
    }

    /** A holder with no value yet: observers get the first value set, not an initial null. */
    public DeviceHolder() {
        this.data = new MutableLiveData<>();
    }
}
