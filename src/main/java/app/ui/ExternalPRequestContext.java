/*
 * Value holding one optional Integer priority, kept in originAssociatedProductId and returned by
 * getPriority. The nested Builder collects it through setPriority and produces the value in build.
 */
package app.ui;

public final class ExternalPRequestContext extends OptionalPriority {

    public final Integer originAssociatedProductId;

    public static final class Builder extends OptionalPriority.OptionalPriorityBuilder {

        public Integer resultProps;

        @Override
        public OptionalPriority build() {
            // If setPriority was never called, resultProps is still null and the built context has
            // a null priority.
            return new ExternalPRequestContext(this.resultProps);
        }

        @Override
        public OptionalPriority.OptionalPriorityBuilder setPriority(Integer priority) {
            this.resultProps = priority;
            return this;
        }
    }

    public ExternalPRequestContext(Integer num) {
        this.originAssociatedProductId = num;
    }

    @Override
    public Integer getPriority() {
        return this.originAssociatedProductId;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Equality holds against any OptionalPriority, not only this class, and compares only the
        // getPriority values; two nulls are equal.
        if (!(other instanceof OptionalPriority)) {
            return false;
        }
        Integer num = this.originAssociatedProductId;
        Object priority = ((OptionalPriority) other).getPriority();
        return num == null ? priority == null : num.equals(priority);
    }

    public int hashCode() {
        Integer num = this.originAssociatedProductId;
        // A null priority hashes to 1000003; otherwise 1000003 is XORed with the Integer's hash.
        return 1000003 ^ (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
