/*
 * Holds a fixed array of actions and hands each one to a consumer callback kept in a value holder;
 * invoke uses whichever consumer setCallback last stored, and dispose does nothing.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSubscription implements DisposableAction {
public final Object[] actions;
public final ValueHolder consumerHolder;

public ActionSubscription(Object... objArr) {
Intrinsics.checkNotNullParameter(objArr, "actions");
this.actions = objArr;
this.consumerHolder = ValueHolders.create();
}

@Override
public void setCallback(Function1 actionConsumer) {
Intrinsics.checkNotNullParameter(actionConsumer, "actionConsumer");
ValueHolderOps.set(this.consumerHolder, actionConsumer);
}

@Override
public void dispose() {
}

@Override
public void invoke() {
Object[] objArr = this.actions;
Function1 consumer = (Function1) ValueHolderOps.get(this.consumerHolder);
Object[] objArr2 = objArr;
int length = objArr2.length;
int i = 0;
// Passes every action to the consumer in array order; an empty array makes no calls.
while (i < length) {
Object obj = objArr2[i];
i++;
consumer.invoke(obj);
}
}
}
