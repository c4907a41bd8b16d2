package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.writer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.api.TapePoolApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.writer.api.TapePoolWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.writer.api.model.SendToTape;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.core.ProgressMonitorFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A file split over two tapes goes to tape part by part, each part with its own size.
 */
class TapePoolWriterTest {

    private static final long TAPE_ROOM = 6;

    @Test
    void eachPartIsSentWithItsChunkSize() throws Exception {
        List<Long> sentSizes = new ArrayList<>();
        TapePoolWriterApi writerApi = new TapePoolWriterApi() {
            @Override
            public void sendToTape(SendToTape sendToTape) {
                sentSizes.add(sendToTape.bytesToTransfer());
            }

            @Override
            public void updateBackupFileLocation(DestinationFile destinationFile) {
            }

            @Override
            public void createTapeChunk(DestinationFile destinationFile, int filePart) {
            }

            @Override
            public InputStream openStream(DestinationFile destinationFile) {
                return new ByteArrayInputStream(new byte[10]);
            }
        };
        SourceFile source = SourceFile.builder()
                .path(SourcePath.create("/backup/vm/disk.raw"))
                .fileSizeProvider(path -> 10L)
                .build();
        DestinationFile destination = DestinationFile.builder()
                .path(DestinationPath.create("/backup/vm/disk.raw"))
                .size(10L)
                .build();

        TapePoolWriter.create(writerApi, new TapesOfSixBytes(), ProgressMonitorFactory.createDummy(), DestinationName.of("tape"))
                .write(source, destination);

        assertEquals(List.of(6L, 4L), sentSizes);
    }

    /**
     * Each tape takes at most six bytes of a file.
     */
    private static final class TapesOfSixBytes implements TapePoolApi {
        @Override
        public long calculateTapeChunkSize(long fileSize) {
            return Math.min(TAPE_ROOM, fileSize);
        }

        @Override
        public void refreshToken() {
        }

        @Override
        public void setupTapeDrive() {
        }

        @Override
        public void prepareDestinationTape() {
        }

        @Override
        public void chooseNewTapeIfNotEnoughSpace(long fileSize) {
        }

        @Override
        public void chooseNewTapeAfterSave(long fileSize) {
        }

        @Override
        public void deleteExpiredChunks() {
        }

        @Override
        public Tape currentTape() {
            return null;
        }

        @Override
        public TapeDrive currentTapeDrive() {
            return null;
        }
    }
}
