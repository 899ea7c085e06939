package app.orders3;

import of.q_2;

public final class SendingProperty extends q_2 {

	/**
	 * Property reference that reads isSending from the state.
	 */
	public static final SendingProperty INSTANCE = new SendingProperty(WorkTimeSheetVerificationState.class, "isSending", "isSending()Z");

    @Override
    public final Object get(Object obj) {
        return ((WorkTimeSheetVerificationState) obj).isSending;
    }

    public SendingProperty(Class cls, String name, String signature) {
    	super(cls, name, signature);
    }
}
