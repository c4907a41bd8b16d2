/*
 * Contract for storing one prepared destination file in NetWorker; a failure surfaces as
 * IOException or InterruptedException.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.writer.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;

import java.io.IOException;

public interface NetworkerWriterApi {

    void save(DestinationFile file) throws IOException, InterruptedException;
}
