/*
 * Declares a named, titled value that can report emptiness and test whether it accepts an object.
 */
package app.ui;

public interface NamedValue extends DeclarationHolder, Annotated, Classifier {
    public boolean accepts(Object value);

    @Override
    public int hashCode();

    public boolean isEmpty();

    public String getName();

    public String getTitle();
}
