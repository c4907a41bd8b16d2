/*
 * Serializes one non-null object as JSON into a caller-supplied Writer using the shared mapper.
 */
package eu.jaldato.pelnovo.engine.kernel.io.json.reader;

import com.fasterxml.jackson.databind.json.JsonMapper;

import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public interface JsonWriter {

    void to(Writer out);

    static JsonWriter from(Object object) {
        return new ObjectWriter(Objects.requireNonNull(object, "Object cannot be null"));
    }

    class ObjectWriter implements JsonWriter {

        private final Object object;
        private final JsonMapper mapper = JsonMapperProvider.get();

        private ObjectWriter(Object object) {
            this.object = object;
        }

        @Override
        public void to(Writer out) {
            try {
                // The writer is checked on each call rather than at creation, so the same
                // ObjectWriter can target several writers.
                mapper.writeValue(Objects.requireNonNull(out, "Writer cannot be null"), object);
            } catch (IOException e) {
                // I/O and serialization failures become an unchecked RuntimeException with the
                // cause kept.
                throw new RuntimeException(e);
            }
        }
    }
}
