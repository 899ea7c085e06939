/*
 * Supplies the mode and target owner that ProgressAnimatorListener casts to when choosing its
 * elevation target.
 */
package app.animation;

public final class ModeProgressAnimatorListener extends ProgressAnimatorListener {
    public final int mode;
    public final DocumentState owner3;

    public ModeProgressAnimatorListener(ConfirmationStep confirmationStep, int mode) {
        super(confirmationStep);
        this.mode = mode;
        this.owner3 = confirmationStep;
    }
}
