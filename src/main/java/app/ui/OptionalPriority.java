/*
 * Abstract value that holds an Integer priority, built through a Builder; builder() returns an
 * ExternalPRequestContext.Builder.
 */
package app.ui;

public abstract class OptionalPriority {
    public static Builder builder() {
        return new ExternalPRequestContext.Builder();
    }

    public abstract Integer getPriority();

    public abstract static class Builder {
        public abstract OptionalPriority build();

        public abstract Builder setPriority(Integer priority);
    }
}
