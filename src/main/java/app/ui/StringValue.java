/*
 * Value holder that wraps a non-null string and takes its equality, hash code and text form from
 * that string. Two instances with the same text are equal and hash alike.
 */
package app.ui;

public final class StringValue implements ValueHolder {
    public final String value;

    public StringValue(String value) {
        super();
        // The null check runs before the assignment, so hashCode can call value.hashCode without
        // testing for null.
        NullChecks.checkParameter(value, "value");
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StringValue)) {
            return false;
        } else {
            StringValue that = (StringValue)other;
            return NullChecks.areEqual(this.value, that.value);
        }
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.getValue();
    }
}
