/*
 * Serializes an object as indented JSON into a sibling temporary file, then renames that file over
 * the target, so the target never holds a partly written document.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.jsonwriter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;

public class NutanixAtomicJsonWriter implements NutanixJsonWriter {
    private final ObjectMapper om = new ObjectMapper().enable(SerializationFeature.INDENT_OUTPUT);

    @Override
    public void write(Path targetPath, Object value) throws IOException {
        // The temporary file sits beside the target, so the atomic rename stays within one
        // directory.
        Path tmp = targetPath.resolveSibling(targetPath.getFileName() + ".part");
        Files.createDirectories(targetPath.getParent() == null ? Path.of(".") : targetPath.getParent());
        try (OutputStream os = Files.newOutputStream(tmp,
                StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING)) {
            om.writeValue(os, value);
        }
        // If serialization throws, this move never runs, leaving the target unchanged and the
        // .part file behind.
        Files.move(tmp, targetPath, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
    }
}
