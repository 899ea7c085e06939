package passportmapping

/** The passport screen's item mapper (the passport photo to its list item); stateless, the screen's reducer maps the photo itself. */
class PassportUiObserver
