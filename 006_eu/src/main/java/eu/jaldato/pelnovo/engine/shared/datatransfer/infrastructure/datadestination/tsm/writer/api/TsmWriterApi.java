/*
 * Session contract the TSM writer relies on: open a session for one destination file, send buffers
 * through its id, then close it. Each step reports failure as an IOException.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.writer.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;

import java.io.IOException;

public interface TsmWriterApi {

    int openSession(final DestinationFile destinationFile) throws IOException;
    int saveFile(final int sessionId, final Buffer buffer) throws IOException;
    void closeSession(final int sessionId) throws IOException;

}
