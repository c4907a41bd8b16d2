/*
 * Tape operations the pool writer calls for each part: opening the source stream, uploading a byte
 * range, then recording the backup file location and the tape chunk.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.writer.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.writer.api.model.SendToTape;

import java.io.FileNotFoundException;
import java.io.InputStream;

public interface TapePoolWriterApi {

    void sendToTape(SendToTape sendToTape);

    void updateBackupFileLocation(DestinationFile destinationFile);

    void createTapeChunk(DestinationFile destinationFile, int filePart);

    InputStream openStream(DestinationFile destinationFile) throws FileNotFoundException;
}
