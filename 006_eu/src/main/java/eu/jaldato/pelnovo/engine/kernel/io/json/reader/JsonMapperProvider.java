/*
 * Holds the one JsonMapper shared by the reader and writer classes in this package, built once
 * when the class initializes.
 */
package eu.jaldato.pelnovo.engine.kernel.io.json.reader;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

public final class JsonMapperProvider extends ObjectMapper {

    private JsonMapperProvider() {

    }

    /**
     * Single values are accepted where a list is expected, enum names match regardless of case,
     * unknown JSON fields fail mapping, and JavaTimeModule adds java.time types.
     */
    private static final JsonMapper INSTANCE = JsonMapper.builder()
            .enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            .enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS)
            .enable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .addModule(new JavaTimeModule())
            .build();

    static JsonMapper get() {
        return INSTANCE;
    }
}
