package widget

/** Marks an input layout that shows an error by recolouring its hint (AppTextInputLayout). */
interface TintedLayout
