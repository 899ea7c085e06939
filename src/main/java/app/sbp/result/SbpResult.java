package app.sbp.result;

/** The outcome of the SBP payment screen that SbpPayContract reads from its result code. */
public abstract class SbpResult {
}
