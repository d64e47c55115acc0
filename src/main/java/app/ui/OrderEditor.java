/*
 * Editor contract with listener registration, a task that applies changes, and a stream of editor
 * state.
 */
package app.ui;

public interface OrderEditor {
    void addListener(EditorListener listener);

    CompletableTask applyChanges();

    EditorStateStream getEditorState();

    void removeListener(EditorListener listener);
}
