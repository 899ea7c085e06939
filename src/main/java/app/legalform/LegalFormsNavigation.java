package app.legalform;

/** A navigation event of the legal forms screen. */
public interface LegalFormsNavigation {
}
