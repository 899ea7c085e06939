package app.signconfirm.viewmodel;

/**
 * A side effect of the Astral signature's code confirmation (SignConfirmationViewModel): the code
 * was confirmed ({@link ProceedEffect}) or the token could not be made ({@link ShowErrorMessage}).
 * The screen names it SignConfirmationSideEffect.
 */
public interface AuthResult {
}
