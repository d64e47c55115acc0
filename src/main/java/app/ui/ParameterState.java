/*
 * Keeps one order parameter's value in step with two OrderParameterRule objects and with dependent
 * child parameters. Each write goes through setValue, which pushes the encoded value and precision
 * into both rules. setAndPropagate then rebuilds the message and resets each child to the default
 * of its linked rule, which cascades down the tree. The listener hears value changes, and message
 * changes only when the new Event2 differs. A setIndex of 0 or 1 selects the active rule here and
 * in each child link.
 */
package app.ui;

import com.fenvetro.pipestone.common.api.Decimal;

import java.util.ArrayList;

public class ParameterState {

    public long getValue() {
        return value;
    }

    /**
     * Pushes the current value into both rules first, so the default is read from rules that are
     * already updated.
     */
    public final long defaultValueAt(int setIndex) {
        propagate();
        return values[setIndex].getDefaultValue();
    }

    public static String displayName(OrderParameterRule rule) {
        String hint = rule.getHint();
        String format = rule.getFormat();
        if (hint != null) {
            return hint;
        }
        if (format != null) {
            return format;
        }
        return "";
    }

    public double getOffset() {
        return offset;
    }

    public int getPrecision() {
        return precision;
    }

    public Event2 getCurrent() {
        return current;
    }

    public boolean isValid() {
        Event2 current = this.current;
        return current != null && current.hasContent();
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * children and childLinks are parallel lists. Entry i of childLinks holds the two rules tied
     * to child i, indexed by the same setIndex as values.
     */
    public void addChild(ParameterState child, OrderParameterRule allowedRule, OrderParameterRule defaultRule) {
        children.add(child);
        childLinks.add(new OrderParameterRule[]{allowedRule, defaultRule});
    }

    public final long[] encodedValues() {
        return provider.encode(value);
    }

    /**
     * While usingDefault is set, the value becomes the active rule's default; otherwise the
     * current value is applied again. Children and the message are refreshed either way, but
     * onValueChanged fires only if the number changed.
     */
    public void choose(int setIndex) {
        long l = value;
        if (usingDefault) {
            l = defaultValueAt(setIndex);
        }
        boolean bl = l != value;
        setAndPropagate(setIndex, l);
        if (bl) {
            listener.onValueChanged(value);
        }
    }

    public void applyAt(int setIndex) {
        values[setIndex].setAllowedValues(encodedValues(), precision);
        refresh(values[setIndex]);
    }

    /**
     * Titles the message with the rule's name. A non-zero offset adds an offset hint when the
     * value's precision after stepping by offset differs from its plain precision. Optional rules
     * also get a hint from displayName.
     */
    public final void refresh(OrderParameterRule rule) {
        MessageFactory context = provider.messages();
        Event2 current = new Event2("", context.title(this, rule.getName()));
        if (offset != 0.0) {
            double amount = Decimal.r(value);
            if (DecimalMath.stepPrecision(amount, offset) != DecimalMath.precision(amount)) {
                current.append(context.offsetHint(this, formatter.format(Decimal.h(offset, precision, precision))));
            }
        }
        if (rule.isMandatory()) {
            setCurrent(current);
            return;
        }
        current.append(context.hint(this, ParameterState.displayName(rule)));
        setCurrent(current);
    }

    public void reset() {
        usingDefault = true;
        setCurrent(Event2.EMPTY);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    /**
     * Blank or null input succeeds with the rule's default and also clears usingDefault. Input
     * that does not match returns false and leaves value and message unchanged.
     */
    public boolean applyInput(int setIndex, String expr, String pattern) {
        ParseResult matched = matchInput(expr, pattern, precision, defaultValueAt(setIndex));
        if (matched.success) {
            clearUsingDefault();
            setAndPropagate(setIndex, matched.value);
        }
        return matched.success;
    }

    public final void setCurrent(Event2 event) {
        if (!current.equals(event)) {
            current = event;
            listener.onMessageChanged(current);
        }
    }

    public void setPrecision(int precision) {
        this.precision = precision;
        // Example: precision 2 gives a tolerance of 0.01.
        tolerance = Math.pow(10.0, -precision);
    }

    public void clearUsingDefault() {
        usingDefault = false;
    }

    /**
     * Unlike choose, this notifies onValueChanged even when the default equals the old value.
     */
    public final void setFrom(OrderParameterRule rule) {
        setValue(rule.getDefaultValue());
        listener.onValueChanged(this.value);
        rule.setAllowedValues(encodedValues(), this.precision);
        this.refresh(rule);
    }

    public void clearChildren() {
        children.clear();
        childLinks.clear();
    }

    /**
     * Both linked rules first get the child's current encoded values. setFrom then applies the
     * default of the rule at setIndex, pushes the child's new value into that rule and refreshes
     * its message.
     */
    public final void setAndPropagate(int setIndex, long value) {
        this.setValue(value);
        this.refresh(values[setIndex]);
        for (int i2 = 0; i2 < children.size(); ++i2) {
            ParameterState child = (ParameterState) children.get(i2);
            OrderParameterRule[] rules = (OrderParameterRule[]) childLinks.get(i2);
            for (OrderParameterRule rule : rules) {
                rule.setAllowedValues(child.encodedValues(), child.getPrecision());
            }
            child.setFrom(rules[setIndex]);
        }
    }

    /**
     * Only the trimmed text is matched against the pattern, but the untrimmed text is parsed. A
     * failed match returns success false with value 0.
     */
    public final ParseResult matchInput(String inputExpr, String pattern, int precision, long defaultValue) {
        ParseResult result = new ParseResult();
        if (inputExpr != null && inputExpr.trim().length() != 0) {
            if (inputExpr.trim().matches(pattern)) {
                result.success = true;
                result.value = this.formatter.parse(inputExpr, precision);
            }
            return result;
        }
        result.value = defaultValue;
        result.success = true;
        return result;
    }

    public final void setValue(long value) {
        this.value = value;
        this.propagate();
    }

    public final ParameterServices provider;
    public final ParameterListener listener;
    public final ArrayList children = new ArrayList();
    public final ArrayList childLinks = new ArrayList();
    public final ValueFormatter formatter;
    public final OrderParameterRule[] values;
    public long value = 1L;
    public Event2 current = Event2.EMPTY;
    public boolean enabled = true;
    public boolean usingDefault = true;
    public double tolerance;
    public String name = "";
    public int precision;
    public double offset;

    public final void propagate() {
        int i = values.length;
        int i2 = 0;
        while (i2 < i) {
            OrderParameterRule rule = values[i2];
            rule.setAllowedValues(this.encodedValues(), this.precision);
            ++i2;
        }
    }

    public ParameterState(String name, OrderParameterRule parameterRule, int precision, ParameterListener listener, ParameterServices services, ValueFormatter formatter) {
        this(name, parameterRule, parameterRule, precision, listener, services, formatter);
    }

    public ParameterState(OrderParameterRule parameterRule, int precision, ParameterListener listener, ParameterServices services, ValueFormatter formatter) {
        this(parameterRule, parameterRule, precision, listener, services, formatter);
    }

    public ParameterState(String name, OrderParameterRule parameterRule, OrderParameterRule parameter2Rule, ParameterListener listener, ParameterServices services, ValueFormatter formatter) {
        this(name, parameterRule, parameter2Rule, 0, listener, services, formatter);
    }

    public ParameterState(OrderParameterRule parameterRule, OrderParameterRule parameter2Rule, int precision, ParameterListener listener, ParameterServices services, ValueFormatter formatter) {
        this("", parameterRule, parameter2Rule, precision, listener, services, formatter);
    }

    /**
     * values always has two slots, which hold the same rule when a single-rule constructor is
     * used, so setIndex must be 0 or 1.
     */
    public ParameterState(String name, OrderParameterRule parameterRule, OrderParameterRule parameter2Rule, int precision, ParameterListener listener, ParameterServices services, ValueFormatter formatter) {
        values = new OrderParameterRule[]{parameterRule, parameter2Rule};
        setPrecision(precision);
        this.listener = listener;
        provider = services;
        this.formatter = formatter;
        this.name = name;
    }
}
