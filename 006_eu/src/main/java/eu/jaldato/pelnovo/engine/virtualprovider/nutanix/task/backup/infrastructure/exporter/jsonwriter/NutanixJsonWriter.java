/*
 * Contract for writing an object as JSON to a given file path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.jsonwriter;

import java.io.IOException;
import java.nio.file.Path;

public interface NutanixJsonWriter {
    void write(Path targetPath, Object value) throws IOException;
}
