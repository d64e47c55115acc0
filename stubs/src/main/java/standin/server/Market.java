/*
 * Stand-in trading server for local runs and tests: the state it keeps (users, accounts, instruments and their
 * moving quotes, orders, positions, history, watchlists, favourites, news, events) and the trading rules it
 * applies to it. Services turns this state into the protocol's transfer objects.
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** One trading venue's state; every method that reads or changes it holds the lock of this object. */
final class Market {

    enum Type { BUY, SELL }

    enum Kind { MARKET, LIMIT, STOP }

    enum Expiry { DAY, GTC, GTD }

    static final class User {
        final int id;
        final String login, name;
        String password;
        final Set<String> pushTokens = new LinkedHashSet<>();
        final List<Integer> accounts = new ArrayList<>();
        final Set<String> favourites = new LinkedHashSet<>();
        final List<Watchlist> watchlists = new ArrayList<>();
        String ssoToken;
        int selectedAccount;

        User(int id, String login, String password, String name) {
            this.id = id;
            this.login = login;
            this.password = password;
            this.name = name;
            this.ssoToken = "sso-" + login + "-" + Long.toHexString(new Random().nextLong());
        }
    }

    static final class Watchlist {
        final int id;
        String name;
        final boolean editable;
        final List<String> symbols = new ArrayList<>();

        Watchlist(int id, String name, boolean editable, List<String> symbols) {
            this.id = id;
            this.name = name;
            this.editable = editable;
            this.symbols.addAll(symbols);
        }
    }

    static final class Instrument {
        final int id;
        final String symbol, description, currency, kind;
        final int precision;
        final double minQty, maxQty, qtyStep, marginRate, spread;
        double bid, ask, open, high, low, prevClose;
        Dividend dividend; // the next dividend announced, null when none is
        final List<double[]> candles = new ArrayList<>(); // {time, open, high, low, close}

        Instrument(int id, String symbol, String description, String currency, String kind, int precision,
                   double minQty, double maxQty, double qtyStep, double marginRate, double mid, double spread) {
            this.id = id;
            this.symbol = symbol;
            this.description = description;
            this.currency = currency;
            this.kind = kind;
            this.precision = precision;
            this.minQty = minQty;
            this.maxQty = maxQty;
            this.qtyStep = qtyStep;
            this.marginRate = marginRate;
            this.spread = spread;
            setMid(mid);
            open = high = low = prevClose = mid;
        }

        void setMid(double mid) {
            bid = round(mid - spread / 2, precision);
            ask = round(mid + spread / 2, precision);
        }

        double mid() {
            return (bid + ask) / 2;
        }

        boolean forex() {
            return "FOREX".equals(kind);
        }

        /** Base currency of a currency pair (BTC of BTC/USD), null for other instruments. */
        String base() {
            int slash = symbol.indexOf('/');
            return slash > 0 ? symbol.substring(0, slash) : null;
        }
    }

    /** A dividend a share pays: its amount in the instrument's currency, and the day it goes ex (its start, ms). */
    static final class Dividend {
        final double amount;
        final long exDate;

        Dividend(double amount, long exDate) {
            this.amount = amount;
            this.exDate = exDate;
        }
    }

    static final class Account {
        final int id;
        final String code, currency;
        final boolean cash;
        /** Whether the account is on the live platform (its venue's) or the demo one. */
        boolean live;
        final long created = System.currentTimeMillis();
        final Map<String, Double> balances = new LinkedHashMap<>();
        boolean marginCalled;

        Account(int id, String code, String currency, boolean cash, double balance) {
            this.id = id;
            this.code = code;
            this.currency = currency;
            this.cash = cash;
            balances.put(currency, balance);
        }

        double balance() {
            return balances.get(currency);
        }
    }

    static final class Order {
        final String id;
        final int accountId;
        final Instrument instrument;
        final Type side;
        Kind kind;
        double qty, price;
        Expiry expiry;
        long expireAt;
        Double stopLoss, takeProfit;
        String positionCode, ocoPeer;
        String status = "WORKING";
        double fillPrice;
        final long created = System.currentTimeMillis();
        long changed = created;

        Order(String id, int accountId, Instrument instrument, Type side, Kind kind, double qty, double price,
              Expiry expiry, long expireAt) {
            this.id = id;
            this.accountId = accountId;
            this.instrument = instrument;
            this.side = side;
            this.kind = kind;
            this.qty = qty;
            this.price = price;
            this.expiry = expiry;
            this.expireAt = expireAt;
        }
    }

    static final class Position {
        final String code;
        final int accountId;
        final Instrument instrument;
        double qty; // signed: above zero long, below zero short
        final double openPrice;
        long time = System.currentTimeMillis();
        Double stopLoss, takeProfit;

        Position(String code, int accountId, Instrument instrument, double qty, double openPrice) {
            this.code = code;
            this.accountId = accountId;
            this.instrument = instrument;
            this.qty = qty;
            this.openPrice = openPrice;
        }

        double closePrice() {
            return qty > 0 ? instrument.bid : instrument.ask;
        }
    }

    static final class Trade {
        final long id, time = System.currentTimeMillis();
        final int accountId;
        final Instrument instrument;
        final Type side;
        final boolean opening;
        final double qty, price, pl;
        final String orderId;

        Trade(long id, int accountId, Instrument instrument, Type side, boolean opening, double qty, double price,
              double pl, String orderId) {
            this.id = id;
            this.accountId = accountId;
            this.instrument = instrument;
            this.side = side;
            this.opening = opening;
            this.qty = qty;
            this.price = price;
            this.pl = pl;
            this.orderId = orderId;
        }
    }

    /** A past state of an order: its copy at that moment and what happened. */
    static final class OrderEvent {
        final long time = System.currentTimeMillis();
        final String status;
        final Order order;
        final String reason;

        OrderEvent(String status, Order order, String reason) {
            this.status = status;
            this.order = order;
            this.reason = reason;
        }
    }

    /**
     * A price alert a user set on one of their accounts: it fires once, on the first move of the quotes after which
     * the instrument's bid is at or above its price (or, for a falling alert, at or below it).
     */
    static final class Alert {
        final long id, created = System.currentTimeMillis();
        final int accountId;
        final Instrument instrument;
        final boolean above;
        final double price;
        long triggered;

        Alert(long id, int accountId, Instrument instrument, boolean above, double price) {
            this.id = id;
            this.accountId = accountId;
            this.instrument = instrument;
            this.above = above;
            this.price = price;
        }

        /** Its condition in the alerts' expression language (Quote.bidPrice("EUR/USD") >= 1.09). */
        String condition() {
            return "Quote.bidPrice(\"" + instrument.symbol + "\") " + (above ? ">=" : "<=") + " " + price;
        }
    }

    /** A server event for the users of an account: an order filled, a margin call, a price alert fired. */
    static final class Event {
        final long time;
        final int accountId;
        final Order order;
        final double riskLevel;
        final Alert alert;

        Event(long time, int accountId, Order order, double riskLevel) {
            this.time = time;
            this.accountId = accountId;
            this.order = order;
            this.riskLevel = riskLevel;
            this.alert = null;
        }

        Event(long time, Alert alert) {
            this.time = time;
            this.accountId = alert.accountId;
            this.order = null;
            this.riskLevel = 0;
            this.alert = alert;
        }
    }

    static final class News {
        final String title, summary, url;
        final long time;

        News(String title, String summary, String url, long time) {
            this.title = title;
            this.summary = summary;
            this.url = url;
            this.time = time;
        }
    }

    /** Fee on a cash trade, as a share of its value, taken in the quote currency. */
    static final double CASH_FEE = 0.001;

    /** A day order lives until the end of the (UTC) day it was placed on. */
    static final long DAY_MS = 86_400_000L;

    /** Risk level (margin over equity) above which an account gets a margin call. */
    static final double MARGIN_CALL_LEVEL = 0.8;

    final String portalUrl;
    /** Whether this venue is the live platform (the server list's second address) or the demo one (its first). */
    final boolean live;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Instrument> instruments = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Position> positions = new LinkedHashMap<>();
    final List<Trade> trades = new ArrayList<>();
    final List<OrderEvent> orderHistory = new ArrayList<>();
    final List<Event> events = new ArrayList<>();
    /** The price alerts that have not fired yet. */
    final List<Alert> alerts = new ArrayList<>();
    final List<News> news = new ArrayList<>();
    final List<Watchlist> publicWatchlists = new ArrayList<>();
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    /** The benchmark rates (% a year) of the currencies, which the overnight financing of positions follows. */
    final Map<String, Double> interestRates = new LinkedHashMap<>();
    /** The venue's markup (% a year) on the benchmark rate, charged on long and short positions alike. */
    static final double FINANCING_MARKUP = 0.5;
    private final Random random;
    private int nextId = 1;
    private long lastEventTime;

    Market(String portalUrl, long seed, boolean live) {
        this.portalUrl = portalUrl;
        this.live = live;
        this.random = new Random(seed);
    }

    /** The venue the stand-in starts with: two users, margin and cash accounts, a few instruments, news. */
    static Market demo(String portalUrl, boolean live) {
        Market m = new Market(portalUrl, 7, live);
        m.instrument("EUR/USD", "Euro vs US Dollar", "USD", "FOREX", 5, 1000, 10_000_000, 1000, 0.02, 1.08512, 0.00012);
        m.instrument("GBP/USD", "British Pound vs US Dollar", "USD", "FOREX", 5, 1000, 10_000_000, 1000, 0.02, 1.26731, 0.00018);
        m.instrument("USD/JPY", "US Dollar vs Japanese Yen", "JPY", "FOREX", 3, 1000, 10_000_000, 1000, 0.02, 149.512, 0.014);
        m.instrument("XAU/USD", "Gold vs US Dollar", "USD", "CFD", 2, 1, 1000, 1, 0.05, 2031.45, 0.4);
        m.instrument("AAPL", "Apple Inc.", "USD", "STOCK", 2, 1, 100_000, 1, 0.2, 189.84, 0.04);
        m.instrument("BTC/USD", "Bitcoin vs US Dollar", "USD", "CURRENCY", 2, 0.001, 100, 0.001, 0.5, 42_150.00, 12.0);
        m.interestRates.putAll(Map.of("USD", 5.25, "EUR", 4.0, "GBP", 5.0, "JPY", -0.1));
        // Apple's next quarterly dividend goes ex in a week, at the start of that day (UTC)
        long today = System.currentTimeMillis() / 86_400_000L * 86_400_000L;
        m.instruments.get("AAPL").dividend = new Dividend(0.24, today + 7 * 86_400_000L);
        User demo = m.user("demo", "demo123", "Demo Trader");
        m.account(demo, 1001, "D1001", false, 100_000);
        m.account(demo, 1002, "C1002", true, 50_000).balances.put("BTC", 0.5);
        User trader = m.user("trader", "secret", "Second Trader");
        Account d2001 = m.account(trader, 2001, "D2001", false, 25_000);
        // The second trader holds positions: two opposite ones in EUR/USD (net, close by) and one in GBP/USD.
        m.position(d2001, "EUR/USD", 10_000);
        m.position(d2001, "EUR/USD", -5_000);
        m.position(d2001, "GBP/USD", 20_000);
        for (User u : m.users.values()) {
            u.watchlists.add(new Watchlist(m.nextId++, "My list", true, List.of("EUR/USD", "AAPL")));
            u.favourites.add("EUR/USD");
        }
        m.publicWatchlists.add(new Watchlist(m.nextId++, "Majors", false, List.of("EUR/USD", "GBP/USD", "USD/JPY")));
        m.publicWatchlists.add(new Watchlist(m.nextId++, "Metals and crypto", false, List.of("XAU/USD", "BTC/USD")));
        long now = System.currentTimeMillis();
        m.news.add(new News("Markets open higher", "Stocks rise at the open as yields ease.", m.portalUrl + "/news/1", now - 3_600_000));
        m.news.add(new News("Central bank holds rates", "Rates unchanged; guidance points to cuts later.", m.portalUrl + "/news/2", now - 7_200_000));
        m.news.add(new News("Gold near record", "Gold trades close to its record high on safe-haven demand.", m.portalUrl + "/news/3", now - 86_400_000));
        return m;
    }

    private void instrument(String symbol, String description, String currency, String kind, int precision,
                            double minQty, double maxQty, double step, double marginRate, double mid, double spread) {
        Instrument i = new Instrument(instruments.size() + 1, symbol, description, currency, kind, precision,
            minQty, maxQty, step, marginRate, mid, spread);
        long now = System.currentTimeMillis();
        double price = mid;
        for (int k = 1; k <= 60; k++) { // an hour of minute bars leading to the current price
            double close = price, open = round(close * (1 + random.nextGaussian() * 0.0005), precision);
            i.candles.add(0, new double[]{now - k * 60_000L, open, Math.max(open, close), Math.min(open, close), close});
            price = open;
        }
        i.open = i.prevClose = price;
        instruments.put(symbol, i);
    }

    /**
     * One night's financing of a position held long ({@code [0]}) and short ({@code [1]}), null for an instrument
     * in a currency without a benchmark rate. A currency pair's is in points of its price: the base currency's rate
     * earned and the quote currency's paid (the other way round when short), less the markup, for one day of a
     * 360-day year at the current price. Any other instrument's is the yearly rate in %: the long side pays its
     * currency's rate and the markup, the short side earns the rate less the markup.
     */
    double[] financing(Instrument i) {
        Double quote = interestRates.get(i.currency);
        if (quote == null) return null;
        if (!i.forex()) return new double[]{round(-(quote + FINANCING_MARKUP), 2), round(quote - FINANCING_MARKUP, 2)};
        Double base = interestRates.get(i.base());
        if (base == null) return null;
        double points = i.mid() * Math.pow(10, i.precision) / 100 / 360;
        return new double[]{round((base - quote - FINANCING_MARKUP) * points, 2), round((quote - base - FINANCING_MARKUP) * points, 2)};
    }

    private User user(String login, String password, String name) {
        User u = new User(users.size() + 1, login, password, name);
        users.put(login, u);
        return u;
    }

    private Account account(User user, int id, String code, boolean cash, double balance) {
        Account a = new Account(id, code, "USD", cash, balance);
        a.live = live;
        accounts.put(id, a);
        user.accounts.add(id);
        if (user.selectedAccount == 0) user.selectedAccount = id;
        return a;
    }

    /** A position the account holds from the start, opened at the current price of its side (a long at the ask, a short at the bid). */
    private void position(Account a, String symbol, double qty) {
        Instrument i = instruments.get(symbol);
        Position p = new Position(id("P"), a.id, i, qty, qty > 0 ? i.ask : i.bid);
        positions.put(p.code, p);
    }

    void addListener(Runnable listener) {
        listeners.add(listener);
    }

    void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    private void changed() {
        for (Runnable l : listeners) l.run();
    }

    // ---- sign in

    synchronized User login(String login, String password) {
        User u = users.get(login);
        return u != null && u.password.equals(password) ? u : null;
    }

    synchronized User byToken(String token) {
        for (User u : users.values()) if (u.ssoToken.equals(token)) return u;
        return null;
    }

    synchronized User byLogin(String login) {
        return users.get(login);
    }

    // ---- values

    /** An amount in a currency, in the account currency (USD) at the current mid prices. */
    synchronized double toUsd(double amount, String currency) {
        if ("USD".equals(currency)) return amount;
        Instrument direct = instruments.get(currency + "/USD");
        if (direct != null) return amount * direct.mid();
        Instrument inverse = instruments.get("USD/" + currency);
        if (inverse != null) return amount / inverse.mid();
        return amount;
    }

    synchronized double pl(Position p) {
        return toUsd((p.closePrice() - p.openPrice) * p.qty, p.instrument.currency);
    }

    synchronized double fpl(Account a) {
        double sum = 0;
        for (Position p : positions.values()) if (p.accountId == a.id) sum += pl(p);
        return sum;
    }

    synchronized double margin(Account a) {
        double sum = 0;
        for (Position p : positions.values()) {
            if (p.accountId == a.id) sum += margin(p);
        }
        return sum;
    }

    /** The margin one position holds, in dollars. */
    synchronized double margin(Position p) {
        return toUsd(Math.abs(p.qty) * p.instrument.mid(), p.instrument.currency) * p.instrument.marginRate;
    }

    /** Whether the account holds another position in the instrument on the other side (it can close this one by it). */
    synchronized boolean hasCloseBy(Position p) {
        for (Position o : positions.values()) {
            if (o != p && o.accountId == p.accountId && o.instrument == p.instrument && Math.signum(o.qty) != Math.signum(p.qty)) return true;
        }
        return false;
    }

    synchronized double equity(Account a) {
        if (!a.cash) return a.balance() + fpl(a);
        double sum = 0;
        for (Map.Entry<String, Double> e : a.balances.entrySet()) sum += toUsd(e.getValue(), e.getKey());
        return sum;
    }

    synchronized double available(Account a) {
        return a.cash ? a.balance() : equity(a) - margin(a);
    }

    // ---- trading

    private String id(String prefix) {
        return prefix + (nextId++);
    }

    /** Places a new order after the checks Services made; a market order fills at once. */
    synchronized Order place(Account a, Instrument i, Type side, Kind kind, double qty, double price, Expiry expiry,
                             long expireAt, Double stopLoss, Double takeProfit, String positionCode) {
        // Order ids are numbers: the app opens an order's details by its id read as a long.
        Order o = new Order(String.valueOf(nextId++), a.id, i, side, kind, qty, price, expiry, expireAt);
        o.stopLoss = stopLoss;
        o.takeProfit = takeProfit;
        o.positionCode = positionCode;
        orders.put(o.id, o);
        record("ORDER_PLACED", o, "");
        if (kind == Kind.MARKET) fill(o, side == Type.BUY ? i.ask : i.bid);
        changed();
        return o;
    }

    synchronized void link(Order first, Order second) {
        first.ocoPeer = second.id;
        second.ocoPeer = first.id;
        changed();
    }

    /** The other order of an OCO pair while it works; null for no order, or one of no pair. */
    Order peer(Order o) {
        return o == null || o.ocoPeer == null ? null : orders.get(o.ocoPeer);
    }

    synchronized boolean cancel(Order o, String status) {
        if (!"WORKING".equals(o.status)) return false;
        o.status = status;
        o.changed = System.currentTimeMillis();
        orders.remove(o.id);
        record("ORDER_" + status, o, "");
        changed();
        return true;
    }

    synchronized void modify(Order o, double qty, double price, Expiry expiry, long expireAt, Double sl, Double tp) {
        o.qty = qty;
        o.price = price;
        o.expiry = expiry;
        o.expireAt = expireAt;
        o.stopLoss = sl;
        o.takeProfit = tp;
        o.changed = System.currentTimeMillis();
        record("ORDER_MODIFIED", o, "");
        changed();
    }

    synchronized void protect(Position p, Double sl, Double tp) {
        p.stopLoss = sl;
        p.takeProfit = tp;
        changed();
    }

    /** Closes qty of a position (all of it when qty is not below its size) by a market order. */
    synchronized Order close(Position p, double qty) {
        Account a = accounts.get(p.accountId);
        double size = Math.min(Math.abs(p.qty), qty);
        return place(a, p.instrument, p.qty > 0 ? Type.SELL : Type.BUY, Kind.MARKET, size, 0, Expiry.DAY, 0,
            null, null, p.code);
    }

    synchronized void closeAll(Account a) {
        for (Position p : new ArrayList<>(positions.values())) if (p.accountId == a.id) close(p, Math.abs(p.qty));
    }

    /** Closes two opposite positions of one instrument against each other, by the smaller size. */
    synchronized void closeBy(Position p, Position other) {
        double size = Math.min(Math.abs(p.qty), Math.abs(other.qty));
        // Both close at the other's opening price: the pair's whole result is the gap between the two openings.
        reduce(p, size, other.openPrice, null);
        reduce(other, size, other.openPrice, null);
        changed();
    }

    private void fill(Order o, double price) {
        Account a = accounts.get(o.accountId);
        o.status = "FILLED";
        o.fillPrice = price;
        o.changed = System.currentTimeMillis();
        orders.remove(o.id);
        if (peer(o) != null) cancel(peer(o), "CANCELLED");
        double signed = o.side == Type.BUY ? o.qty : -o.qty;
        if (a.cash) {
            String base = o.instrument.base();
            a.balances.merge(base != null ? base : o.instrument.symbol, signed, Double::sum);
            a.balances.merge(o.instrument.currency, -signed * price - o.qty * price * CASH_FEE, Double::sum);
            trades.add(new Trade(nextId++, a.id, o.instrument, o.side, true, o.qty, price, 0, o.id));
        } else if (o.positionCode != null && positions.containsKey(o.positionCode)) {
            reduce(positions.get(o.positionCode), o.qty, price, o.id);
        } else {
            Position p = new Position(id("P"), a.id, o.instrument, signed, price);
            p.stopLoss = o.stopLoss;
            p.takeProfit = o.takeProfit;
            positions.put(p.code, p);
            trades.add(new Trade(nextId++, a.id, o.instrument, o.side, true, o.qty, price, 0, o.id));
        }
        record("ORDER_FILLED", o, "");
        events.add(new Event(eventTime(), a.id, o, 0));
    }

    private void reduce(Position p, double size, double price, String orderId) {
        Account a = accounts.get(p.accountId);
        double closed = p.qty > 0 ? size : -size;
        double pl = toUsd((price - p.openPrice) * closed, p.instrument.currency);
        a.balances.merge(a.currency, pl, Double::sum);
        p.qty -= closed;
        if (Math.abs(p.qty) < p.instrument.qtyStep / 2) positions.remove(p.code);
        trades.add(new Trade(nextId++, a.id, p.instrument, closed > 0 ? Type.SELL : Type.BUY, false, size, price, pl, orderId));
    }

    private void record(String status, Order o, String reason) {
        Order copy = new Order(o.id, o.accountId, o.instrument, o.side, o.kind, o.qty, o.price, o.expiry, o.expireAt);
        copy.fillPrice = o.fillPrice;
        copy.stopLoss = o.stopLoss;
        copy.takeProfit = o.takeProfit;
        copy.status = o.status;
        orderHistory.add(new OrderEvent(status, copy, reason));
    }

    /** Event times only grow, so a client asking for the events after the last one it saw misses none. */
    private long eventTime() {
        lastEventTime = Math.max(lastEventTime + 1, System.currentTimeMillis());
        return lastEventTime;
    }

    /** Sets a price alert for the user on their selected account (see Alert). */
    synchronized Alert alert(User user, Instrument i, boolean above, double price) {
        Alert a = new Alert(nextId++, user.selectedAccount, i, above, price);
        alerts.add(a);
        return a;
    }

    /**
     * Moves every quote one step, then fires the price alerts whose prices were reached, fills the orders and closes
     * the positions whose prices were reached, expires orders, and gives a margin call to the accounts whose margin
     * has grown close to their equity.
     */
    synchronized void tick() {
        long now = System.currentTimeMillis();
        for (Instrument i : instruments.values()) {
            double mid = i.mid() * (1 + random.nextGaussian() * 0.0004);
            i.setMid(mid);
            i.high = Math.max(i.high, i.ask);
            i.low = Math.min(i.low, i.bid);
            double[] last = i.candles.get(i.candles.size() - 1);
            if (now - last[0] >= 60_000) {
                i.candles.add(new double[]{now - now % 60_000, i.bid, i.bid, i.bid, i.bid});
                if (i.candles.size() > 500) i.candles.remove(0);
            } else {
                last[2] = Math.max(last[2], i.bid);
                last[3] = Math.min(last[3], i.bid);
                last[4] = i.bid;
            }
        }
        for (Alert a : new ArrayList<>(alerts)) {
            if (a.above ? a.instrument.bid >= a.price : a.instrument.bid <= a.price) {
                a.triggered = now;
                alerts.remove(a);
                events.add(new Event(eventTime(), a));
            }
        }
        for (Order o : new ArrayList<>(orders.values())) {
            if (!orders.containsKey(o.id)) continue;
            double market = o.side == Type.BUY ? o.instrument.ask : o.instrument.bid;
            boolean reached = o.kind == Kind.LIMIT
                ? (o.side == Type.BUY ? market <= o.price : market >= o.price)
                : (o.side == Type.BUY ? market >= o.price : market <= o.price);
            if (reached) {
                fill(o, market);
            } else if (o.expiry == Expiry.GTD ? o.expireAt <= now : o.expiry == Expiry.DAY && o.created / DAY_MS != now / DAY_MS) {
                cancel(o, "EXPIRED");
            }
        }
        for (Position p : new ArrayList<>(positions.values())) {
            double price = p.closePrice();
            boolean stop = p.stopLoss != null && (p.qty > 0 ? price <= p.stopLoss : price >= p.stopLoss);
            boolean take = p.takeProfit != null && (p.qty > 0 ? price >= p.takeProfit : price <= p.takeProfit);
            if (stop || take) close(p, Math.abs(p.qty));
        }
        for (Account a : accounts.values()) {
            if (a.cash) continue;
            double equity = equity(a), margin = margin(a);
            double risk = equity > 0 ? margin / equity : Double.POSITIVE_INFINITY;
            if (risk >= MARGIN_CALL_LEVEL && !a.marginCalled) {
                a.marginCalled = true;
                events.add(new Event(eventTime(), a.id, null, risk));
            } else if (risk < MARGIN_CALL_LEVEL) {
                a.marginCalled = false;
            }
        }
        changed();
    }

    /**
     * The account's statement for a period (epoch milliseconds, both ends included): its trades in the period,
     * then its balances and equity now; null for an account the venue does not hold.
     */
    synchronized List<String> statement(int accountId, long from, long to) {
        Account a = accounts.get(accountId);
        if (a == null) return null;
        List<String> lines = new ArrayList<>();
        lines.add("Account statement " + a.code + " (" + a.currency + ")");
        lines.add("Period " + java.time.Instant.ofEpochMilli(from) + " to " + java.time.Instant.ofEpochMilli(to));
        lines.add("Trades");
        int count = 0;
        for (Trade t : trades) {
            if (t.accountId != accountId || t.time < from || t.time > to) continue;
            lines.add(java.time.Instant.ofEpochMilli(t.time) + " " + t.side + " " + t.qty + " " + t.instrument.symbol
                + " at " + t.price + (t.opening ? "" : ", P/L " + round(t.pl, 2)));
            count++;
        }
        if (count == 0) lines.add("No trades in the period");
        for (Map.Entry<String, Double> e : a.balances.entrySet()) lines.add("Balance " + e.getKey() + " " + round(e.getValue(), 2));
        lines.add("Equity " + a.currency + " " + round(equity(a), 2));
        return lines;
    }

    static double round(double value, int precision) {
        double scale = Math.pow(10, precision);
        return Math.round(value * scale) / scale;
    }
}
