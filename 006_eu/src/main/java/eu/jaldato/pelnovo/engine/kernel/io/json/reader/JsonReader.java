/*
 * Reads JSON into objects or lists, with factories that pick a reader by source: a file path or a
 * JSON string.
 */
package eu.jaldato.pelnovo.engine.kernel.io.json.reader;

import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

public interface JsonReader {

    <T> T readOne(Class<T> clazz);

    <T> List<T> readList(Class<T> clazz);

    static JsonReader from(Path file) {
        // requireNonNull throws first, so a null path fails here without the message from
        // FileJsonReader.of.
        return FileJsonReader.of(Objects.requireNonNull(file));
    }

    static JsonReader from(String value) {
        return StringJsonReader.of(Objects.requireNonNull(value));
    }
}
