/*
 * Runs three pipeline stages in a fixed order. The head stage applies to the state, the middle
 * stage combines that result, and the tail stage completes it, each with its own argument taken
 * from the input.
 */
package app.ui;

public final class RequestTransformer {
    public final TransformPipeline pipeline;

    public RequestTransformer(TransformPipeline pipeline) {
        this.pipeline = pipeline;
    }

    public TransformResult transform(TransformState state, TransformInput input) {
        TransformState transform = this.pipeline.headStage().apply(state, input.headArgument());
        TransformState transform2 = this.pipeline.middleStage().combine(transform, input.middleArgument());
        return this.pipeline.tailStage().complete(transform2, input.tailArgument());
    }
}
