/*
 * Immutable record of one order or position shown on the chart. It holds a type, currency, price,
 * size, direction and timestamp, plus an opaque key and the source object. Equality and hashing
 * rest on the key and the exact class alone. Two items with the same key are equal even when their
 * price or size differ, and two items with null keys are equal too.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

public class PortfolioItem {

    /**
     * Values expected in type.
     */
    public static final int ITEM_ORDER = 1;
    public static final int ITEM_POSITION = 2;

    /**
     * Values expected in direction.
     */
    public static final int DIRECTION_UP = 1;
    public static final int DIRECTION_DOWN = 2;

    private final int type;
    private final String currency;
    private final double price;
    private final long size;
    private final int direction;
    private final Object object;
    private final Object key;
    private final long timestamp;

    /**
     * The argument order differs from the field order: timestamp comes before key and object.
     */
    public PortfolioItem(int type, String currency, double price, long size, int direction, long timestamp, Object key, Object object) {
        this.type = type;
        this.currency = currency;
        this.price = price;
        this.size = size;
        this.direction = direction;
        this.key = key;
        this.object = object;
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public String getCurrency() {
        return currency;
    }

    public double getPrice() {
        return price;
    }

    public long getSize() {
        return size;
    }

    public int getDirection() {
        return direction;
    }

    public Object getObject() {
        return object;
    }

    public Object getKey() {
        return key;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PortfolioItem that = (PortfolioItem) o;

        // Only the key is compared; every other field is ignored.
        if (key != null ? !key.equals(that.key) : that.key != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return key != null ? key.hashCode() : 0;
    }
}
