/*
 * Keeps the selected position's account id, instrument, position code and close-by code in
 * ValueWrapper fields. The setters fire the inherited dataChanged with POSITION_DETAILS only when
 * a value actually changes, while clear always fires it. save writes all four values into a
 * Bundle, and restore reads them back. The account id is stored as a string.
 */
package com.fenvetro.dxmarket.client.util;

import android.os.Bundle;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.conf.data.ActionDataHolder;

public class PositionDetailsDataHolder extends ActionDataHolder {

  public static final String POSITION_DETAILS = "position_details";

  public static final String SELECTED_POSITION_CODE = "selected_position_code";
  public static final String SELECTED_POSITION_CLOSE_BY_CODE = "selected_position_close_by_code";
  public static final String SELECTED_POSITION_ACCOUNT = "selected_position_account";
  public static final String SELECTED_POSITION_INSTRUMENT = "selected_position_instrument";

  /**
   * Initial values are account 0 and empty strings.
   */
  private final ValueWrapper<Integer> mAccountIdValue = new ValueWrapper<>(0);
  private final ValueWrapper<String> mInstrument = new ValueWrapper<>("");
  private final ValueWrapper<String> mPositionCode = new ValueWrapper<>("");
  private final ValueWrapper<String> mPositionCloseByCode = new ValueWrapper<>("");

  public PositionDetailsDataHolder(DXMarketApplication application) {
    super(application);
  }

  public String getSymbol() {
    return mInstrument.getValue();
  }

  public String getPositionCode() {
    return mPositionCode.getValue();
  }

  public int getAccountId() {
    return mAccountIdValue.getValue();
  }

  public String getPositionCloseBy() {
    return mPositionCloseByCode.getValue();
  }

  public boolean setPositionData(int accountId, String instrument, String position) {
    // The compound |= always evaluates its right side, so all three wrappers are updated even
    // after the first one reports a change.
    boolean valuesChanged = mInstrument.updateValue(instrument);
    valuesChanged |= mAccountIdValue.updateValue(accountId);
    valuesChanged |= mPositionCode.updateValue(position);

    // Sends one notification per call, however many fields changed, and none when nothing changed.
    if (valuesChanged) {
      dataChanged(POSITION_DETAILS);
    }
    return valuesChanged;
  }

  /**
   * The close-by code is set separately from the other three values but uses the same notification
   * key.
   */
  public void setPositionCloseBy(String value) {
    if (mPositionCloseByCode.updateValue(value)) {
      dataChanged(POSITION_DETAILS);
    }
  }

  @Override
  public void clear() {
    mInstrument.setEmpty();
    mAccountIdValue.setEmpty();
    mPositionCode.setEmpty();
    mPositionCloseByCode.setEmpty();
    // Notifies even when every value was already empty.
    dataChanged(POSITION_DETAILS);
  }

  @Override
  public Bundle save() {
    Bundle bundle = super.save();
    // The account id goes in as a string and restore parses it back with Integer.parseInt, so the
    // two methods must stay in step.
    bundle.putString(SELECTED_POSITION_ACCOUNT, mAccountIdValue.getValue().toString());
    bundle.putString(SELECTED_POSITION_CODE, mPositionCode.getValue());
    bundle.putString(SELECTED_POSITION_CLOSE_BY_CODE, mPositionCloseByCode.getValue());
    bundle.putString(SELECTED_POSITION_INSTRUMENT, mInstrument.getValue());
    return bundle;
  }

  @Override
  public void restore(Bundle bundle) {
    super.restore(bundle);
    // Restoring calls updateValue but never dataChanged.
    mPositionCode.updateValue(bundle.getString(SELECTED_POSITION_CODE));
    mPositionCloseByCode.updateValue(bundle.getString(SELECTED_POSITION_CLOSE_BY_CODE));
    // The bundle must hold the account entry written by save, because Integer.parseInt throws
    // NumberFormatException on null.
    mAccountIdValue.updateValue(Integer.parseInt(bundle.getString(SELECTED_POSITION_ACCOUNT)));
    mInstrument.updateValue(bundle.getString(SELECTED_POSITION_INSTRUMENT));
  }
}
