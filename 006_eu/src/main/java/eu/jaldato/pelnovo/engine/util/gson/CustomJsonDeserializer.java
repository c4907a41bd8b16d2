package eu.jaldato.pelnovo.engine.util.gson;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A Gson deserializer that FileUtil registers for the one class it reads. The getSafe readers
 * return null for a key that is absent or JSON null.
 */
public interface CustomJsonDeserializer<T> extends JsonDeserializer<T> {

    default String getSafeString(JsonObject json, String key) {
        JsonElement element = json.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    default Boolean getSafeBoolean(JsonObject json, String key) {
        JsonElement element = json.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsBoolean();
    }

    default Integer getSafeInteger(JsonObject json, String key) {
        JsonElement element = json.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsInt();
    }
}
