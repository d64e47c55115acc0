/*
 * Stand-in trading server for local runs and tests: listens on a loopback port (127.0.0.1:8443 by default, the
 * address of the app's "Stand-in" server list entry), speaks the app's own protocol through the project's protocol
 * classes (handshake, session id, packets of class-factory encoded transfer objects) and answers from the state
 * Market keeps. Start: `java standin.server.StandInServer [port]`, or start(port)/stop() in-process.
 */
package standin.server;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class StandInServer {

    public static final int DEFAULT_PORT = 8443;

    /** How often the quotes move and the feeds that changed are pushed. */
    static final long TICK_MS = 1000;

    final Market market;
    final Services services;
    private final ServerSocket serverSocket;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService ticker;
    private final Thread acceptor;
    private volatile boolean stopped;

    private StandInServer(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        market = Market.demo("http://127.0.0.1:" + serverSocket.getLocalPort());
        services = new Services(market);
        acceptor = new Thread(this::accept, "stand-in-accept");
        acceptor.setDaemon(true);
        ticker = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stand-in-ticker");
            t.setDaemon(true);
            return t;
        });
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port; see port()). */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.acceptor.start();
        server.ticker.scheduleAtFixedRate(server::tick, TICK_MS, TICK_MS, TimeUnit.MILLISECONDS);
        return server;
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /**
     * The portal's sign-in page, which the stand-in does not serve as a page: a user who signs in on it
     * is sent to the redirect the app's web login waits for, carrying the user's SSO token (the one the
     * token login checks); null for a wrong user name or password.
     */
    public String portalSignIn(String login, String password) {
        Market.User user = market.login(login, password);
        return user == null ? null : market.portalUrl + "/portal/mobile/auth_success?token=" + user.ssoToken;
    }

    public void stop() {
        stopped = true;
        ticker.shutdownNow();
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Session s : sessions) s.close();
        try {
            acceptor.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void accept() {
        while (!stopped) {
            try {
                Socket socket = serverSocket.accept();
                Session session = new Session(this, socket);
                sessions.add(session);
                Thread t = new Thread(() -> {
                    try {
                        session.run();
                    } finally {
                        sessions.remove(session);
                    }
                }, "stand-in-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!stopped) log("accept failed: " + e);
            }
        }
    }

    private void tick() {
        try {
            market.tick();
            for (Session s : sessions) s.refresh();
        } catch (RuntimeException e) {
            log("tick failed: " + e);
        }
    }

    static void log(String message) {
        System.out.println("[stand-in] " + message);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StandInServer server = start(port);
        log("listening on 127.0.0.1:" + server.port() + " (users demo/demo123, trader/secret)");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
