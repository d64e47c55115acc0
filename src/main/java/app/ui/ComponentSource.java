/*
 * Source element that also exposes its SourceInfo through one getter.
 */
package app.ui;

public interface ComponentSource extends SourceElement {

    SourceInfo getSource();

}
