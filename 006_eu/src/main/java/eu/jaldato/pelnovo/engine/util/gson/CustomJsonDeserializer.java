package eu.jaldato.pelnovo.engine.util.gson;

import com.google.gson.JsonDeserializer;

/**
 * A Gson deserializer that FileUtil registers for the one class it reads.
 */
public interface CustomJsonDeserializer<T> extends JsonDeserializer<T> {
}
