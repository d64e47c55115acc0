/*
 * Flow2 subtype that redeclares collect with an EmitCollector and a ResumeCallback.
 */
package app.ui;

public interface SharedFlowEmitter extends Flow2 {
@Override
Object collect(EmitCollector flowCollector, ResumeCallback continuation);
}
