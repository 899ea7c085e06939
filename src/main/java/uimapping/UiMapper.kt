package uimapping

/**
 * The identification screens' item mappers (citizenship, id card, selfie) and the photo approve
 * screen's companion: stateless, the shrinker merged them into one class
 * (app.cards.PhotoApproveRequestKey, which implements this type).
 */
interface UiMapper
