/*
 * Contract for exporting one disk described by a command and returning a WriterResult.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter;

import java.io.IOException;

public interface DiskWriter {

    WriterResult write(DiskWriteCommand command) throws IOException;
}
