/*
 * Sends order editor requests through the client and turns each outcome into an
 * OrderEditorActions.Result. submit gets the performer for OrderEditorRequestProvider.a, runs the
 * request with Flows.execute, and maps each SyncResult through mapResponse. mapResponse uses the
 * error string provider to build a message for any response that carries an error.
 */
package app.ui;

import com.fenvetro.pipestone.client.session.PipestoneClient;

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.pipestone.api.util.ErrorTO;

import kotlin.NoWhenBranchMatchedException;

public final class OrderEditorMapper
    implements OrderEditorActions {

    public final PipestoneClient client;
    public final ErrorStringProvider errorMapper;

    public OrderEditorMapper(PipestoneClient client, ErrorStringProvider errorStringProvider) {
        Checks.checkParameter(client, "client");
        Checks.checkParameter(errorStringProvider, "errorStringProvider");
        this.client = client;
        this.errorMapper = errorStringProvider;
    }

    /**
     * Empty maps to Result.Empty. Lost maps to an Error holding the requestLostError string
     * resource. Performed maps to Success or Error depending on the response's error. Any other
     * SyncResult subtype throws NoWhenBranchMatchedException.
     */
    public static final OrderEditorActions.Result mapResponse(OrderEditorMapper mapper, SyncResult it) {
        Checks.checkParameter(it, "it");
        if (it instanceof SyncResult.Empty) {
            return OrderEditorActions.Result.Empty.INSTANCE;
        }
        if (it instanceof SyncResult.Lost) {
            int n = StringIds.requestLostError;
            StringContainer stringContainer = new StringContainer(n);
            return new OrderEditorActions.Result.Error(stringContainer);
        }
        if (!(it instanceof SyncResult.Performed)) {
            throw new NoWhenBranchMatchedException();
        }
        // A response succeeds only when its error equals ErrorTO.w under Checks.areEqual. Any
        // other error is turned into message text by the error string provider and wrapped as an
        // Error.
        if (!Checks.areEqual(((OrderEditorResponse)((SyncResult.Performed)it).getResponse()).P(), ErrorTO.w)) {
            ErrorStringProvider provider = mapper.errorMapper;
            ErrorTO errorTO = ((OrderEditorResponse)((SyncResult.Performed)it).getResponse()).P();
            Checks.checkExpression(errorTO, "getError(...)");
            String string = provider.toMessage(errorTO);
            StringContainer stringContainer = new StringContainer(string);
            return new OrderEditorActions.Result.Error(stringContainer);
        }
        return OrderEditorActions.Result.Success.INSTANCE;
    }

    public static final OrderEditorActions.Result applyMapper(Func1 function1, Object object) {
        Checks.checkParameter(object, "p0");
        return (OrderEditorActions.Result) function1.invoke(object);
    }

    @Override
    public RxObservable submit(OrderEditorRequest orderEditorRequest) {
        Checks.checkParameter(orderEditorRequest, "request");
        RequestPerformer performer = this.client.getPerformer(OrderEditorRequestProvider.a);
        Checks.checkExpression(performer, "getPerformer(...)");
        RxObservable requests = Flows.execute(performer, orderEditorRequest);
        // The lambda captures this so that mapResponse can reach the error string provider.
        Func1 mapper = given -> mapResponse(this, (SyncResult) given);
        RxObservable observable = requests.map(o -> applyMapper(mapper, o));
        Checks.checkExpression(observable, "map(...)");
        return observable;
    }
}
