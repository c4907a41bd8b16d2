package eu.jaldato.pelnovo.engine.kernel.io.json.reader;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.json.JsonMapper;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Reads JSON held in a string, the same way FileJsonReader reads a file's content.
 */
class StringJsonReader implements JsonReader {

    private static final Logger log = LogManager.getLogger(StringJsonReader.class);
    private final JsonMapper mapper = JsonMapperProvider.get();
    private final String json;

    private StringJsonReader(String json) {
        this.json = json;
    }

    static JsonReader of(String json) {
        return new StringJsonReader(json);
    }

    @Override
    public <T> T readOne(Class<T> clazz) {
        try {
            if (json.isEmpty()) {
                return null;
            }
            return mapper.readValue(json, clazz);
        } catch (JsonProcessingException e) {
            log.error(e.getMessage(), e);
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    @Override
    public <T> List<T> readList(Class<T> clazz) {
        try {
            if (json.isEmpty()) {
                return List.of();
            }
            return mapper.readValue(json, mapper.getTypeFactory().constructCollectionType(List.class, clazz));
        } catch (Exception e) {
            log.error(e.getMessage() + ": " + json, e);
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
