/*
 * Deserializes JSON held in one file into a single object or a list through the shared mapper. The
 * factory checks the path up front, while the file contents are read by the supplier handed to
 * LazyValue, so both read methods call json.get() before parsing.
 */
package eu.jaldato.pelnovo.engine.kernel.io.json.reader;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.json.JsonMapper;

import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class FileJsonReader implements JsonReader {

    private static final Logger log = LogManager.getLogger(FileJsonReader.class);
    private final JsonMapper mapper = JsonMapperProvider.get();
    private final LazyValue<String> json;

    private FileJsonReader(Path path) {
        // The lambda defers readFile, and its IllegalArgumentException for an unreadable file
        // reaches callers through json.get().
        this.json = LazyValue.of(() -> readFile(path));
    }

    static JsonReader of(Path path) {
        if (path == null) {
            throw new NullPointerException("file is null");
        }
        // Existence and regular-file checks run only here, so a file deleted afterwards is noticed
        // only when it is read.
        if (Files.exists(path) == false) {
            throw new IllegalArgumentException("file does not exist: " + path);
        }
        if (Files.isRegularFile(path) == false) {
            throw new IllegalArgumentException("file is not a file: " + path);
        }
        return new FileJsonReader(path);
    }

    @Override
    public <T> T readOne(Class<T> clazz) {
        String jsonValue = json.get();
        try {
            // An empty file yields null instead of a parse error; content made only of whitespace
            // passes isEmpty and goes to the mapper.
            if (jsonValue == null || jsonValue.isEmpty()) {
                return null;
            }
            return mapper.readValue(jsonValue, clazz);
        } catch (JsonProcessingException e) {
            log.error(e.getMessage(), e);
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    @Override
    public <T> List<T> readList(Class<T> clazz) {
        String jsonValue = json.get();
        try {
            if (jsonValue == null || jsonValue.isEmpty()) {
                return List.of();
            }
            // Because the mapper accepts a single value as an array, a lone object such as {"a":1}
            // comes back as a one-element list.
            return mapper.readValue(jsonValue, mapper.getTypeFactory().constructCollectionType(List.class, clazz));
        } catch (Exception e) {
            log.error(e.getMessage() + ": " + jsonValue, e);
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    private String readFile(Path path) {
        try (Stream<String> lines = Files.lines(path)) {
            // Lines are joined with no separator, so line breaks are dropped; JSON treats them
            // only as whitespace between tokens.
            return lines.collect(Collectors.joining());
        } catch (IOException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
