/*
 * Holds one numeric order-entry field as a raw long decimal and keeps it checked against a pair of
 * rule checkers, slot 0 or slot 1, picked per call by activeChecker. A value can be set by refresh
 * (the checker default while auto-update is on), by typed input or by stepping. Each of these sets
 * the value, pushes fresh resolver params into both checkers, rebuilds the hint and error through
 * the resolver's ErrorBuilder, and then pushes a default into every dependent value through its
 * rule pair. Value changes and changed ValidationInfo go to the OrderEntryValueListener. Once
 * input or a step is accepted, auto-update stays off until reset.
 */
package com.fenvetro.dxmarket.client.model.order.base.value;

import com.fenvetro.mobile.dxplatform.api.order.validation.MathUtils;
import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleChecker;
import com.fenvetro.mobile.dxplatform.api.util.DecimalFormatter;
import com.fenvetro.pipestone.common.api.Decimal;

import java.util.ArrayList;

public class OrderEntryValue {

    /**
     * BUY and SELL equal 0 and 1, the two slots of checkers that activeChecker arguments index.
     */
    public static final int BUY = 0;
    public static final int SELL = 1;

    /**
     * These are parallel lists: rule pair i belongs to dependent value i. addDependentValue and
     * clearDependentValues always change both together so they stay the same length.
     */
    private final ArrayList<OrderEntryValue> dependantValues = new ArrayList<>();
    private final ArrayList<ParameterRuleChecker[]> dependantRules = new ArrayList<>();
    /**
     * Always exactly two entries. The single-checker constructors put the same checker in both
     * slots.
     */
    private final ParameterRuleChecker[] checkers;

    private final OrderEntryValueListener valueListener;
    private final OrderEntryValueParamsResolver resolver;
    private final DecimalFormatter decimalFormatter;

    private long value = 1L;
    /**
     * Last state reported to the listener. doUpdateError compares against it so that only real
     * changes are announced.
     */
    private ValidationInfo validationInfo = ValidationInfo.EMPTY;
    private boolean editable = true;
    /**
     * Equals 10^-precision, for example 0.01 for precision 2. step uses it when no increment is
     * set.
     */
    private double precisionStep;
    /**
     * While true, refresh loads the active checker's default. Accepted input and steps clear it,
     * and reset sets it again.
     */
    private boolean awaitDefault = true;
    private int precision;
    /**
     * Zero means no increment: step then moves by precisionStep, and checkError skips the
     * increment test.
     */
    private double increment;
    private String name = "";

    public OrderEntryValue(String name, ParameterRuleChecker checker, ParameterRuleChecker secondChecker, int precision,
                           OrderEntryValueListener valueListener, OrderEntryValueParamsResolver resolver,
                           DecimalFormatter decimalFormatter) {

        checkers = new ParameterRuleChecker[]{checker, secondChecker};
        setPrecision(precision);
        this.valueListener = valueListener;
        this.resolver = resolver;
        this.decimalFormatter = decimalFormatter;
        this.name = name;
    }

    public OrderEntryValue(String name, ParameterRuleChecker checker, int precision,
                           OrderEntryValueListener valueListener, OrderEntryValueParamsResolver resolver,
                           DecimalFormatter decimalFormatter) {
        this(name, checker, checker, precision, valueListener, resolver, decimalFormatter);
    }

    public OrderEntryValue(ParameterRuleChecker checker, int precision,
                           OrderEntryValueListener valueListener, OrderEntryValueParamsResolver resolver,
                           DecimalFormatter decimalFormatter) {
        this(checker, checker, precision, valueListener, resolver, decimalFormatter);
    }

    public OrderEntryValue(ParameterRuleChecker checker, ParameterRuleChecker secondChecker,
                           OrderEntryValueListener valueListener, OrderEntryValueParamsResolver resolver,
                           DecimalFormatter decimalFormatter) {
        this(checker, secondChecker, 0, valueListener, resolver, decimalFormatter);
    }

    public OrderEntryValue(String name, ParameterRuleChecker checker, ParameterRuleChecker secondChecker,
                           OrderEntryValueListener valueListener, OrderEntryValueParamsResolver resolver,
                           DecimalFormatter decimalFormatter) {
        this(name, checker, secondChecker, 0, valueListener, resolver, decimalFormatter);
    }

    public OrderEntryValue(ParameterRuleChecker checker, ParameterRuleChecker secondChecker, int precision,
                           OrderEntryValueListener valueListener, OrderEntryValueParamsResolver resolver,
                           DecimalFormatter decimalFormatter) {
        this("", checker, secondChecker, precision, valueListener, resolver, decimalFormatter);
    }

    public int getPrecision() {
        return precision;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
        precisionStep = Math.pow(10, -precision);
    }

    public void setIncrement(double increment) {
        this.increment = increment;
    }

    public double getIncrement() {
        return increment;
    }

    public ValidationInfo getValidationInfo() {
        return validationInfo;
    }

    public boolean hasError() {
        return validationInfo != null && validationInfo.hasError();
    }

    public long getDecimalValue() {
        return value;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Keeps the current value but re-arms default loading for the next refresh. It clears the
     * error, notifying only if an error or hint was showing.
     */
    public void reset() {
        awaitDefault = true;
        doUpdateError(ValidationInfo.EMPTY);
    }

    /**
     * valueChanged is taken before the update, so valueUpdated fires only when the loaded default
     * differs from the old value. Dependants and errors are refreshed either way. For example,
     * with awaitDefault false the default equals the value, so nothing is reported but everything
     * is rechecked.
     */
    public void refresh(int activeChecker) {
        long defaultValue = value;
        if (awaitDefault) {
            defaultValue = getDefaultValue(activeChecker);
        }

        boolean valueChanged = defaultValue != value;
        updateValueWithDependencies(activeChecker, defaultValue);
        if (valueChanged) {
            valueListener.valueUpdated(value);
        }
    }

    /**
     * Refreshes only the active checker's params and error. The value and its dependants are left
     * untouched.
     */
    public void refreshErrors(int activeChecker) {
        long[] dependantParams = buildParams();
        checkers[activeChecker].setParams(dependantParams, precision);
        checkError(checkers[activeChecker]);
    }

    /**
     * The default is computed first because blank input is accepted as that default. Text that
     * fails cutterRegEx returns false and changes nothing. No valueUpdated is sent for this value
     * itself, only for its dependants.
     */
    public boolean setNewValueFromInput(int activeChecker, String inputValue, String cutterRegEx) {
        long defaultValue = getDefaultValue(activeChecker);
        ValueValidationResult validationResult = validateValue(inputValue, cutterRegEx, precision, defaultValue);

        if (validationResult.validated) {
            stopAutoUpdate();
            updateValueWithDependencies(activeChecker, validationResult.value);
        }
        return validationResult.validated;
    }

    public void step(int activeChecker, boolean forward, String cutterRegEx) {
        double oldDecimalValue = Decimal.toDouble(value);
        // Without an increment the step is one unit of the last digit. At precision 2, stepping
        // 1.23 forward gives 1.24 before rounding, and stepping backward gives 1.22.
        double localIncrement = increment != 0 ? increment : precisionStep;
        int direction = forward ? 1 : -1;
        double newDecimalValue = oldDecimalValue + direction * localIncrement;
        double roundedNewDecimal = forward
                ? MathUtils.roundDown(newDecimalValue, localIncrement)
                : MathUtils.roundUp(newDecimalValue, localIncrement);

        long defaultValue = getDefaultValue(activeChecker);
        // The stepped number is formatted back to text and matched against cutterRegEx. A step
        // whose text the regex rejects is dropped without notice.
        if (validateValue(roundedNewDecimal, cutterRegEx, precision, defaultValue).validated) {
            stopAutoUpdate();
            updateValueWithDependencies(activeChecker, Decimal.compose(roundedNewDecimal, precision, precision));
            valueListener.valueUpdated(value);
        }
    }

    public void stopAutoUpdate() {
        awaitDefault = false;
    }

    /**
     * The two rules are stored as slot 0 and slot 1. At update time the slot equal to this value's
     * active checker index is applied to the dependent, so activeRule serves index 0 and
     * passiveRule serves index 1.
     */
    public void addDependentValue(OrderEntryValue dependantValue, ParameterRuleChecker activeRule, ParameterRuleChecker passiveRule) {
        dependantValues.add(dependantValue);
        dependantRules.add(new ParameterRuleChecker[]{activeRule, passiveRule});
    }

    public void clearDependentValues() {
        dependantValues.clear();
        dependantRules.clear();
    }

    private void updateValueWithDependencies(int activeCheckerIndex, long newValue) {
        doSetValue(newValue);
        checkError(checkers[activeCheckerIndex]);

        // Propagation is one level deep: updateByDependency does not go on to a dependent's own
        // dependants.
        for (int i = 0; i < dependantValues.size(); i++) {
            OrderEntryValue dependantValue = dependantValues.get(i);
            ParameterRuleChecker[] available = dependantRules.get(i);

            // Both rules get the dependent's current params before the chosen one supplies its
            // default.
            for (ParameterRuleChecker passiveChecker : available) {
                passiveChecker.setParams(dependantValue.buildParams(), dependantValue.getPrecision());
            }

            dependantValue.updateByDependency(available[activeCheckerIndex]);
        }
    }

    /**
     * Always notifies valueUpdated, even when the default equals the old value. It does not touch
     * the dependent's awaitDefault. Params are rebuilt after the value is set, so the check sees
     * the new value.
     */
    private void updateByDependency(ParameterRuleChecker activeChecker) {
        doSetValue(activeChecker.getDefaultValue());
        valueListener.valueUpdated(value);
        activeChecker.setParams(buildParams(), precision);
        checkError(activeChecker);
    }

    private void doSetValue(long newValue) {
        value = newValue;
        doUpdateParams();
    }

    /**
     * Both checkers are kept current so that switching activeChecker later reads up-to-date
     * params.
     */
    private void doUpdateParams() {
        for (ParameterRuleChecker checker : checkers) {
            checker.setParams(buildParams(), precision);
        }
    }

    /**
     * The hint is always rebuilt from the checker's hint bound. A failed bounds check calls
     * setError after the increment test, so when both fail the bounds message is the one set last.
     */
    private void checkError(ParameterRuleChecker checker) {
        ErrorBuilder errorBuilder = resolver.resolveErrorBuilder();
        ValidationInfo info = new ValidationInfo("", errorBuilder.buildHintWithBounds(this, checker.getHintBound()));
        if (increment != 0) {
            double decimalValue = Decimal.toDouble(value);
            // The value counts as off the increment grid when the nearest increment multiple
            // differs from the value rounded by roundDecimal.
            if (MathUtils.roundToNearest(decimalValue, increment) != MathUtils.roundDecimal(decimalValue)) {
                String incrementStr = decimalFormatter.formatLongDecimal(Decimal.compose(increment, precision, precision));
                info.setError(errorBuilder.buildErrorWithMinIncrement(this, incrementStr));
            }
        }

        if (checker.checkBounds()) {
            doUpdateError(info);
        } else {
            info.setError(errorBuilder.buildErrorWithBounds(this, bounds(checker)));
            doUpdateError(info);
        }
    }

    /**
     * Relies on ValidationInfo.equals, so an identical error or hint rebuilt on every edit is not
     * reported again.
     */
    private void doUpdateError(ValidationInfo errorInfo) {
        if (!validationInfo.equals(errorInfo)) {
            validationInfo = errorInfo;
            valueListener.errorUpdated(validationInfo);
        }
    }

    /**
     * Params are refreshed first so that the default is derived from the current value.
     */
    private long getDefaultValue(int activeChecker) {
        doUpdateParams();
        return checkers[activeChecker].getDefaultValue();
    }

    private long[] buildParams() {
        return resolver.buildParams(value);
    }

    private ValueValidationResult validateValue(double value, String cutterRegEx, int precision, long defaultValue) {
        String inputStr = decimalFormatter.formatLongDecimal(Decimal.compose(value, precision, precision));
        return validateValue(inputStr, cutterRegEx, precision, defaultValue);
    }

    /**
     * There are three outcomes. Null or blank text is accepted as defaultValue. Text matching
     * cutterRegEx is parsed at the given precision. Anything else returns validated false, and its
     * value must not be used.
     */
    private ValueValidationResult validateValue(String inputStr, String cutterRegEx, int precision, long defaultValue) {
        ValueValidationResult result = new ValueValidationResult();
        if (inputStr == null || inputStr.trim().length() == 0) {
            result.value = defaultValue;
            result.validated = true;
        } else if (inputStr.trim().matches(cutterRegEx)) {
            result.validated = true;
            result.value = decimalFormatter.parseLongDecimal(inputStr, precision);
        }
        return result;
    }

    /**
     * Prefers the first violated bound, then the second, else "". An empty bound makes
     * BaseValueParser return empty text.
     */
    private static String bounds(ParameterRuleChecker checker) {
        String firstViolatedBoundString = checker.getFirstViolatedBoundString();
        String secondViolatedBoundString = checker.getSecondViolatedBoundString();
        if (firstViolatedBoundString != null) {
            return firstViolatedBoundString;
        } else if (secondViolatedBoundString != null) {
            return secondViolatedBoundString;
        } else {
            return "";
        }
    }

    private static class ValueValidationResult {
        boolean validated;
        long value;
    }

}
