/*
 * Renders rule tokens as text by appending each visited token and a trailing space to a
 * caller-supplied StringBuilder, in the order the tokens are visited. Operation codes become fixed
 * symbols or words, variables are looked up in params and formatted at the given precision, and
 * literal values go straight to the formatter. getResult returns everything appended so far, and
 * getEmptyValue gives an empty string.
 */
package com.fenvetro.mobile.dxplatform.api.order.validation;

import com.fenvetro.mobile.dxplatform.api.util.DecimalFormatter;
import com.fenvetro.pipestone.common.api.Decimal;

class StringTokenVisitor implements TokenVisitor {

    /**
     * Supplied by the caller and appended to in place, so any text already in it appears before
     * the tokens in getResult.
     */
    private final StringBuilder sb;
    private final double[] params;
    private final int prec;
    private final DecimalFormatter decimalFormatter;

    public StringTokenVisitor(final StringBuilder sb, final DecimalFormatter decimalFormatter, final double[] params, final int prec) {
        this.sb = sb;
        this.params = params;
        this.prec = prec;
        this.decimalFormatter = decimalFormatter;
    }

    @Override
    public void visitOperation(int type) {
        String s;
        switch (type) {
            // unary
            case 65546:
                s = "abs";
                break;
            case 65543:
                s = "!";
                break;
            // binary math
            case 131078:
                s = "eq";
                break;
            case 131083:
                s = "<";
                break;
            case 131085:
                s = "<=";
                break;
            case 131084:
                s = ">";
                break;
            case 131086:
                s = ">=";
                break;
            case 131073:
                s = "+";
                break;
            case 131074:
                s = "-";
                break;
            case 131075:
                s = "*";
                break;
            case 131076:
                s = "/";
                break;
            // binary logic
            case 131080:
                s = "and";
                break;
            case 131081:
                s = "or";
                break;
            // ternary logic
            case 196613:
                s = "if";
                break;
            // An unknown code appends nothing but the trailing space.
            default:
                s = "";
                break;
        }
        sb.append(s).append(' ');
    }

    @Override
    public void visitVariable(int idx) {
        // idx indexes params directly, so an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        sb.append(decimalFormatter.formatLongDecimal(Decimal.compose(params[idx], prec, prec))).append(' ');
    }

    @Override
    public void visitValue(long value) {
        sb.append(decimalFormatter.formatLongDecimal(value)).append(' ');
    }

    @Override
    public Object getResult() {
        return sb.toString();
    }

    @Override
    public Object getEmptyValue() {
        return "";
    }
}
