package com.fenvetro.mobile.dxplatform.api.order.validation;

/**
 * Parameter rule checker is associated with {@link ParameterRuleTO}.
 * It can check the rule with the given list of arguments.
 */
public interface ParameterRuleChecker {

    /**
     * Returns result checking of defined rule and arguments.
     *
     * @return result of checking
     */
    boolean checkBounds();

    /**
     * Defines new parameter rule
     *
     * @param rule parameter rule
     */
    void setRule(ParameterRuleTO rule);

    /**
     * Defines parameter values if rule accesses any variable
     *
     * @param params parameter values
     */
    void setParams(long[] params, int prec);

    /**
     * The returned long is not described by this interface. setParams takes scaled long values
     * with a precision.
     */
    long getDefaultValue();

    String getHintBound();

    /**
     * Modes for setViolatedBoundsMode.
     */
    int VIOLATED_BOUNDS_CALCULATED = 0;
    int VIOLATED_BOUNDS_UNCHANGED = 1;

    void setViolatedBoundsMode(int mode);

    String getFirstViolatedBoundString();

    String getSecondViolatedBoundString();

}
