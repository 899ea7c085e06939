package app.signin

/**
 * The simple signature's texts, as AssistedFactoryProvider hands them to SimpleSignConfirmationViewModel
 * (its `resources`); SignConfirmationBinder builds the screen title for the confirmation type from
 * the view model's profile itself.
 */
class SimpleSignInteractor
