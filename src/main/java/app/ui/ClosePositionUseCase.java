/*
 * Closes a trading position for the current account and reports the result as a stream of
 * outcomes. close reads accounts from the account model, and for each emitted account
 * closePosition builds a close request from that account's key, the position symbol and the
 * position code, performs it through the client's performer, and maps every SyncResult to an
 * Outcome with mapResponse. Server error objects become Success or Failure in toErrorAction, with
 * failure text from the error string provider. mapAction and mapPosition only cast the results of
 * the lambdas they wrap.
 */
package app.ui;

import com.fenvetro.pipestone.client.session.PipestoneClient;

import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer;
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionActionProvider;
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionResponseTO;
import com.fenvetro.pipestone.api.util.ErrorTO;

import kotlin.NoWhenBranchMatchedException;

public final class ClosePositionUseCase implements ClosePositionInteractor {

    public final PipestoneClient client;
    public final TypeName accountModel;
    public final ErrorStringProvider errorStringProvider;

    public ClosePositionUseCase(PipestoneClient client, TypeName accountModel, ErrorStringProvider errorStringProvider) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(accountModel, "accountModel");
        Intrinsics.checkNotNullParameter(errorStringProvider, "errorStringProvider");

        this.client = client;
        this.accountModel = accountModel;
        this.errorStringProvider = errorStringProvider;
    }

    /**
     * The use case arrives as an explicit argument. Only account is null-checked here, since
     * symbol and code are checked in close; the account key is built from account.j() and
     * account.f() in that order.
     */
    public static final Observable2 closePosition(ClosePositionUseCase closePositionUseCase,
                                                  String positionSymbol, String positionCode, AccountData account) {
        Intrinsics.checkNotNullParameter(account, "account");
        ActionPerformer performer = closePositionUseCase.client.getPerformer(ClosePositionActionProvider.a);
        Intrinsics.checkNotNullExpressionValue(performer, "getPerformer(...)");
        final Observable closePositionResponseTOObservable = Flows.performRequest(performer,
                new ClosePositionRequestTO(new AccountKeyTO(account.j(), account.f()), positionSymbol, positionCode));
        final Function1 function1 = response -> mapResponse(closePositionUseCase, (SyncResult) response);
        return closePositionResponseTOObservable.map(value -> mapAction(function1, value));
    }

    /**
     * Empty becomes NoResponse, Lost becomes a Failure with the request-lost string, and Performed
     * is judged by its response's ErrorTO; any other SyncResult subtype throws
     * NoWhenBranchMatchedException.
     */
    public static final ClosePositionInteractor.Outcome mapResponse(ClosePositionUseCase closePositionUseCase,
                                                                    SyncResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof SyncResult.Empty) {
            return ClosePositionInteractor.Outcome.NoResponse.INSTANCE;
        } else if (it instanceof SyncResult.Lost) {
            return new ClosePositionInteractor.Outcome.Failure(new StringContainer(StringIds.request_lost_error));
        } else if (it instanceof SyncResult.Performed) {
            ErrorTO errorTO = ((ClosePositionResponseTO) ((SyncResult.Performed) it)
                    .getResponse()).getErrorTO();
            // A null ErrorTO fails this check with an exception instead of being treated as
            // success.
            Intrinsics.checkNotNullExpressionValue(errorTO, "getErrorTO(...)");
            return closePositionUseCase.toErrorAction(errorTO);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final ClosePositionInteractor.Outcome mapAction(
            Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ClosePositionInteractor.Outcome) function1.invoke(p0);
    }

    public static final Observable2 mapPosition(
            Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Observable2) function1.invoke(p0);
    }

    @Override
    public Observable close(String positionSymbol, String positionCode) {
        Intrinsics.checkNotNullParameter(positionSymbol, "positionSymbol");
        Intrinsics.checkNotNullParameter(positionCode, "positionCode");

        // Each account emitted after filterMapHolders and e0(1L) starts its own close request, and
        // flatMap merges their outcome streams into the one returned.
        final Observable accounts = RxExtensionsKt.filterMapHolders(accountModel.getAccount()).e0(1L);
        final Function1 function1 = account -> closePosition(this, positionSymbol, positionCode, (AccountData) account);
        Observable positions = accounts.flatMap(value -> mapPosition(function1, value));
        Intrinsics.checkNotNullExpressionValue(positions, "flatMap(...)");
        return positions;
    }

    /**
     * Only an error equal to ErrorTO.w yields Success; every other ErrorTO becomes a Failure
     * holding the provider's text for that error.
     */
    public final ClosePositionInteractor.Outcome toErrorAction(ErrorTO error) {
        if (!Intrinsics.areEqual(error, ErrorTO.w)) {
            return new ClosePositionInteractor.Outcome.Failure(new StringContainer(this.errorStringProvider.getErrorString(error)));
        }
        return ClosePositionInteractor.Outcome.Success.INSTANCE;
    }
}
