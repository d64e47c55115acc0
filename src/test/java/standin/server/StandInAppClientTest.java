package standin.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvetro.aurora.mobile.pipes.Action;
import com.fenvetro.aurora.mobile.pipes.Authenticator;
import com.fenvetro.aurora.mobile.pipes.Pipe;
import com.fenvetro.aurora.mobile.pipes.PipeDisposable;
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;
import com.fenvetro.aurora.mobile.pipes.errors.PipeException;
import com.fenvetro.aurora.mobile.pipes.impl.PipeFactoryImpl;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO;
import com.fenvetro.mobile.dxplatform.api.authentication.LoginProvider;
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO;
import com.fenvetro.mobile.dxplatform.api.authentication.LoginResultTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorActionEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorParametersTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.template.MarketOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum;
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.pipestone.api.custom.ClassFactoryCreatorImpl;
import com.fenvetro.pipestone.api.custom.ReferenceAwareSerializationProcessor;
import com.fenvetro.pipestone.client.ClientBuilder;
import com.fenvetro.pipestone.client.network.io.SocketTransport;
import com.fenvetro.pipestone.client.network.parameters.ConnectionParams;
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpec;
import com.fenvetro.pipestone.client.network.parameters.LimitedAttemptsPolicy;
import com.fenvetro.pipestone.common.api.Decimal;
import com.fenvetro.pipestone.common.protocol.ClientInfo;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in server through the app's own client: its pipe factory, authenticator and APIs. */
public class StandInAppClientTest {

    private StandInServer server;
    private PipeFactoryImpl pipes;
    private ApiFactory api;

    @Before
    public void start() throws Exception {
        server = StandInServer.start(0);
        ClassFactoryCreatorImpl factories = new ClassFactoryCreatorImpl();
        int version = factories.highestSupportedVersion();
        ConnectionSpec spec = new ConnectionSpec(new SocketTransport("127.0.0.1", server.port()), new LimitedAttemptsPolicy(1),
            new ConnectionParams.Builder(version, factories.descriptorsChecksum().checksumByApiVersion(version)).withoutCompression().withoutEncryption().build());
        pipes = new PipeFactoryImpl(new ClientBuilder()
            .withSynchronizer(Runnable::run)
            .withClientInfo(new ClientInfo("test", "1", "jvm", "17", "host", "test", ""))
            .withSerialization(new ReferenceAwareSerializationProcessor(factories)), () -> spec);
        api = new ApiFactory(pipes);
        pipes.start(false);
    }

    @After
    public void stop() {
        pipes.stop(true);
        server.stop();
    }

    private static <T> Pipe.Listener<T> into(BlockingQueue<T> queue) {
        return new Pipe.Listener<T>() {
            @Override public void onSubscribe(PipeDisposable d) { }
            @Override public void onNext(T t) { queue.add(t); }
            @Override public void onError(PipeException e) { }
            @Override public void onComplete() { }
        };
    }

    private static <Q, R> R run(Action<Q, R> action, Q request) throws Exception {
        CompletableFuture<R> result = new CompletableFuture<>();
        action.execute(request, new Action.Listener<R>() {
            @Override public void onSubscribe(PipeDisposable d) { }
            @Override public void onComplete(R r) { result.complete(r); }
            @Override public void onError(PipeException e) { result.completeExceptionally(e); }
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    /** Signs in the way the app's login does: the login action through the session's authenticator. */
    private LoginResultTO login(String password) throws Exception {
        BlockingQueue<Authenticator> authenticators = new LinkedBlockingQueue<>();
        pipes.authenticator().subscribe(into(authenticators));
        Authenticator authenticator = authenticators.poll(10, TimeUnit.SECONDS);
        return run(authenticator.auth(LoginProvider.INSTANCE, result -> result.error.isEmpty()),
            new LoginRequestTO(new CredentialsTO("demo", password), new AccountKeyTO(0, "")));
    }

    @Test
    public void loginRefusesWrongPasswordWithServerErrorThenAcceptsRightOne() throws Exception {
        LoginResultTO refused = login("wrong");
        assertEquals("error_invalid_credentials", refused.error.errorCode);
        assertEquals("Wrong user name or password", refused.error.message);

        assertTrue(login("demo123").error.isEmpty());
    }

    @Test
    public void marketOrderFromTheEditorShowsUpInThePositionsFeed() throws Exception {
        login("demo123");
        BlockingQueue<PositionResponseTO> positions = new LinkedBlockingQueue<>();
        api.positions().positions().subscribe(into(positions));
        assertEquals(0, positions.poll(10, TimeUnit.SECONDS).positions.size());

        MarketOrderTemplateTO template = new MarketOrderTemplateTO();
        template.operation = OrderOperationEnum.SELL;
        template.quantity = Decimal.compose(20, 0, 0);
        OrderEditorRequest request = new OrderEditorRequest();
        request.action = OrderEditorActionEnum.ISSUE;
        request.template = template;
        request.parameters = new OrderEditorParametersTO();
        request.parameters.symbol = "AAPL";
        request.parameters.accountKey = new AccountKeyTO(1001, "D1001");
        request.parameters.expiration = OrderExpirationEnum.DAY;
        OrderEditorResponse response = run(api.orders().editor(), request);
        assertTrue(response.error.isEmpty());

        PositionResponseTO update = positions.poll(10, TimeUnit.SECONDS);
        while (update != null && update.positions.isEmpty()) update = positions.poll(10, TimeUnit.SECONDS);
        PositionTO position = (PositionTO) update.positions.get(0);
        assertEquals("AAPL", position.instrument.symbol);
        assertEquals(-20, Decimal.toDouble(position.size), 1e-9);
    }
}
