/*
 * Rejects a null JsonFormat receiver and returns its asFlow() result.
 */
package app.ui;

public abstract class FlowExtensionsKt {
public static final FormatFlow toFlow(JsonFormat jsonFormat) {
NullChecks.checkParameter(jsonFormat, "<this>");
return jsonFormat.asFlow();
}
}
