/*
 * Source wrapper whose onEvent subscribes the wrapped source with a new CallbackObserver that
 * joins the incoming observer, the request consumer and the dispose action.
 */
package app.ui;

public final class ScheduledLaunch extends SourceWrapper {
    public final SubscribeConsumer request;
    public final DisposeAction navigator;

    public ScheduledLaunch(StreamSource looper, SubscribeConsumer request, DisposeAction navigator) {
        super(looper);
        this.request = request;
        this.navigator = navigator;
    }

    @Override
    public void onEvent(final StreamObserver event) {
        source.subscribe(new CallbackObserver(event,request,navigator));
    }
}
