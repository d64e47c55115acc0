package com.fenvetro.mobile.dxplatform.api.order.validation;

/**
 * Builder for the parameter rule structure.
 */
public interface ParameterRuleBuilder {

    /**
     * Bound selectors passed to begin().
     */
    public static final int LEFT_BOUND = 1;
    public static final int RIGHT_BOUND = 2;
    public static final int DEFAULT = 3;

    /**
     * Starts creating rule parameter to stack.
     *
     * @return this builder
     */
    ParameterRuleBuilder begin(int bound);

    /**
     * Ends up creating expression with given arguments.
     * Result of expression is pushed to stack.
     */
    void end();

    /**
     * Creates expression with logic/math operations with optional features like round, abs, etc.
     * arguments pop from stack during the operations
     *
     * @param type operation type
     * @return this builder
     */
    ParameterRuleBuilder doOp(int type);

    /**
     * Put value to stack.
     *
     * @param value value
     * @return this builder
     */
    ParameterRuleBuilder value(double value);

    /**
     * Put variable index to stack.
     *
     * @param idx variable index
     * @return this builder
     */
    ParameterRuleBuilder var(int idx);

    /**
     * The meaning of the value is not defined by this interface.
     */
    ParameterRuleBuilder setHintBound(int value);

    ParameterRuleBuilder sign(int sign);

    /**
     * Creates parameter rule from all operations and expressions.
     *
     * @return parameter rule instance
     */
    ParameterRuleTO build();

}
