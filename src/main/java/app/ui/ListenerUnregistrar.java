/*
 * Completion listener that, once fired, removes its stored completion from the tracker's pending
 * tasks, whatever task handle it receives; both references are fixed at construction.
 */
package app.ui;

public final class ListenerUnregistrar implements TaskCompleteListener {
    public final PendingTaskTracker tracker;
    public final TaskCompletion completion;

    public ListenerUnregistrar(PendingTaskTracker tracker, TaskCompletion completion) {
        this.tracker = tracker;
        this.completion = completion;
    }

    @Override // app.ui.TaskCompleteListener
    public final void unregister(TaskHandle task) {
        PendingTaskTracker.getPendingTasks(this.tracker).remove(this.completion);
    }
}
