/*
 * Concrete picker contract whose fixed pickMode selects the intent that its base class builds.
 */
package app.picker;

public final class MediaPickContract extends BaseMediaContract {
    public final int pickMode;

    public MediaPickContract(int pickMode) {
        this.pickMode = pickMode;
    }
}
