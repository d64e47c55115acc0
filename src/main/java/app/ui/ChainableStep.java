/*
 * Step contract: applyStep maps a value within a StepContext; both copies return ChainableSteps.
 */
package app.ui;

public interface ChainableStep extends StepElement, Annotated {

    Object applyStep(StepContext context, Object value);

    ChainableStep copyTo();

    ChainableStep copy();
}
