package app.ui;

/**
 * Immutable pair of a signature and a payload, created only through the builder.
 */
public abstract class ByteBlobPair {
    public abstract byte[] getSignature();

    public abstract byte[] getPayload();

    public static Builder newBuilder() {
        return new ByteBlobPairImpl.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setSignature(byte[] signature);

        public abstract Builder setPayload(byte[] payload);

        public abstract ByteBlobPair build();
    }
}
