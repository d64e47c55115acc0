/*
 * Lazy sequence that applies a transformer to each element of an underlying sequence while it is
 * iterated. Nothing is transformed until next() is called. transformedBy passes the same source
 * and transformer, plus the given function, to a TransformingIterable.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class TransformingSequence implements Sequence {

    public final Sequence sequence;

    public final Function1 transformer;

    public TransformingSequence(Sequence sequence, Function1 transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.sequence = sequence;
        this.transformer = transformer;
    }

    public final Sequence transformedBy(Function1 iterator) {
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        return new TransformingIterable(this.sequence, this.transformer, iterator);
    }

    @Override
    public Iterator<Object> iterator() {
        final class TransformingIterator implements Iterator<Object>, KMappedMarker {
            /**
             * Each call to iterator() starts a fresh pass over the source sequence.
             */
            public final Iterator iterator = TransformingSequence.this.sequence.iterator();

            @Override
            public boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public Object next() {
                // Runs the transformer once per next() call, so iterating the sequence twice
                // invokes it twice per element.
                return TransformingSequence.this.transformer.invoke(this.iterator.next());
            }

            @Override
            public void remove() {
                // Removal is always rejected, whatever the source would allow.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }
}
