/*
 * Converts an input object into a Task and may throw interruption, execution or JSON errors.
 */
package app.ui;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface JsonConverter {
    Task convert(Object input) throws InterruptedException, ExecutionException, JSONException;
}
