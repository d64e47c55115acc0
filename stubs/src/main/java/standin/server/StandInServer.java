/*
 * Stand-in trading server for local runs and tests: listens on a loopback port (127.0.0.1:8443 by default, the
 * live address of the app's "Stand-in" server list entry; its demo address, 127.0.0.1:8444, is a second server of the
 * demo platform), speaks the app's own protocol through the project's protocol
 * classes (handshake, session id, packets of class-factory encoded transfer objects) and answers from the state
 * Market keeps. Beside it, on a side port of the same address, it serves over HTTP the account statements whose
 * links it hands out. Start: `java standin.server.StandInServer [port]` (live on port, demo on port + 1), or
 * start(port[, live])/stop() in-process.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
    /** Serves the account statements (reports/statement?account=..&from=..&to=..) the statement links name. */
    private final HttpServer reports;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService ticker;
    private final Thread acceptor;
    private volatile boolean stopped;

    private StandInServer(int port, boolean live) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        market = Market.demo("http://127.0.0.1:" + serverSocket.getLocalPort(), live);
        reports = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        reports.createContext("/reports/statement", this::statement);
        services = new Services(market, "http://127.0.0.1:" + reports.getAddress().getPort());
        acceptor = new Thread(this::accept, "stand-in-accept");
        acceptor.setDaemon(true);
        ticker = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stand-in-ticker");
            t.setDaemon(true);
            return t;
        });
    }

    /** Starts a server of the live platform on 127.0.0.1:port (0 picks a free port; see port()). */
    public static StandInServer start(int port) throws IOException {
        return start(port, true);
    }

    /**
     * Starts a server of the live or the demo platform on 127.0.0.1:port: the "Stand-in" entry of the server list
     * names the demo server's address first, the live one's second (the login form's demo/live switch).
     */
    public static StandInServer start(int port, boolean live) throws IOException {
        StandInServer server = new StandInServer(port, live);
        server.acceptor.start();
        server.reports.start();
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

    /** The push tokens the user's devices registered, to which the server would send its pushes. */
    public java.util.Set<String> pushTokens(String login) {
        synchronized (market) {
            return java.util.Set.copyOf(market.byLogin(login).pushTokens);
        }
    }

    /**
     * Sets a price alert for the user on their selected account (no screen of the app sets one): once the symbol's
     * bid is at or above the price (above) or at or below it, the server fires it to the account's users as an alert
     * event. Returns the alert's id.
     */
    public long alert(String login, String symbol, boolean above, double price) {
        synchronized (market) {
            return market.alert(market.byLogin(login), market.instruments.get(symbol), above, price).id;
        }
    }

    public void stop() {
        stopped = true;
        ticker.shutdownNow();
        reports.stop(0);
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

    /** Answers a statement link with the statement of its account and period as a PDF; 404 for a link it did not make. */
    private void statement(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        List<String> lines = null;
        try {
            lines = market.statement(Integer.parseInt(query.get("account")), Long.parseLong(query.get("from")),
                Long.parseLong(query.get("to")));
        } catch (NumberFormatException e) {
            // not a link of this server
        }
        byte[] body = lines != null ? pdf(lines) : "No such statement".getBytes(StandardCharsets.ISO_8859_1);
        exchange.getResponseHeaders().set("Content-Type", lines != null ? "application/pdf" : "text/plain");
        exchange.sendResponseHeaders(lines != null ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A one-page PDF showing the lines one under another (ASCII text, Helvetica). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 810 Td 14 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static void log(String message) {
        System.out.println("[stand-in] " + message);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StandInServer server = start(port);
        StandInServer demo = start(port + 1, false);
        log("listening on 127.0.0.1:" + server.port() + ", demo platform on 127.0.0.1:" + demo.port() + " (users demo/demo123, trader/secret)");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Runtime.getRuntime().addShutdownHook(new Thread(demo::stop));
        Thread.currentThread().join();
    }
}
