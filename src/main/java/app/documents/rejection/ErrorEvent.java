/*
 * A UI event that carries an integer code together with the BaseInputFragment it concerns.
 */
package app.documents.rejection;

import app.payment.ui.BaseInputFragment;

import kn.UiEvent;

public final class ErrorEvent implements UiEvent {
    public final int code;
    public final BaseInputFragment detail;

    public ErrorEvent(BaseInputFragment baseInputFragment, int i) {
        this.code = i;
        this.detail = baseInputFragment;
    }
}
