/*
 * Holds the full visual configuration for a challenge screen: toolbar, labels, challenge-info text
 * and header, text box, expandable section, progress bar, per-button styles, background colours
 * and challenge-info margins. The constructor fills the nested style objects with default colours,
 * font sizes and corner radii, and registers one button style for each of five button types. The
 * setters then merge a caller's style into these existing objects field by field rather than
 * replacing them. Empty strings and zero numbers in the caller's style count as "not set" and
 * leave the current value untouched. The getters return the live nested objects, so any change
 * made through them changes this configuration directly.
 */
package ru.lorvimex.tds.sdk.ui.customization;

import android.graphics.Color;
import android.text.TextUtils;

import com.emvco3ds.sdk.spec.UiCustomization.ButtonType;

import app.threeds.ViewStyle;
import app.threeds.InvalidParamException;
import app.threeds.BodyTextStyle;
import app.threeds.CaptionTextStyle;
import app.threeds.HeaderTextStyle;
import com.emvco3ds.sdk.spec.UiCustomization;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SdkUiCustomization implements UiCustomization, Serializable {
  /**
   * These nested style objects are final and created once, so every setter below updates the same
   * instance that the getters hand out.
   */
  public final SdkToolbarCustomization toolbarCustomization = new SdkToolbarCustomization();
  public final SdkLabelCustomization labelCustomization = new SdkLabelCustomization();
  /**
   * Starts with no constructor defaults, unlike labelCustomization, so only values merged in
   * through setChallengeInfoLabelCustomization or set through the getter are present.
   */
  public final SdkLabelCustomization challengeInfoLabelCustomization = new SdkLabelCustomization();
  /**
   * Also starts without defaults; it is filled only through setChallengeInfoHeaderCustomization or
   * by changing the object returned from its getter.
   */
  public final SdkLabelCustomization challengeInfoHeaderCustomization = new SdkLabelCustomization();
  public final SdkTextBoxCustomization textBoxCustomization = new SdkTextBoxCustomization();
  public final SdkProgressBarCustomization progressBarCustomization = new SdkProgressBarCustomization();
  /**
   * Keyed by button type name, such as "CANCEL" from ButtonType.name(), or by any string passed to
   * the String overloads. Null until the first setButtonCustomization call, which the constructor
   * makes for each default button type.
   */
  public Map<String, SdkButtonCustomization> buttonCustomizationMap;
  public String challengeInfoText;
  /**
   * Accepted by the setters only after Color.parseColor succeeds on it, so it holds a colour
   * string Android can parse or stays null.
   */
  public String challengeInfoTextColor;
  public String challengeErrorInfoTextColor;

  /**
   * Four entries in left, top, right, bottom order, as written by setChallengeInfoBlockMargins.
   * The array is final and only its entries change.
   */
  public final Integer[] challengeInfoBlockMargins = new Integer[]{0, 0, 0, 0};

  public final SdkExpandableSectionCustomization expandableSectionCustomization = new SdkExpandableSectionCustomization();
  public String backgroundColor;
  public String backgroundColorDark;
  /**
   * Defaults to true, so the challenge-info indicator is shown unless a caller turns it off.
   */
  public boolean showChallengeInfoTextIndicator = true;

  /**
   * The defaults set here are the base that later merges keep. For example, a later label style
   * with font size 0 leaves the label at size 14.
   */
  public SdkUiCustomization() {
    toolbarCustomization.setTextColor("#000000");

    textBoxCustomization.setTextFontSize(22);
    // An empty font name here means no font is chosen. A later merge cannot clear a font name,
    // because it skips empty names.
    textBoxCustomization.setTextFontName("");
    textBoxCustomization.setCornerRadius(8);
    textBoxCustomization.setBorderWidth(2);
    textBoxCustomization.setBorderColor("#565A76");

    labelCustomization.setTextColor("#000000");
    labelCustomization.setTextFontSize(14);
    labelCustomization.setTextFontName("");
    labelCustomization.setHeadingTextColor("#000000");
    labelCustomization.setHeadingTextFontSize(22);
    labelCustomization.setHeadingTextFontName("");

    expandableSectionCustomization.setTextColor("#000000");
    expandableSectionCustomization.setTextFontSize(13);
    expandableSectionCustomization.setTextFontName("");
    expandableSectionCustomization.setHeadingTextColor("#000000");
    expandableSectionCustomization.setHeadingTextFontSize(22);
    expandableSectionCustomization.setHeadingTextFontName("");

    // Exactly these five types get a default style. Any other key in the map appears only after a
    // caller sets it.
    ButtonType[] buttonTypes = new ButtonType[]{ButtonType.SUBMIT, ButtonType.CONTINUE, ButtonType.NEXT, ButtonType.CANCEL, ButtonType.RESEND};
    for (ButtonType buttonType : buttonTypes) {
      SdkButtonCustomization sdkButtonCustomization = new SdkButtonCustomization();
      // CANCEL gets its own scheme: smaller text (14), a tighter corner radius (3) and a black
      // background. Every other type shares the 16-size text and radius 8 set below.
      if (buttonType == ButtonType.CANCEL) {
        sdkButtonCustomization.setBackgroundColor("#000000");
        sdkButtonCustomization.setTextColor("#FFFFFF");
        sdkButtonCustomization.setTextFontSize(14);
        sdkButtonCustomization.setTextFontName("");
        sdkButtonCustomization.setCornerRadius(3);
      } else {
        sdkButtonCustomization.setTextColor("#FFFFFF");
        sdkButtonCustomization.setTextFontSize(16);
        sdkButtonCustomization.setTextFontName("");
        sdkButtonCustomization.setCornerRadius(8);
        if (buttonType == ButtonType.RESEND || buttonType == ButtonType.NEXT) {
          sdkButtonCustomization.setBackgroundColor("#7F7F7F");
          sdkButtonCustomization.setBackgroundColor("#007987");
        } else if (buttonType == ButtonType.CONTINUE || buttonType == ButtonType.SUBMIT) {
          sdkButtonCustomization.setBackgroundColor("#4684C2");
          sdkButtonCustomization.setBackgroundColor("#EF8200");
        }
      }
      // Goes through the merging setter, which creates a fresh map entry and copies the non-empty
      // fields of this local object into it. The local object itself is not stored.
      setButtonCustomization(sdkButtonCustomization, buttonType);
    }
  }

  /**
   * Returns the live object, so callers can change label styling directly without going through
   * setLabelCustomization.
   */
  public SdkLabelCustomization getLabelCustomization() {
    return labelCustomization;
  }

  public SdkTextBoxCustomization getTextBoxCustomization() {
    return textBoxCustomization;
  }

  public SdkToolbarCustomization getToolbarCustomization() {
    return toolbarCustomization;
  }

  /**
   * Validates the colour first. On failure it throws InvalidParamException and the stored colour
   * stays as it was, so a bad value never replaces a good one.
   */
  public void setChallengeInfoTextColor(String textColor) {
    try {
      //noinspection ResultOfMethodCallIgnored
      Color.parseColor(textColor);
    } catch (Exception ignored) {
      // Every exception from parsing, including an unrecognised format, is turned into
      // InvalidParamException with the rejected text in the message.
      throw new InvalidParamException("Invalid color format: " + textColor);
    }
    this.challengeInfoTextColor = textColor;
  }

  /**
   * Casts to the SDK's own label class. A BodyTextStyle of any other class makes this throw
   * ClassCastException before any merge happens.
   */
  public void setChallengeInfoLabelCustomization(BodyTextStyle challengeInfoLabelCustomization) {
    setChallengeInfoLabelCustomization((SdkLabelCustomization) challengeInfoLabelCustomization);
  }

  /**
   * Merges the given style into the challenge-info label held here. Null input is ignored, and
   * each field is copied only when it is "set": strings must be non-empty and numbers non-zero.
   */
  public void setChallengeInfoLabelCustomization(SdkLabelCustomization challengeInfoLabelCustomization) {
    if (challengeInfoLabelCustomization == null) {
      return;
    }
    if (!TextUtils.isEmpty(challengeInfoLabelCustomization.getHeadingTextColor())) {
      this.challengeInfoLabelCustomization.setHeadingTextColor(challengeInfoLabelCustomization.getHeadingTextColor());
    }
    // The dark heading colour is tested only for null, so an empty string is copied over. The dark
    // text colour below, by contrast, is checked with isEmpty.
    if (challengeInfoLabelCustomization.getHeadingTextColorDark() != null) {
      this.challengeInfoLabelCustomization.setHeadingTextColorDark(challengeInfoLabelCustomization.getHeadingTextColorDark());
    }
    if (!TextUtils.isEmpty(challengeInfoLabelCustomization.getHeadingTextFontName())) {
      this.challengeInfoLabelCustomization.setHeadingTextFontName(challengeInfoLabelCustomization.getHeadingTextFontName());
    }
    if (challengeInfoLabelCustomization.getHeadingTextFontSize() != 0) {
      this.challengeInfoLabelCustomization.setHeadingTextFontSize(challengeInfoLabelCustomization.getHeadingTextFontSize());
    }
    // The italic flag is copied every time with no "set" check. A source that never set italic
    // therefore turns italic off on the stored style.
    this.challengeInfoLabelCustomization.setTextStyle(challengeInfoLabelCustomization.isItalic());
    if (!TextUtils.isEmpty(challengeInfoLabelCustomization.getTextColor())) {
      this.challengeInfoLabelCustomization.setTextColor(challengeInfoLabelCustomization.getTextColor());
    }
    if (!TextUtils.isEmpty(challengeInfoLabelCustomization.getTextColorDark())) {
      this.challengeInfoLabelCustomization.setTextColorDark(challengeInfoLabelCustomization.getTextColorDark());
    }
    if (!TextUtils.isEmpty(challengeInfoLabelCustomization.getTextFontName())) {
      this.challengeInfoLabelCustomization.setTextFontName(challengeInfoLabelCustomization.getTextFontName());
    }
    if (challengeInfoLabelCustomization.getTextFontSize() != 0) {
      this.challengeInfoLabelCustomization.setTextFontSize(challengeInfoLabelCustomization.getTextFontSize());
    }
    // Zero means "not set" for width and all four margins, so this merge cannot set any of them
    // back to 0. For example, a source with left margin 0 and top margin 12 keeps the current left
    // margin and changes top to 12.
    if (challengeInfoLabelCustomization.getWidth() != 0) {
      this.challengeInfoLabelCustomization.setWidth(challengeInfoLabelCustomization.getWidth());
    }
    if (challengeInfoLabelCustomization.getLeftMargin() != 0) {
      this.challengeInfoLabelCustomization.setLeftMargin(challengeInfoLabelCustomization.getLeftMargin());
    }
    if (challengeInfoLabelCustomization.getTopMargin() != 0) {
      this.challengeInfoLabelCustomization.setTopMargin(challengeInfoLabelCustomization.getTopMargin());
    }
    if (challengeInfoLabelCustomization.getRightMargin() != 0) {
      this.challengeInfoLabelCustomization.setRightMargin(challengeInfoLabelCustomization.getRightMargin());
    }
    if (challengeInfoLabelCustomization.getBottomMargin() != 0) {
      this.challengeInfoLabelCustomization.setBottomMargin(challengeInfoLabelCustomization.getBottomMargin());
    }
  }

  /**
   * Casts to SdkExpandableSectionCustomization, so any other BodyTextStyle implementation throws
   * ClassCastException.
   */
  public void setExpandableSectionCustomization(BodyTextStyle expandableSectionCustomization) {
    setExpandableSectionCustomization((SdkExpandableSectionCustomization) expandableSectionCustomization);
  }

  /**
   * Uses the same merge rules as the label setters: null input is ignored, and empty strings and
   * zero numbers are skipped. The dark heading colour is copied whenever it is non-null, and
   * italic is always copied.
   */
  public void setExpandableSectionCustomization(SdkExpandableSectionCustomization expandableSectionCustomization) {
    if (expandableSectionCustomization == null) {
      return;
    }
    if (!TextUtils.isEmpty(expandableSectionCustomization.getHeadingTextColor())) {
      this.expandableSectionCustomization.setHeadingTextColor(expandableSectionCustomization.getHeadingTextColor());
    }
    if (expandableSectionCustomization.getHeadingTextColorDark() != null) {
      this.expandableSectionCustomization.setHeadingTextColorDark(expandableSectionCustomization.getHeadingTextColorDark());
    }
    if (!TextUtils.isEmpty(expandableSectionCustomization.getHeadingTextFontName())) {
      this.expandableSectionCustomization.setHeadingTextFontName(expandableSectionCustomization.getHeadingTextFontName());
    }
    if (expandableSectionCustomization.getHeadingTextFontSize() != 0) {
      this.expandableSectionCustomization.setHeadingTextFontSize(expandableSectionCustomization.getHeadingTextFontSize());
    }
    // Copied unconditionally, so the stored italic state always matches the most recent source
    // passed in.
    this.expandableSectionCustomization.setTextStyle(expandableSectionCustomization.isItalic());
    if (!TextUtils.isEmpty(expandableSectionCustomization.getTextColor())) {
      this.expandableSectionCustomization.setTextColor(expandableSectionCustomization.getTextColor());
    }
    if (!TextUtils.isEmpty(expandableSectionCustomization.getTextColorDark())) {
      this.expandableSectionCustomization.setTextColorDark(expandableSectionCustomization.getTextColorDark());
    }
    if (!TextUtils.isEmpty(expandableSectionCustomization.getTextFontName())) {
      this.expandableSectionCustomization.setTextFontName(expandableSectionCustomization.getTextFontName());
    }
    if (expandableSectionCustomization.getTextFontSize() != 0) {
      this.expandableSectionCustomization.setTextFontSize(expandableSectionCustomization.getTextFontSize());
    }
    if (expandableSectionCustomization.getWidth() != 0) {
      this.expandableSectionCustomization.setWidth(expandableSectionCustomization.getWidth());
    }
    if (expandableSectionCustomization.getLeftMargin() != 0) {
      this.expandableSectionCustomization.setLeftMargin(expandableSectionCustomization.getLeftMargin());
    }
    if (expandableSectionCustomization.getTopMargin() != 0) {
      this.expandableSectionCustomization.setTopMargin(expandableSectionCustomization.getTopMargin());
    }
    if (expandableSectionCustomization.getRightMargin() != 0) {
      this.expandableSectionCustomization.setRightMargin(expandableSectionCustomization.getRightMargin());
    }
    if (expandableSectionCustomization.getBottomMargin() != 0) {
      this.expandableSectionCustomization.setBottomMargin(expandableSectionCustomization.getBottomMargin());
    }
  }

  /**
   * Casts to SdkLabelCustomization, so any other BodyTextStyle implementation throws
   * ClassCastException.
   */
  public void setLabelCustomization(BodyTextStyle labelCustomization) {
    setLabelCustomization((SdkLabelCustomization) labelCustomization);
  }

  /**
   * Merges onto the constructor defaults. For example, a source with only text colour "#FF0000"
   * changes the colour and keeps size 14 and heading size 22.
   */
  public void setLabelCustomization(SdkLabelCustomization labelCustomization) {
    if (labelCustomization == null) {
      return;
    }
    if (!TextUtils.isEmpty(labelCustomization.getHeadingTextColor())) {
      this.labelCustomization.setHeadingTextColor(labelCustomization.getHeadingTextColor());
    }
    if (labelCustomization.getHeadingTextColorDark() != null) {
      this.labelCustomization.setHeadingTextColorDark(labelCustomization.getHeadingTextColorDark());
    }
    if (!TextUtils.isEmpty(labelCustomization.getHeadingTextFontName())) {
      this.labelCustomization.setHeadingTextFontName(labelCustomization.getHeadingTextFontName());
    }
    if (labelCustomization.getHeadingTextFontSize() != 0) {
      this.labelCustomization.setHeadingTextFontSize(labelCustomization.getHeadingTextFontSize());
    }
    // Copied every time, so merging a style that never set italic clears italic on the shared
    // label.
    this.labelCustomization.setTextStyle(labelCustomization.isItalic());
    if (!TextUtils.isEmpty(labelCustomization.getTextColor())) {
      this.labelCustomization.setTextColor(labelCustomization.getTextColor());
    }
    if (!TextUtils.isEmpty(labelCustomization.getTextColorDark())) {
      this.labelCustomization.setTextColorDark(labelCustomization.getTextColorDark());
    }
    if (!TextUtils.isEmpty(labelCustomization.getTextFontName())) {
      this.labelCustomization.setTextFontName(labelCustomization.getTextFontName());
    }
    if (labelCustomization.getTextFontSize() != 0) {
      this.labelCustomization.setTextFontSize(labelCustomization.getTextFontSize());
    }
    if (labelCustomization.getWidth() != 0) {
      this.labelCustomization.setWidth(labelCustomization.getWidth());
    }
    if (labelCustomization.getLeftMargin() != 0) {
      this.labelCustomization.setLeftMargin(labelCustomization.getLeftMargin());
    }
    if (labelCustomization.getTopMargin() != 0) {
      this.labelCustomization.setTopMargin(labelCustomization.getTopMargin());
    }
    if (labelCustomization.getRightMargin() != 0) {
      this.labelCustomization.setRightMargin(labelCustomization.getRightMargin());
    }
    if (labelCustomization.getBottomMargin() != 0) {
      this.labelCustomization.setBottomMargin(labelCustomization.getBottomMargin());
    }
  }

  /**
   * Casts to SdkTextBoxCustomization, so any other CaptionTextStyle implementation throws
   * ClassCastException.
   */
  public void setTextBoxCustomization(CaptionTextStyle textBoxCustomization) {
    setTextBoxCustomization((SdkTextBoxCustomization) textBoxCustomization);
  }

  /**
   * Merges into the text box that already has defaults: size 22, radius 8, border width 2 and a
   * border colour. Non-empty strings and non-zero numbers overwrite; dark variants are copied
   * whenever they are non-null.
   */
  public void setTextBoxCustomization(SdkTextBoxCustomization textBoxCustomization) {
    if (textBoxCustomization == null) {
      return;
    }
    if (!TextUtils.isEmpty(textBoxCustomization.getBorderColor())) {
      this.textBoxCustomization.setBorderColor(textBoxCustomization.getBorderColor());
    }
    if (textBoxCustomization.getBorderColorDark() != null) {
      this.textBoxCustomization.setBorderColorDark(textBoxCustomization.getBorderColorDark());
    }
    if (!TextUtils.isEmpty(textBoxCustomization.getCursorColor())) {
      this.textBoxCustomization.setCursorColor(textBoxCustomization.getCursorColor());
    }
    if (textBoxCustomization.getCursorColorDark() != null) {
      this.textBoxCustomization.setCursorColorDark(textBoxCustomization.getCursorColorDark());
    }
    if (textBoxCustomization.getBorderWidth() != 0) {
      this.textBoxCustomization.setBorderWidth(textBoxCustomization.getBorderWidth());
    }
    if (textBoxCustomization.getCornerRadius() != 0) {
      this.textBoxCustomization.setCornerRadius(textBoxCustomization.getCornerRadius());
    }
    if (textBoxCustomization.getHeight() != 0) {
      this.textBoxCustomization.setHeight(textBoxCustomization.getHeight());
    }
    // The input type has no "set" check, so the source's value, even a default one, always
    // replaces the stored input type.
    this.textBoxCustomization.setInputType(textBoxCustomization.getInputType());
    if (!TextUtils.isEmpty(textBoxCustomization.getErrorTextColor())) {
      this.textBoxCustomization.setErrorTextColor(textBoxCustomization.getErrorTextColor());
    }
    if (!TextUtils.isEmpty(textBoxCustomization.getTextColor())) {
      this.textBoxCustomization.setTextColor(textBoxCustomization.getTextColor());
    }
    if (textBoxCustomization.getTextColorDark() != null) {
      this.textBoxCustomization.setTextColorDark(textBoxCustomization.getTextColorDark());
    }
    if (!TextUtils.isEmpty(textBoxCustomization.getBackgroundColor())) {
      this.textBoxCustomization.setBackgroundColor(textBoxCustomization.getBackgroundColor());
    }
    if (textBoxCustomization.getBackgroundColorDark() != null) {
      this.textBoxCustomization.setBackgroundColorDark(textBoxCustomization.getBackgroundColorDark());
    }
    if (!TextUtils.isEmpty(textBoxCustomization.getTextFontName())) {
      this.textBoxCustomization.setTextFontName(textBoxCustomization.getTextFontName());
    }
    if (textBoxCustomization.getTextFontSize() != 0) {
      this.textBoxCustomization.setTextFontSize(textBoxCustomization.getTextFontSize());
    }
    // Only a true value is carried over. Once the line is disabled, merging a source with false
    // does not enable it again.
    if (textBoxCustomization.getDisableLine()) {
      this.textBoxCustomization.setDisableLine(textBoxCustomization.getDisableLine());
    }
    if (textBoxCustomization.getWidth() != 0) {
      this.textBoxCustomization.setWidth(textBoxCustomization.getWidth());
    }
    if (textBoxCustomization.getLeftMargin() != 0) {
      this.textBoxCustomization.setLeftMargin(textBoxCustomization.getLeftMargin());
    }
    if (textBoxCustomization.getTopMargin() != 0) {
      this.textBoxCustomization.setTopMargin(textBoxCustomization.getTopMargin());
    }
    if (textBoxCustomization.getRightMargin() != 0) {
      this.textBoxCustomization.setRightMargin(textBoxCustomization.getRightMargin());
    }
    if (textBoxCustomization.getBottomMargin() != 0) {
      this.textBoxCustomization.setBottomMargin(textBoxCustomization.getBottomMargin());
    }
  }

  /**
   * Casts to SdkToolbarCustomization, so any other HeaderTextStyle implementation throws
   * ClassCastException.
   */
  public void setToolbarCustomization(HeaderTextStyle toolbarCustomization) {
    setToolbarCustomization((SdkToolbarCustomization) toolbarCustomization);
  }

  /**
   * Merges only background colours, button and header text, text colour, font name and font size.
   * Any other fields the source may carry are not copied, and null input is ignored.
   */
  public void setToolbarCustomization(SdkToolbarCustomization toolbarCustomization) {
    if (toolbarCustomization == null) {
      return;
    }
    if (!TextUtils.isEmpty(toolbarCustomization.getBackgroundColor())) {
      this.toolbarCustomization.setBackgroundColor(toolbarCustomization.getBackgroundColor());
    }
    if (toolbarCustomization.getBackgroundColorDark() != null) {
      this.toolbarCustomization.setBackgroundColorDark(toolbarCustomization.getBackgroundColorDark());
    }
    if (!TextUtils.isEmpty(toolbarCustomization.getButtonText())) {
      this.toolbarCustomization.setButtonText(toolbarCustomization.getButtonText());
    }
    if (!TextUtils.isEmpty(toolbarCustomization.getHeaderText())) {
      this.toolbarCustomization.setHeaderText(toolbarCustomization.getHeaderText());
    }
    if (!TextUtils.isEmpty(toolbarCustomization.getTextColor())) {
      this.toolbarCustomization.setTextColor(toolbarCustomization.getTextColor());
    }
    if (!TextUtils.isEmpty(toolbarCustomization.getTextFontName())) {
      this.toolbarCustomization.setTextFontName(toolbarCustomization.getTextFontName());
    }
    if (toolbarCustomization.getTextFontSize() != 0) {
      this.toolbarCustomization.setTextFontSize(toolbarCustomization.getTextFontSize());
    }
  }

  /**
   * Looks the type up by its enum name in the button map. A null type gives null.
   */
  @Override
  public SdkButtonCustomization getButtonCustomization(ButtonType buttonType) {
    // Goes through the String lookup, so the result is whatever was stored under that name, or
    // null if the map was never created.
    return buttonType != null ? getButtonCustomization(buttonType.name()) : null;
  }

  /**
   * Casts to SdkButtonCustomization, so any other ViewStyle implementation throws
   * ClassCastException.
   */
  public void setButtonCustomization(ViewStyle buttonCustomization, ButtonType buttonType) {
    setButtonCustomization((SdkButtonCustomization) buttonCustomization, buttonType);
  }

  /**
   * Silently does nothing when either argument is null. Otherwise it uses the enum name as the map
   * key.
   */
  public void setButtonCustomization(SdkButtonCustomization buttonCustomization, ButtonType buttonType) {
    if (buttonType != null && buttonCustomization != null) {
      setButtonCustomization(buttonCustomization, buttonType.name());
    }
  }

  /**
   * Returns the stored object itself, not a copy, so edits to it change the style used for that
   * key.
   */
  public SdkButtonCustomization getButtonCustomization(String buttonType) {
    return buttonCustomizationMap != null ? buttonCustomizationMap.get(buttonType) : null;
  }

  /**
   * Casts to SdkButtonCustomization, so any other ViewStyle implementation throws
   * ClassCastException. Any string key is accepted.
   */
  public void setButtonCustomization(ViewStyle buttonCustomization, String buttonType) {
    setButtonCustomization((SdkButtonCustomization) buttonCustomization, buttonType);
  }

  /**
   * Merges into the entry stored under buttonType, creating an empty one first if the key is new.
   * Repeated calls for the same key therefore build up one style. For example, setting a text
   * colour and then a background colour keeps both.
   */
  public void setButtonCustomization(SdkButtonCustomization buttonCustomization, String buttonType) {
    if (buttonType == null || buttonCustomization == null) {
      return;
    }
    // Created lazily so the first button registration works. After the constructor has run, the
    // map already exists.
    if (buttonCustomizationMap == null) {
      buttonCustomizationMap = new HashMap<String, SdkButtonCustomization>();
    }
    SdkButtonCustomization sdkButtonCustomization;
    // A key can exist with a null value only if a caller put it into the public map directly. The
    // null check below skips the merge in that case.
    if (buttonCustomizationMap.containsKey(buttonType)) {
      sdkButtonCustomization = buttonCustomizationMap.get(buttonType);
    } else {
      sdkButtonCustomization = new SdkButtonCustomization();
      buttonCustomizationMap.put(buttonType, sdkButtonCustomization);
    }
    if (sdkButtonCustomization != null) {
      if (!TextUtils.isEmpty(buttonCustomization.getTextColor())) {
        sdkButtonCustomization.setTextColor(buttonCustomization.getTextColor());
      }
      if (!TextUtils.isEmpty(buttonCustomization.getTextColorDark())) {
        sdkButtonCustomization.setTextColorDark(buttonCustomization.getTextColorDark());
      }
      if (!TextUtils.isEmpty(buttonCustomization.getTextFontName())) {
        sdkButtonCustomization.setTextFontName(buttonCustomization.getTextFontName());
      }
      if (buttonCustomization.getTextFontSize() != 0) {
        sdkButtonCustomization.setTextFontSize(buttonCustomization.getTextFontSize());
      }
      // The italic flag is copied with no "set" check, so a later merge without italic clears it
      // on that button.
      sdkButtonCustomization.setTextStyle(buttonCustomization.isItalic());
      if (buttonCustomization.getHeight() != 0) {
        sdkButtonCustomization.setHeight(buttonCustomization.getHeight());
      }
      if (!TextUtils.isEmpty(buttonCustomization.getBackgroundColor())) {
        sdkButtonCustomization.setBackgroundColor(buttonCustomization.getBackgroundColor());
      }
      if (!TextUtils.isEmpty(buttonCustomization.getBackgroundColorDark())) {
        sdkButtonCustomization.setBackgroundColorDark(buttonCustomization.getBackgroundColorDark());
      }
      // A drawable resource id greater than 0 wins over a drawable object. The object's bitmap is
      // copied only when no resource id is given.
      if (buttonCustomization.getBackgroundDrawableRes() > 0) {
        sdkButtonCustomization.setBackgroundDrawableRes(buttonCustomization.getBackgroundDrawableRes());
      } else if (buttonCustomization.getBackgroundDrawable() != null) {
        sdkButtonCustomization.setBackgroundDrawable(buttonCustomization.getBackgroundDrawable().getBitmap());
      }
      // The dark variant follows the same precedence: a positive resource id first, otherwise the
      // dark drawable's bitmap.
      if (buttonCustomization.getBackgroundDrawableDarkRes() > 0) {
        sdkButtonCustomization.setBackgroundDrawableDarkRes(buttonCustomization.getBackgroundDrawableDarkRes());
      } else if (buttonCustomization.getBackgroundDrawableDark() != null) {
        sdkButtonCustomization.setBackgroundDrawableDark(buttonCustomization.getBackgroundDrawableDark().getBitmap());
      }
      // Zero radius, width and margins count as "not set", so the defaults of 3 for CANCEL and 8
      // for the other types cannot be reset to 0 here.
      if (buttonCustomization.getCornerRadius() != 0) {
        sdkButtonCustomization.setCornerRadius(buttonCustomization.getCornerRadius());
      }
      if (buttonCustomization.getWidth() != 0) {
        sdkButtonCustomization.setWidth(buttonCustomization.getWidth());
      }
      if (buttonCustomization.getLeftMargin() != 0) {
        sdkButtonCustomization.setLeftMargin(buttonCustomization.getLeftMargin());
      }
      if (buttonCustomization.getTopMargin() != 0) {
        sdkButtonCustomization.setTopMargin(buttonCustomization.getTopMargin());
      }
      if (buttonCustomization.getRightMargin() != 0) {
        sdkButtonCustomization.setRightMargin(buttonCustomization.getRightMargin());
      }
      if (buttonCustomization.getBottomMargin() != 0) {
        sdkButtonCustomization.setBottomMargin(buttonCustomization.getBottomMargin());
      }
    }
  }

  public SdkProgressBarCustomization getProgressBarCustomization() {
    return progressBarCustomization;
  }

  /**
   * Only the two colours are merged, and only when non-empty. Other progress bar fields stay as
   * they are.
   */
  public void setProgressBarCustomization(SdkProgressBarCustomization progressBarCustomization) {

    if (!TextUtils.isEmpty(progressBarCustomization.getColor())) {
      this.progressBarCustomization.setColor(progressBarCustomization.getColor());
    }

    if (!TextUtils.isEmpty(progressBarCustomization.getColorDark())) {
      this.progressBarCustomization.setColorDark(progressBarCustomization.getColorDark());
    }
  }

  /**
   * Both colours are validated before either one is stored. If the error colour fails, the info
   * colour is not changed either.
   */
  public void setChallengeInfoTextColor(String challengeInfoTextColor, String challengeErrorInfoTextColor) {
    try {
      //noinspection ResultOfMethodCallIgnored
      Color.parseColor(challengeInfoTextColor);
    } catch (Exception ignored) {
      // Any parse exception is reported as InvalidParamException naming the first colour.
      throw new InvalidParamException("Invalid color format: " + challengeInfoTextColor);
    }
    try {
      //noinspection ResultOfMethodCallIgnored
      Color.parseColor(challengeErrorInfoTextColor);
    } catch (Exception ignored) {
      // Any parse exception is reported as InvalidParamException naming the error colour.
      throw new InvalidParamException("Invalid color format: " + challengeErrorInfoTextColor);
    }
    this.challengeInfoTextColor = challengeInfoTextColor;
    this.challengeErrorInfoTextColor = challengeErrorInfoTextColor;
  }

  public String getBackgroundColor() {
    return backgroundColor;
  }

  public String getBackgroundColorDark() {
    return backgroundColorDark;
  }

  public String getChallengeErrorInfoTextColor() {
    return challengeErrorInfoTextColor;
  }

  /**
   * Returns the final array itself, so callers can change the stored margins. Its order is left,
   * top, right, bottom.
   */
  public Integer[] getChallengeInfoBlockMargins() {
    return challengeInfoBlockMargins;
  }

  public SdkLabelCustomization getChallengeInfoHeaderCustomization() {
    return challengeInfoHeaderCustomization;
  }

  public SdkLabelCustomization getChallengeInfoLabelCustomization() {
    return challengeInfoLabelCustomization;
  }

  public String getChallengeInfoText() {
    return challengeInfoText;
  }

  public String getChallengeInfoTextColor() {
    return challengeInfoTextColor;
  }

  public SdkExpandableSectionCustomization getExpandableSectionCustomization() {
    return expandableSectionCustomization;
  }

  public boolean isShowChallengeInfoTextIndicator() {
    return showChallengeInfoTextIndicator;
  }

  /**
   * Stored without the colour validation used by the challenge-info text colour setters.
   */
  public void setBackgroundColor(String backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  /**
   * Stored as given, with no validation.
   */
  public void setBackgroundColorDark(String backgroundColorDark) {
    this.backgroundColorDark = backgroundColorDark;
  }

  /**
   * Writes into the existing final array in left, top, right, bottom order, so a reference
   * obtained earlier from the getter sees the new values.
   */
  public void setChallengeInfoBlockMargins(int left, int top, int right, int bottom) {
    this.challengeInfoBlockMargins[0] = left;
    this.challengeInfoBlockMargins[1] = top;
    this.challengeInfoBlockMargins[2] = right;
    this.challengeInfoBlockMargins[3] = bottom;
  }

  /**
   * Applies the label merge rules to the challenge-info header. It has no BodyTextStyle overload,
   * so only the SDK label class can be passed.
   */
  public void setChallengeInfoHeaderCustomization(SdkLabelCustomization challengeInfoHeaderCustomization) {
    if (challengeInfoHeaderCustomization == null) {
      return;
    }
    if (!TextUtils.isEmpty(challengeInfoHeaderCustomization.getHeadingTextColor())) {
      this.challengeInfoHeaderCustomization.setHeadingTextColor(challengeInfoHeaderCustomization.getHeadingTextColor());
    }
    if (challengeInfoHeaderCustomization.getHeadingTextColorDark() != null) {
      this.challengeInfoHeaderCustomization.setHeadingTextColorDark(challengeInfoHeaderCustomization.getHeadingTextColorDark());
    }
    if (!TextUtils.isEmpty(challengeInfoHeaderCustomization.getHeadingTextFontName())) {
      this.challengeInfoHeaderCustomization.setHeadingTextFontName(challengeInfoHeaderCustomization.getHeadingTextFontName());
    }
    if (challengeInfoHeaderCustomization.getHeadingTextFontSize() != 0) {
      this.challengeInfoHeaderCustomization.setHeadingTextFontSize(challengeInfoHeaderCustomization.getHeadingTextFontSize());
    }
    // Copied every time, so the header's italic state follows the most recent source passed in.
    this.challengeInfoHeaderCustomization.setTextStyle(challengeInfoHeaderCustomization.isItalic());
    if (!TextUtils.isEmpty(challengeInfoHeaderCustomization.getTextColor())) {
      this.challengeInfoHeaderCustomization.setTextColor(challengeInfoHeaderCustomization.getTextColor());
    }
    if (!TextUtils.isEmpty(challengeInfoHeaderCustomization.getTextColorDark())) {
      this.challengeInfoHeaderCustomization.setTextColorDark(challengeInfoHeaderCustomization.getTextColorDark());
    }
    if (!TextUtils.isEmpty(challengeInfoHeaderCustomization.getTextFontName())) {
      this.challengeInfoHeaderCustomization.setTextFontName(challengeInfoHeaderCustomization.getTextFontName());
    }
    if (challengeInfoHeaderCustomization.getTextFontSize() != 0) {
      this.challengeInfoHeaderCustomization.setTextFontSize(challengeInfoHeaderCustomization.getTextFontSize());
    }
    if (challengeInfoHeaderCustomization.getWidth() != 0) {
      this.challengeInfoHeaderCustomization.setWidth(challengeInfoHeaderCustomization.getWidth());
    }
    if (challengeInfoHeaderCustomization.getLeftMargin() != 0) {
      this.challengeInfoHeaderCustomization.setLeftMargin(challengeInfoHeaderCustomization.getLeftMargin());
    }
    if (challengeInfoHeaderCustomization.getTopMargin() != 0) {
      this.challengeInfoHeaderCustomization.setTopMargin(challengeInfoHeaderCustomization.getTopMargin());
    }
    if (challengeInfoHeaderCustomization.getRightMargin() != 0) {
      this.challengeInfoHeaderCustomization.setRightMargin(challengeInfoHeaderCustomization.getRightMargin());
    }
    if (challengeInfoHeaderCustomization.getBottomMargin() != 0) {
      this.challengeInfoHeaderCustomization.setBottomMargin(challengeInfoHeaderCustomization.getBottomMargin());
    }
  }

  /**
   * Stored as given, null included.
   */
  public void setChallengeInfoText(String challengeInfoText) {
    this.challengeInfoText = challengeInfoText;
  }

  /**
   * Replaces the default of true.
   */
  public void setShowChallengeInfoTextIndicator(boolean showChallengeInfoTextIndicator) {
    this.showChallengeInfoTextIndicator = showChallengeInfoTextIndicator;
  }
}
