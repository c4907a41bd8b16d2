package eu.jaldato.cloudserver.helper.graph;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * Shared steps of the Graph file converters: read the object's JSON (from its metadata file when
 * there is one), write the converted text beside it under the new extension, and put the new path
 * in place of the old one in the list of exported files.
 */
public final class GraphFiles {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private GraphFiles() {
    }

    public static JsonNode read(String filePath, Path metadataPath) throws IOException {
        Path source = metadataPath != null && Files.isRegularFile(metadataPath) ? metadataPath : Path.of(filePath);
        return MAPPER.readTree(source.toFile());
    }

    public static String text(JsonNode node, String... path) {
        JsonNode current = node;
        for (String p : path) {
            if (current == null) {
                return null;
            }
            current = current.get(p);
        }
        return current == null || current.isNull() ? null : current.asText();
    }

    /**
     * Escapes text for iCalendar and vCard values.
     */
    public static String escape(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\r\n", "\\n").replace("\n", "\\n");
    }

    public static String writeConverted(String filePath, String extension, String content, List<String> protectedObjects) throws IOException {
        Path original = Path.of(filePath).toAbsolutePath();
        String name = original.getFileName().toString();
        int dot = name.lastIndexOf('.');
        Path converted = original.resolveSibling((dot > 0 ? name.substring(0, dot) : name) + extension);
        Files.writeString(converted, content, StandardCharsets.UTF_8);
        if (!converted.equals(original)) {
            Files.deleteIfExists(original);
        }
        if (protectedObjects != null) {
            int index = protectedObjects.indexOf(filePath);
            if (index >= 0) {
                protectedObjects.set(index, converted.toString());
            }
        }
        return converted.toString();
    }
}
