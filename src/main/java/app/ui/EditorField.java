package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.cash.DecimalFieldDescriptorTO;

/**
 * Defines an editable field in decimal editor.
 */
public interface EditorField {

  /**
   * Returns the index of this field.
   */
  int getIndex();

  /**
   * Sets text value to this field.
   */
  void setTextValue(String textValue, boolean readOnly);

  /**
   * Returns the count.
   */
  int getCount();

  /**
   * Returns the value.
   */
  ParameterState getValue();

  /**
   * Returns the string value.
   */
  String getStringValue();

  /**
   * Returns the long value.
   */
  long getLongValue();

  /**
   * Adds fields as dependencies for current field.
   */
  void addDependencies(EditorField... dependencies);

  /**
   * Sets this field to be editable.
   */
  void setEditable(boolean editable);

  /**
   * Updates this field from the descriptor.
   */
  void applyDescriptor(DecimalFieldDescriptorTO descriptor, boolean hasSubscription, boolean editable);

  /**
   * Resets the value in this field.
   */
  void reset();
}
