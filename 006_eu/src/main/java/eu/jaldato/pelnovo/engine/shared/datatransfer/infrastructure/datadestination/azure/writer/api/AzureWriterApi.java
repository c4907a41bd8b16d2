/*
 * Operations the Azure by-block writer needs. Setup calls prepare the container, timestamp and
 * blob. Stream calls then open, fill and close one blob output at a time.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.writer.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;

import java.io.IOException;
import java.util.Date;

public interface AzureWriterApi {

    /**
     * Must run before setupBlockBlobReference and createOutputStream, since both use the timestamp
     * to build names.
     */
    void setupBackupCreationTimestamp();

    void setupContainerIfNecessary() throws IOException;

    void setupBlockBlobReference(DestinationFile destinationFile) throws IOException;

    void createOutputStream(String path, int iteration) throws IOException;

    Date getCreationDate() throws IOException;

    void close() throws IOException;

    void write(Buffer buffer) throws IOException;

}
