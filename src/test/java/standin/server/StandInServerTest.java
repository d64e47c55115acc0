package standin.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO;
import com.fenvetro.mobile.dxplatform.api.authentication.LoginProvider;
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO;
import com.fenvetro.mobile.dxplatform.api.authentication.LoginResultTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorActionEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorParametersTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider;
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelActionProvider;
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest;
import com.fenvetro.mobile.dxplatform.api.editor.template.LimitOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.MarketOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum;
import com.fenvetro.pipestone.api.custom.ClassFactoryCreatorImpl;
import com.fenvetro.pipestone.api.custom.ReferenceAwareSerializationProcessor;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.client.ClientBuilder;
import com.fenvetro.pipestone.client.api.actions.ActionCallback;
import com.fenvetro.pipestone.client.network.io.SocketTransport;
import com.fenvetro.pipestone.client.network.parameters.ConnectionParams;
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpec;
import com.fenvetro.pipestone.client.network.parameters.LimitedAttemptsPolicy;
import com.fenvetro.pipestone.client.session.AuthenticationWatcher;
import com.fenvetro.pipestone.client.session.PipestoneClient;
import com.fenvetro.pipestone.client.session.Session;
import com.fenvetro.pipestone.client.session.SessionAuthenticator;
import com.fenvetro.pipestone.common.api.Decimal;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.TypeProvider;
import com.fenvetro.pipestone.common.protocol.ClientInfo;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in server's rules and errors through the project's own protocol client over loopback. */
public class StandInServerTest {

    private StandInServer server;
    private PipestoneClient client;
    private Session session;
    private AuthenticationWatcher watcher;

    @Before
    public void connect() throws Exception {
        server = StandInServer.start(0);
        BlockingQueue<Object[]> connected = new LinkedBlockingQueue<>();
        ClassFactoryCreatorImpl factories = new ClassFactoryCreatorImpl();
        int api = factories.highestSupportedVersion();
        ConnectionSpec spec = new ConnectionSpec(new SocketTransport("127.0.0.1", server.port()), new LimitedAttemptsPolicy(1),
            new ConnectionParams.Builder(api, factories.descriptorsChecksum().checksumByApiVersion(api)).withoutCompression().withoutEncryption().build());
        client = new ClientBuilder()
            .withSynchronizer(Runnable::run)
            .withClientInfo(new ClientInfo("test", "1", "jvm", "17", "host", "test", ""))
            .withSerialization(new ReferenceAwareSerializationProcessor(factories))
            .withAuthenticator(new SessionAuthenticator() {
                @Override
                public void onConnected(AuthenticationWatcher w, Session s, ConnectionSpec c) {
                    connected.add(new Object[]{w, s});
                }

                @Override
                public void onDisconnected(Session s, ConnectionSpec c) {
                }
            })
            .buildAndStart(() -> spec);
        Object[] pair = connected.poll(10, TimeUnit.SECONDS);
        watcher = (AuthenticationWatcher) pair[0];
        session = (Session) pair[1];
    }

    @After
    public void disconnect() {
        client.stop();
        server.stop();
    }

    private <Q extends TransferObject, R extends TransferObject> R perform(TypeProvider<Q, R> provider, Q request) throws Exception {
        CompletableFuture<R> result = new CompletableFuture<>();
        session.getOrCreatePerformer(provider).perform(request, new ActionCallback<Q, R>() {
            @Override
            public void performed(Q q, R r) {
                result.complete(r);
            }

            @Override
            public void lost(Q q) {
                result.completeExceptionally(new IllegalStateException("lost"));
            }
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    private LoginResultTO login(String password) throws Exception {
        return perform(LoginProvider.INSTANCE, new LoginRequestTO(new CredentialsTO("demo", password), new AccountKeyTO(0, "")));
    }

    @Test
    public void serviceAskedBeforeSignInOrNotServedGetsProtocolError() throws Exception {
        TypeProvider<OrderEditorRequest, ErrorTO> editor = OrderEditorRequestProvider.INSTANCE::getId;
        assertEquals("not_authenticated", perform(editor, new OrderEditorRequest()).errorCode);
        login("demo123");
        TypeProvider<LoginRequestTO, ErrorTO> unknown = () -> 999;
        assertEquals("unsupported_service", perform(unknown, new LoginRequestTO()).errorCode);
    }

    private OrderEditorRequest marketBuy(String symbol, double quantity) {
        MarketOrderTemplateTO template = new MarketOrderTemplateTO();
        template.quantity = Decimal.compose(quantity, 0, 8);
        return issue(template, symbol, OrderExpirationEnum.DAY, 0);
    }

    private OrderEditorRequest issue(PricedOrderTemplateTO template, String symbol, OrderExpirationEnum expiration, long expireAt) {
        template.operation = OrderOperationEnum.BUY;
        OrderEditorParametersTO parameters = new OrderEditorParametersTO();
        parameters.symbol = symbol;
        parameters.accountKey = new AccountKeyTO(1001, "D1001");
        parameters.expiration = expiration;
        parameters.expireAt = expireAt;
        OrderEditorRequest request = new OrderEditorRequest();
        request.action = OrderEditorActionEnum.ISSUE;
        request.template = template;
        request.parameters = parameters;
        return request;
    }

    private OrderEditorRequest limitBuy(double price, OrderExpirationEnum expiration, long expireAt) {
        LimitOrderTemplateTO template = new LimitOrderTemplateTO();
        template.quantity = Decimal.compose(1000, 0, 0);
        template.price = Decimal.compose(price, 5, 5);
        return issue(template, "EUR/USD", expiration, expireAt);
    }

    @Test
    public void orderNeedsItsSizePriceSideAndAFutureExpirationAndCancelsOnce() throws Exception {
        login("demo123");
        double ask = server.market.instruments.get("EUR/USD").ask;

        assertEquals("error_quantity", perform(OrderEditorRequestProvider.INSTANCE, marketBuy("EUR/USD", 500)).error.errorCode);
        assertEquals("error_price", perform(OrderEditorRequestProvider.INSTANCE, limitBuy(ask + 0.01, OrderExpirationEnum.GTC, 0)).error.errorCode);
        assertEquals("error_expiration", perform(OrderEditorRequestProvider.INSTANCE,
            limitBuy(ask - 0.01, OrderExpirationEnum.GTD, System.currentTimeMillis() - 1)).error.errorCode);
        String id = perform(OrderEditorRequestProvider.INSTANCE, limitBuy(ask - 0.01, OrderExpirationEnum.GTC, 0)).issueDetails.issuedOrderId;
        assertTrue(server.market.orders.containsKey(id));

        OrderCancelRequest cancel = new OrderCancelRequest();
        cancel.cancelOrderId = id;
        assertTrue(perform(OrderCancelActionProvider.INSTANCE, cancel).error.isEmpty());
        assertFalse(server.market.orders.containsKey(id));
        assertEquals("error_order_not_found", perform(OrderCancelActionProvider.INSTANCE, cancel).error.errorCode);
    }
}
