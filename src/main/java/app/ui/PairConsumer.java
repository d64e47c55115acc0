package app.ui;

/**
 * A functional interface used to consume a pair of objects.
 */
public interface PairConsumer {

    /**
     * Accepts a pair of objects and processes them.
     * 
     * @param first the first element of the pair
     * @param second the second element of the pair
     */
    void accept(Object first, Object second);
}
