package otp;

/** The state of the SMS code field: default, error or loading. */
public interface InputCodeFieldState {
}
