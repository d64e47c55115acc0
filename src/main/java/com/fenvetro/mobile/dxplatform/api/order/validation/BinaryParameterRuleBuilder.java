/*
 * Builds a ParameterRuleTO from postfix tokens kept in two parallel lists, each entry holding an
 * int token type and a long value. Tokens fill three slots: first bound (1), second bound (2) and
 * default expression (3). To fill a slot, call begin, then var, value and doOp. A bound also needs
 * sign, then right-hand tokens. end closes the slot and build releases the rule.
 */
package com.fenvetro.mobile.dxplatform.api.order.validation;

import com.fenvetro.pipestone.api.util.IntListTO;
import com.fenvetro.pipestone.api.util.LongListTO;

public class BinaryParameterRuleBuilder implements ParameterRuleBuilder {

    private ParameterRuleTO rule = new ParameterRuleTO();
    /**
     * 0 while idle, otherwise the slot number passed to begin.
     */
    private int current = 0;
    private boolean afterSign = false;

    /**
     * Parallel lists for the expression in progress; values entry i belongs to tokens entry i.
     */
    private LongListTO values = new LongListTO();
    private IntListTO tokens = new IntListTO();

    private static String entity(int entityNum) {
        if (entityNum == 1) {
            return "FirstBound";
        } else if (entityNum == 2) {
            return "SecondBound";
        } else if (entityNum == 3) {
            return "Default";
        } else {
            return "unknown" + entityNum;
        }
    }

    /**
     * Only one slot may be open at a time, and each slot can be begun once per rule: a second
     * begin(1) fails with FirstBound is already set.
     */
    public ParameterRuleBuilder begin(int beginBound) {
        if (current > 0) {
            throw new IllegalStateException("Already working on " + entity(current));
        } else if (beginBound == 1 && !rule.getLeftBound().equals(ParameterRuleBoundTO.DEFAULT) ||
            beginBound == 2 && !rule.getRightBound().equals(ParameterRuleBoundTO.DEFAULT) ||
            beginBound == 3 && !rule.getDefaultValueExpression().equals(ParameterRuleExpressionTO.DEFAULT)) {

            throw new IllegalStateException(entity(beginBound) + " is already set");
        } else {
            current = beginBound;
            return this;
        }
    }

    public ParameterRuleBuilder var(int num) {
        checkWorking();
        // token type 3: variable
        tokens.addInt(3);
        values.addLong(num);
        return this;
    }

    private void checkWorking() {
        if (current == 0) {
            throw new IllegalStateException("Begin must be called first");
        }
    }

    public ParameterRuleBuilder value(double value) {
        checkWorking();
        // token type 2: value
        tokens.addInt(2);
        values.addDouble(value);
        return this;
    }

    /**
     * Rejects every call; only the int overload records an operation token.
     */
    public ParameterRuleBuilder doOp(String op) {
        throw new IllegalStateException("Only string ops are supported");
    }

    public ParameterRuleBuilder doOp(int opCode) {
        checkWorking();
        // token type 1: operation
        tokens.addInt(1);
        values.addLong(opCode);
        return this;
    }

    public ParameterRuleBuilder sign(String sign) {
        throw new IllegalStateException("Only int signs are supported");
    }

    /**
     * The tokens so far become expressionLeft of a new bound, which replaces the rule's first
     * bound (slot 1) or second bound. Allowed once per slot, never in the default slot.
     */
    public ParameterRuleBuilder sign(int sign) {
        checkWorking();

        if (afterSign) {
            throw new IllegalStateException("Can't add more than one sign");
        } else if (current == 3) {
            throw new IllegalStateException("Can't add sign to default value");
        }

        ParameterRuleBoundTO bound = new ParameterRuleBoundTO();
        bound.setBoundSign(sign);
        bound.setExpressionLeft(buildExpression());

        if (current == 1) {
            rule.setLeftBound(bound);
        } else {
            rule.setRightBound(bound);
        }

        afterSign = true;
        return this;
    }

    /**
     * Hands the lists over and starts fresh ones, so tokens added later cannot change an
     * expression already stored.
     */
    private ParameterRuleExpressionTO buildExpression() {
        ParameterRuleExpressionTO expr = new ParameterRuleExpressionTO();

        expr.setTokens(tokens);
        expr.setValues(values);

        tokens = new IntListTO();
        values = new LongListTO();
        return expr;
    }

    /**
     * Remaining tokens become the bound's right-hand expression, or the whole default expression
     * in slot 3. Example: begin(1), var(0), sign(3), value(v), end() yields a first bound reading
     * param 0 <= v.
     */
    public void end() {
        checkWorking();

        if (!afterSign && current < 3) {
            throw new IllegalStateException("Sign hasn't been set to " + entity(current));
        }

        if (current == 1) {
            rule.getLeftBound().setExpressionRight(buildExpression());
        } else if (current == 2) {
            rule.getRightBound().setExpressionRight(buildExpression());
        } else if (current == 3) {
            rule.setDefaultValueExpression(buildExpression());
        }

        current = 0;
        afterSign = false;
    }

    /**
     * Fails while a slot is open; the rule is made read-only and replaced by a fresh one.
     */
    public ParameterRuleTO build() {
        if (current > 0) {
            throw new IllegalStateException("end() should be called first");
        }

        ParameterRuleTO builtRule = rule;
        builtRule.makeReadOnly();
        rule = new ParameterRuleTO();
        return builtRule;
    }

    /**
     * Flags bound 1 or 2 for getHintBound to prefer; other codes are ignored, and no open slot is
     * needed.
     */
    public ParameterRuleBuilder setHintBound(int code) {
        if (code == 1) {
            rule.getLeftBound().setHintBound(true);
        } else if (code == 2) {
            rule.getRightBound().setHintBound(true);
        }
        return this;
    }
}
