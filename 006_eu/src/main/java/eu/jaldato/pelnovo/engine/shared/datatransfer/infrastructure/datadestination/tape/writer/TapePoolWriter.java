/*
 * Writes one source file to a tape pool and splits it into numbered parts when it does not fit on
 * the current tape. The tape pool API tracks the current tape and drive, and it chooses and sizes
 * each part. The writer API uploads each part and records it in the repository. Later steps read
 * state that earlier steps set, so the order of calls inside the loop matters.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.api.TapePoolApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.writer.api.TapePoolWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.writer.api.model.SendToTape;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import lombok.AccessLevel;
import lombok.experimental.FieldDefaults;

import java.io.InputStream;

@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
class TapePoolWriter implements NativeWriter {

    TapePoolWriterApi writerApi;
    TapePoolApi tapePoolApi;
    ProgressMonitor progressMonitor;
    DestinationName destinationName;

    public static NativeWriter create(TapePoolWriterApi api,
                                      TapePoolApi tapePoolApi,
                                      ProgressMonitor progressMonitor,
                                      DestinationName destinationName) {
        return new TapePoolWriter(api, tapePoolApi, progressMonitor, destinationName);
    }

    @Override
    public void write(SourceFile source, DestinationFile destination) throws Exception {
        // Parts are numbered from 1 and go up by one on each pass, and each tape chunk records its
        // part number.
        int filePart = 1;
        long fileSize = source.fileSize().size();
        // One stream serves all parts, so each part's upload is handed the same stream the
        // previous part read from. Try-with-resources closes the stream even when a step throws.
        try (InputStream fis = writerApi.openStream(destination)) {
            // A do-while always runs at least once, so a zero-byte file still produces one part.
            do {
                tapePoolApi.chooseNewTapeIfNotEnoughSpace(fileSize);

                long maxBytesToTransfer = tapePoolApi.calculateTapeChunkSize(fileSize);

                // Suppose the chunk sizes returned for a 10-unit file are 4, 4 and 2. The
                // remainder then goes 6, 2, 0, and the loop stops after part 3.
                fileSize -= maxBytesToTransfer;

                SendToTape sendToTapeModel = SendToTape.create(
                        tapePoolApi.currentTape(),
                        tapePoolApi.currentTapeDrive(),
                        destination,
                        maxBytesToTransfer,
                        filePart,
                        fis);

                writerApi.sendToTape(sendToTapeModel);

                progressMonitor.onBytesDone(destinationName, maxBytesToTransfer);

                writerApi.updateBackupFileLocation(destination);

                // This call must follow sendToTape, because it reads the checksum and uploaded
                // size that the upload just set.
                writerApi.createTapeChunk(destination, filePart);

                tapePoolApi.chooseNewTapeAfterSave(fileSize);

                filePart++;
            }
            while (fileSize > 0);
        }
    }

    private TapePoolWriter(TapePoolWriterApi writerApi, TapePoolApi tapePoolApi, ProgressMonitor progressMonitor, DestinationName destinationName) {
        this.writerApi = writerApi;
        this.tapePoolApi = tapePoolApi;
        this.progressMonitor = progressMonitor;
        this.destinationName = destinationName;
    }

}
