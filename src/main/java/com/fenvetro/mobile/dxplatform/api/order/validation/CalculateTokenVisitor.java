/*
 * Evaluates a postfix expression on a growable double stack. Variable tokens push params entries,
 * value tokens push decoded Decimals, and operations pop their operands and push one result. Truth
 * values are 1 for true and -1 for false, and operands above zero count as true. parseTokens feeds
 * tokens in list order and calls getResult once at the end.
 */
package com.fenvetro.mobile.dxplatform.api.order.validation;

import com.fenvetro.pipestone.common.api.Decimal;

/**
 * Visitor to calculate {@link com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleExpressionTO} using
 * postfix notation
 */
class CalculateTokenVisitor implements TokenVisitor {

    /**
     * Starts with room for 10 values and grows by half when full (10, 15, 22, ...); head is -1
     * when empty.
     */
    private double[] stack = new double[10];
    private final double[] params;
    private int head = -1;

    public CalculateTokenVisitor(double[] params) {
        this.params = params;
    }

    @Override
    public Object getEmptyValue() {
        return Double.NaN;
    }

    @Override
    public void visitOperation(int code) {
        // the high bits of the code give the operation's arity
        switch (code & 0xFFFF0000) {
            // The masked labels 65536, 131072 and 196608 mean one, two and three operands; the
            // whole code, high bits included, then picks the operation.
            case 65536:
                push(doOperation(code, pop()));
                break;
            case 131072:
                // Operands are popped top first; tokens 5, 3, then subtract (131074) compute 5 - 3
                // = 2.
                double op2 = pop();
                double op1 = pop();
                push(doOperation(code, op2, op1));
                break;
            case 196608:
                double op3 = pop();
                double op4 = pop();
                double op5 = pop();
                push(doOperation(code, op3, op4, op5));
                break;
            default:
                throw new IllegalStateException("Wrong operation " + code);
        }
    }

    @Override
    public void visitVariable(int varPos) {
        push(params[varPos]);
    }

    @Override
    public void visitValue(long value) {
        push(Decimal.toDouble(value));
    }

    /**
     * Exactly one value must remain. With an empty stack, pop reads index -1 and throws
     * ArrayIndexOutOfBoundsException; leftover values throw IllegalStateException.
     */
    @Override
    public Object getResult() {
        double result = pop();
        if (head >= 0) {
            throw new IllegalStateException("Impossible state: stack is not empty");
        }
        return result;
    }

    private double doOperation(int code, double op) {
        double res;
        switch (code) {
            // Yields -1 for a positive operand and 1 otherwise, flipping the ±1 truth encoding.
            case 65543:
                res = (op > 0) ? -1d : 1d;
                break;
            case 65546:
                res = Math.abs(op);
                break;
            default:
                throw new IllegalArgumentException("Illegal operation: " + code);
        }

        return res;
    }

    // op1 is the top of the stack, op2 the operand below it
    private double doOperation(int code, double op1, double op2) {
        double res;
        switch (code) {
            case 131073:
                res = op1 + op2;
                break;
            case 131074:
                res = op2 - op1;
                break;
            case 131076:
                // Division follows double rules, so a zero divisor gives an infinity or NaN
                // instead of an exception.
                res = op2 / op1;
                break;
            case 131075:
                res = op1 * op2;
                break;
            case 131083:
                res = op2 < op1 ? 1d : -1d;
                break;
            case 131085:
                res = op2 <= op1 ? 1d : -1d;
                break;
            case 131084:
                res = op2 > op1 ? 1d : -1d;
                break;
            case 131086:
                res = op2 >= op1 ? 1d : -1d;
                break;
            case 131080:
                res = (op2 > 0 && op1 > 0) ? 1d : -1d;
                break;
            case 131081:
                res = (op2 > 0 || op1 > 0) ? 1d : -1d;
                break;
            case 131078:
                // Double.compare is exact: NaN equals NaN, and 0.0 differs from -0.0.
                res = (Double.compare(op2, op1) == 0) ? 1d : -1d;
                break;
            default:
                throw new IllegalArgumentException("Illegal operation: " + code);
        }

        return res;
    }

    // op1 is the top of the stack, op3 the deepest operand (the condition)
    private double doOperation(int code, double op1, double op2, double op3) {
        double res;
        switch (code) {
            // Picks op2 when the deepest operand is positive, else op1; tokens c, a, b, op give c
            // > 0 ? a : b.
            case 196613:
                res = op3 > 0 ? op2 : op1;
                break;
            default:
                throw new IllegalArgumentException("Illegal operation: " + code);
        }

        return res;
    }

    private void push(double val) {
        if (head + 1 == stack.length) {
            double[] newStack = new double[stack.length * 3 / 2];
            System.arraycopy(stack, 0, newStack, 0, stack.length);
            stack = newStack;
        }

        stack[++head] = val;
    }

    private double pop() {
        return stack[head--];
    }

}
