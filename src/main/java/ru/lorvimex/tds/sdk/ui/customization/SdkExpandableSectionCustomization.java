package ru.lorvimex.tds.sdk.ui.customization;

import java.io.Serializable;

/**
 * Style of the expandable "why" and "more information" sections of a challenge screen: a heading
 * and a body text, as a label has.
 */
public class SdkExpandableSectionCustomization extends SdkLabelCustomization implements Serializable {
}
