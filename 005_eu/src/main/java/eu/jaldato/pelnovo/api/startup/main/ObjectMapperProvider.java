package eu.jaldato.pelnovo.api.startup.main;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.jackson.ObjectMapperCustomizer;

import jakarta.inject.Singleton;

/**
 * Shapes the JSON mapper of the REST layer: unknown fields in requests are ignored.
 */
@Singleton
public class ObjectMapperProvider implements ObjectMapperCustomizer {

    /**
     * The application's JSON mapper, shaped as above.
     */
    public static ObjectMapper getObjectMapper() {
        return Arc.container().instance(ObjectMapper.class).get();
    }

    @Override
    public void customize(ObjectMapper objectMapper) {
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
}
