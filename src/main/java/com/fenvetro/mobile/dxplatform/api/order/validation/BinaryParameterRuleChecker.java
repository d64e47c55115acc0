/*
 * Checks a ParameterRuleTO against numeric parameters and produces text for violated and hinted
 * bounds. Callers set parameters and precision with setParams and the rule with setRule, either of
 * which clears old violation text, before calling checkBounds, getHintBound or getDefaultValue. A
 * bound holds when its left expression compares to its right one under its sign. Expressions are
 * postfix token lists run through parseTokens, by CalculateTokenVisitor to compute and by
 * StringTokenVisitor to render.
 */
package com.fenvetro.mobile.dxplatform.api.order.validation;

import com.fenvetro.mobile.dxplatform.api.util.DecimalFormatter;
import com.fenvetro.pipestone.api.util.IntListTO;
import com.fenvetro.pipestone.api.util.LongListTO;
import com.fenvetro.pipestone.common.api.Decimal;

public class BinaryParameterRuleChecker implements ParameterRuleChecker {

    /**
     * 0 renders bound values as formatted decimals; any other value renders the right-hand
     * expression as text instead.
     */
    private int violatedBoundsMode;

    // [0] - left, [1] - right bound
    private String[] violatedBounds;

    /**
     * Parameters converted from packed Decimal longs; variable tokens index this array.
     */
    private double[] params;
    private ParameterRuleTO rule;
    /**
     * Decimal places for rounding and packing; exp is one tenth of a unit at this precision, e.g.
     * prec 2 gives exp 0.001.
     */
    private int prec;
    private final DecimalFormatter decimalFormatter;
    private double exp;

    public BinaryParameterRuleChecker(DecimalFormatter decimalFormatter) {
        violatedBoundsMode = 0;
        violatedBounds = new String[2];
        rule = ParameterRuleTO.DEFAULT;
        exp = 0;
        this.decimalFormatter = decimalFormatter;
    }

    public void setParams(long[] params, int prec) {
        this.prec = prec;
        exp = Math.pow(10, -(prec + 1));

        this.params = new double[params.length];
        for (int i = 0; i < params.length; i++) {
            this.params[i] = Decimal.toDouble(params[i]);
        }
        resetBounds();
    }

    public void setViolatedBoundsMode(int mode) {
        violatedBoundsMode = mode;
    }

    private void resetBounds() {
        for (int i = 0; i < violatedBounds.length; i++) {
            violatedBounds[i] = null;
        }
    }

    /**
     * Null is refused, so rule is never null; old violation text is cleared.
     */
    public void setRule(ParameterRuleTO rule) {
        if (rule == null) {
            throw new IllegalArgumentException("Rule can't be null");
        }
        this.rule = rule;
        resetBounds();
    }

    public boolean checkBounds() {
        ParameterRuleBoundTO leftBound = rule.getLeftBound();
        boolean res = true;
        // A bound equal to DEFAULT is absent and counts as satisfied.
        if (!ParameterRuleBoundTO.DEFAULT.equals(leftBound)) {
            res = checkBound(leftBound, 0, true);
        }

        ParameterRuleBoundTO rightBound = rule.getRightBound();

        if (!ParameterRuleBoundTO.DEFAULT.equals(rightBound)) {
            // &= does not short-circuit, so after a left failure the right bound is still checked
            // and recorded.
            res &= checkBound(rightBound, 1, false);
        }

        return res;
    }

    /**
     * Prefers a bound flagged by setHintBound, left first, then a non-empty right hint, else the
     * left one, which is empty when neither bound exists.
     */
    public String getHintBound() {
        String leftHint = getHintForBound(rule.getLeftBound());
        String rightHint = getHintForBound(rule.getRightBound());

        if (rule.getLeftBound().isHintBound()) {
            return leftHint;
        } else if (rule.getRightBound().isHintBound()) {
            return rightHint;
        } else if (!rightHint.equals("")) {
            return rightHint;
        } else {
            return leftHint;
        }
    }

    /**
     * Text from the latest failing check of the first bound since setParams or setRule last
     * cleared it; null otherwise.
     */
    public String getFirstViolatedBoundString() {
        return violatedBounds[0];
    }

    public String getSecondViolatedBoundString() {
        return violatedBounds[1];
    }

    /**
     * Evaluates the default expression and packs the result as a Decimal at prec.
     */
    public long getDefaultValue() {
        double res = calcExpr(rule.getDefaultValueExpression());
        return Decimal.compose(res, prec, prec);
    }

    /**
     * Returns the sign text, a space and the right-hand value, or an empty string for an absent
     * bound.
     */
    private String getHintForBound(ParameterRuleBoundTO bound) {
        double boundNeighbourhood = Math.pow(10, -prec);

        if (!ParameterRuleBoundTO.DEFAULT.equals(bound)) {
            double val = MathUtils.roundUp(calcExpr(bound.getExpressionRight()), boundNeighbourhood);
            long posValue = Decimal.compose(val, prec, prec);

            String valToString;
            if (violatedBoundsMode == 0) {
                valToString = decimalFormatter.formatLongDecimal(posValue);
            } else {
                valToString = toStr(bound.getExpressionRight());
            }

            return toStr(bound.getBoundSign()) + " " + valToString;
        } else {
            return "";
        }
    }

    /**
     * Both sides are rounded at step 10^-prec (0.01 for prec 2), up for the left bound and down
     * for the right. They are packed as Decimals and compared under the sign. On failure the sign
     * and right-hand value are stored at boundIdx.
     */
    private boolean checkBound(ParameterRuleBoundTO bound, int boundIdx, boolean isLeftBound) {
        double boundNeighbourhood = Math.pow(10, -prec);

        double leftVal = calcExpr(bound.getExpressionLeft());
        leftVal = isLeftBound ? MathUtils.roundUp(leftVal, boundNeighbourhood) : MathUtils.roundDown(leftVal, boundNeighbourhood);
        long posValue = Decimal.compose(leftVal, prec, prec);

        double righVal = calcExpr(bound.getExpressionRight());
        righVal = isLeftBound ? MathUtils.roundUp(righVal, boundNeighbourhood) : MathUtils.roundDown(righVal, boundNeighbourhood);
        long boundPosValue = Decimal.compose(righVal, prec, prec);

        // check compares the decimals' values: packed longs widened to double lose their low digits (1.00 equals 0.00).
        boolean valid = check(Decimal.toDouble(posValue), Decimal.toDouble(boundPosValue), bound.getBoundSign());

        if (!valid) {
            String valToString;
            if (violatedBoundsMode == 0) {
                valToString = decimalFormatter.formatLongDecimal(boundPosValue);
            } else {
                valToString = toStr(bound.getExpressionRight());
            }

            violatedBounds[boundIdx] = toStr(bound.getBoundSign()) + " " + valToString;
        }

        return valid;
    }

    private double calcExpr(ParameterRuleExpressionTO rule) {
        return (Double) parseTokens(rule, new CalculateTokenVisitor(params));
    }

    private String toStr(ParameterRuleExpressionTO rule) {
        return (String) parseTokens(rule, new StringTokenVisitor(new StringBuilder(), decimalFormatter, params, prec));
    }

    /**
     * Mismatched list lengths or no tokens return the visitor's empty value, NaN for calculation,
     * without visiting anything.
     */
    private static Object parseTokens(ParameterRuleExpressionTO rule, TokenVisitor visitor) {
        LongListTO values = rule.getValues();
        IntListTO tokens = rule.getTokens();
        if (values.size() != tokens.size() || tokens.size() == 0) {
            return visitor.getEmptyValue();
        }

        int tokenIdx;
        long val;
        for (int i = 0; i < tokens.size(); i++) {
            tokenIdx = tokens.getInt(i);
            val = values.getLong(i);
            switch (tokenIdx) {
                case 3: // variable
                    visitor.visitVariable((int) val);
                    break;
                case 1: // operation
                    visitor.visitOperation((int) val);
                    break;
                case 2: // value
                    visitor.visitValue(val);
                    break;
                // Unknown token types are skipped.
                default:
                    break;
            }
        }

        return visitor.getResult();
    }

    @SuppressWarnings("RedundantIfStatement")
    private boolean check(double val1, double val2, int boundSign) {
        if (boundSign == 1) {
            if (val1 < val2) {
                return true;
            }
        } else if (boundSign == 2) {
            if (val1 > val2) {
                return true;
            }
        } else if (boundSign == 3) {
            if (val1 < val2 || almostEqual(val1, val2, exp)) {
                return true;
            }
        } else if (boundSign == 4) {
            if (val1 > val2 || almostEqual(val1, val2, exp)) {
                return true;
            }
        } else {
            throw new IllegalStateException("Illegal sign");
        }

        return false;
    }

    /**
     * Strict: a difference exactly equal to eps fails.
     */
    private static boolean almostEqual(double val1, double val2, double eps) {
        return Math.abs(val1 - val2) < eps;
    }

    private static String toStr(int boundSign) {
        if (boundSign == 1) {
            return "<";
        } else if (boundSign == 2) {
            return ">";
        } else if (boundSign == 3) {
            return "<=";
        } else if (boundSign == 4) {
            return ">=";
        } else {
            throw new IllegalStateException("Illegal sign");
        }
    }

}
