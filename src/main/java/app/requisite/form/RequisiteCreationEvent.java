package app.requisite.form;

/** The requisite form's side effects (a message, the bank search, the requisite created). */
public interface RequisiteCreationEvent {
}
