package app.ui;

import org.json.JSONObject;

/**
 * Converts a variable into a JSONObject.
 */
public interface JsonSerializer {

    /**
     * Производит сериализацию в Json.
     * @param variable объект сериализации
     */
    JSONObject toJson(SerializableVariable variable, boolean pretty);
}
