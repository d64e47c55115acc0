/*
 * Contract for an order parameter that is configured from a rule transfer object and reports its
 * display and validation settings.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleTO;

public interface OrderParameterRule {
    boolean isMandatory();

    void applyRule(ParameterRuleTO rule);

    long getDefaultValue();

    String getFormat();

    String getHint();

    String getName();

    void setAllowedValues(long[] values, int count);

    void setMaxLength(int maxLength);
}
