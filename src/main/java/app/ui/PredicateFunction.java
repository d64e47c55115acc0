/*
 * Function that casts its argument to an entry and passes it, with the stored key, to
 * EntryPredicates.test.
 */
package app.ui;

public class PredicateFunction
    implements UnaryFunction
{
    public final String key;

    @Override
    public Object invoke(Object obj) {
        return EntryPredicates.test(key, (ItemState.Content.Entry) obj);
    }

    public PredicateFunction(String key) {
        this.key=key;
    }
}
