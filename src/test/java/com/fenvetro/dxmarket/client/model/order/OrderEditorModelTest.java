/*
 * Before each test a local server is started, a pipe client connects to it at the client's highest
 * API version without compression or encryption, and signs in through the first authenticator the
 * pipes publish. The test then builds an order editor model and gives it EditorFeed, which holds
 * the model's latest request until answer() sends it to the server's editor service and hands the
 * response back to the model's listeners. Each change to the order is followed by answer(), so
 * validity is read against the server's reply to that change. After each test the pipes stop, then
 * the server.
 */
package com.fenvetro.dxmarket.client.model.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.fenvetro.aurora.mobile.pipes.Action;
import com.fenvetro.aurora.mobile.pipes.Authenticator;
import com.fenvetro.aurora.mobile.pipes.Pipe;
import com.fenvetro.aurora.mobile.pipes.PipeDisposable;
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;
import com.fenvetro.aurora.mobile.pipes.errors.PipeException;
import com.fenvetro.aurora.mobile.pipes.impl.PipeFactoryImpl;
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderEditorParameters;
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderFactory;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.ui.order.BaseOrderErrorStringProvider;
import com.fenvetro.dxmarket.client.ui.order.BaseOrderHintStringProvider;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO;
import com.fenvetro.mobile.dxplatform.api.authentication.LoginProvider;
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;
import com.fenvetro.pipestone.api.custom.ClassFactoryCreatorImpl;
import com.fenvetro.pipestone.api.custom.ReferenceAwareSerializationProcessor;
import com.fenvetro.pipestone.client.ClientBuilder;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import com.fenvetro.pipestone.client.api.feeds.FeedListener;
import com.fenvetro.pipestone.client.network.io.SocketTransport;
import com.fenvetro.pipestone.client.network.parameters.ConnectionParams;
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpec;
import com.fenvetro.pipestone.client.network.parameters.LimitedAttemptsPolicy;
import com.fenvetro.pipestone.common.protocol.ClientInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * The order editor's model, built as the editor builds it, against the stand-in server's
 * order validation: size bounds, the price side of a buy/sell limit, and the expirations offered.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderEditorModelTest {

    /**
     * Started in signIn and stopped in stop; its port feeds the socket transport.
     */
    private StandInServer server;
    private PipeFactoryImpl pipes;
    /**
     * Built over pipes; EditorFeed.answer() sends editor requests through it.
     */
    private ApiFactory api;

    @Before
    public void signIn() throws Exception {
        // Port 0 is passed and the port actually used is read back through port().
        server = StandInServer.start(0);
        ClassFactoryCreatorImpl factories = new ClassFactoryCreatorImpl();
        int version = factories.highestSupportedVersion();
        // The descriptor checksum is looked up for the same version the connection asks for.
        ConnectionSpec spec = new ConnectionSpec(new SocketTransport("127.0.0.1", server.port()), new LimitedAttemptsPolicy(1),
            new ConnectionParams.Builder(version, factories.descriptorsChecksum().checksumByApiVersion(version)).withoutCompression().withoutEncryption().build());
        // Runnable::run as the synchronizer runs each callback on the thread that delivers it.
        pipes = new PipeFactoryImpl(new ClientBuilder()
            .withSynchronizer(Runnable::run)
            .withClientInfo(new ClientInfo("test", "1", "jvm", "17", "host", "test", ""))
            .withSerialization(new ReferenceAwareSerializationProcessor(factories)), () -> spec);
        api = new ApiFactory(pipes);
        pipes.start(false);
        // The queue hands the first authenticator from the listener to the test thread; poll waits
        // up to 10 seconds and returns null if none came, which makes the auth call below throw a
        // NullPointerException.
        LinkedBlockingQueue<Authenticator> authenticators = new LinkedBlockingQueue<>();
        pipes.authenticator().subscribe(new Pipe.Listener<Authenticator>() {
            @Override public void onSubscribe(PipeDisposable d) { }
            @Override public void onNext(Authenticator a) { authenticators.add(a); }
            @Override public void onError(PipeException e) { }
            @Override public void onComplete() { }
        });
        // Blocks until the login completes; the lambda passed to auth checks that the result's
        // error is empty.
        perform(authenticators.poll(10, TimeUnit.SECONDS).auth(LoginProvider.INSTANCE, result -> result.error.isEmpty()),
            new LoginRequestTO(new CredentialsTO("demo", "demo123"), new AccountKeyTO(0, "")));
    }

    @After
    public void stop() {
        // Stops in the reverse of the start order: client first, then server.
        pipes.stop(true);
        server.stop();
    }

    @Test
    public void limitOrderFollowsTheServersSizePriceSideAndExpirationRules() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The model is for a new AAPL order.
        OrderEditorModel model = new OrderEditorModelHelper(new BaseOrderFactory(),
            new BaseOrderHintStringProvider(resources), new BaseOrderErrorStringProvider(resources)).newModelForOrderIssue("AAPL");
        // The model's requests go into this feed; nothing reaches the server until answer() is
        // called.
        EditorFeed feed = new EditorFeed();
        model.setFeed(feed);
        OrderEntryTypeTO limit = new OrderEntryTypeTO();
        limit.type = OrderEntryTypeEnum.LIMIT;
        model.changeOrderType(limit);
        feed.answer();
        // The casts assume a PriceOrder and a BaseOrderEditorParameters, and throw
        // ClassCastException otherwise.
        PriceOrder order = (PriceOrder) model.getOrderData();
        BaseOrderEditorParameters parameters = (BaseOrderEditorParameters) model.getParametersHolder();

        // a buy limit lies at or below the ask (about 190): far above is refused, far below taken
        order.setBuy(true);
        order.setQuantity("10");
        order.setPrice("1000.00");
        feed.answer();
        assertFalse(model.isOrderDataValid());
        order.setPrice("100.00");
        feed.answer();
        // Validity is read only after answer(), so it reflects the server's reply to the latest
        // price.
        assertTrue(model.isOrderDataValid());

        // a sell limit lies at or above the bid: the same price now is on the wrong side
        order.setBuy(false);
        order.setPrice("100.00");
        feed.answer();
        assertFalse(model.isOrderDataValid());
        order.setPrice("1000.00");
        feed.answer();
        assertTrue(model.isOrderDataValid());

        // size stays within the instrument's bounds (1 to 100 000)
        order.setQuantity("200000");
        feed.answer();
        assertFalse(model.isOrderDataValid());
        order.setQuantity("5");
        feed.answer();
        assertTrue(model.isOrderDataValid());

        // expiration: only what the server offers for the order type (no GTD for a market order)
        assertTrue(parameters.setExpiration(OrderExpirationEnum.GTD));
        feed.answer();
        assertEquals(OrderExpirationEnum.GTD, feed.lastRequest.parameters.expiration);
        OrderEntryTypeTO market = new OrderEntryTypeTO();
        market.type = OrderEntryTypeEnum.MARKET;
        // After the switch to market has been answered, GTD is refused and GTC accepted, so the
        // expirations offered follow the response for the new type.
        model.changeOrderType(market);
        feed.answer();
        assertFalse(parameters.setExpiration(OrderExpirationEnum.GTD));
        assertTrue(parameters.setExpiration(OrderExpirationEnum.GTC));
    }

    /**
     * Turns a callback Action into a blocking call: the listener completes a future, and get waits
     * at most 10 seconds, throwing TimeoutException on timeout or an ExecutionException wrapping
     * the PipeException on error.
     */
    private static <Q, R> R perform(Action<Q, R> action, Q request) throws Exception {
        CompletableFuture<R> result = new CompletableFuture<>();
        action.execute(request, new Action.Listener<R>() {
            @Override public void onSubscribe(PipeDisposable d) { }
            @Override public void onComplete(R r) { result.complete(r); }
            @Override public void onError(PipeException e) { result.completeExceptionally(e); }
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    /**
     * The editor's feed, answered from the stand-in server's order editor service: a subscription
     * waits until answer() sends the latest request and hands the response to the listeners.
     */
    private class EditorFeed implements Feed<OrderEditorRequest, OrderEditorResponse> {
        /**
         * Listeners are called over a copy, so one may add or remove listeners during the call
         * without a ConcurrentModificationException.
         */
        final List<FeedListener<OrderEditorRequest, OrderEditorResponse>> listeners = new ArrayList<>();
        /**
         * Only the latest request is kept, so a request replaced before answer() is never sent.
         */
        OrderEditorRequest lastRequest;
        /**
         * Null until the first answer().
         */
        OrderEditorResponse lastResponse;

        void answer() throws Exception {
            lastResponse = perform(api.orders().editor(), lastRequest);
            for (FeedListener<OrderEditorRequest, OrderEditorResponse> l : new ArrayList<>(listeners)) l.onUpdated(this);
        }

        /**
         * Records the request and tells listeners that the subscription changed; it sends nothing
         * to the server.
         */
        @Override public void strictSubscribe(OrderEditorRequest request) {
            lastRequest = request;
            for (FeedListener<OrderEditorRequest, OrderEditorResponse> l : new ArrayList<>(listeners)) l.onSubscriptionChanged(this);
        }
        /**
         * Every subscribe form ends in strictSubscribe(request); a listener passed with the call
         * is ignored, so only listeners added through addListener are notified.
         */
        @Override public void subscribe(OrderEditorRequest request) { strictSubscribe(request); }
        @Override public void subscribe(OrderEditorRequest request, FeedListener<OrderEditorRequest, OrderEditorResponse> l) { strictSubscribe(request); }
        @Override public void strictSubscribe(OrderEditorRequest request, FeedListener<OrderEditorRequest, OrderEditorResponse> l) { strictSubscribe(request); }
        @Override public void addListener(FeedListener<OrderEditorRequest, OrderEditorResponse> l) { listeners.add(l); }
        @Override public void removeListener(FeedListener<OrderEditorRequest, OrderEditorResponse> l) { listeners.remove(l); }
        @Override public OrderEditorResponse getLastResponse() { return lastResponse; }
        @Override public OrderEditorRequest getLastRequest() { return lastRequest; }
        /**
         * Updates are never suspended, and suspendUpdates and resumeUpdates do nothing.
         */
        @Override public boolean isSuspended() { return false; }
        @Override public void suspendUpdates() { }
        @Override public void resumeUpdates() { }
        @Override public void close() { }
    }
}
