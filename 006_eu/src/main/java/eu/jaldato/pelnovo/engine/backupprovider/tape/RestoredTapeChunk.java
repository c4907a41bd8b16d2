/*
 * Pairs a tape chunk with the path where its content was restored on disk; both references are
 * fixed at construction.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape;

import eu.jaldato.pelnovo.engine.api.domain.TapeChunk;

import java.nio.file.Path;

public class RestoredTapeChunk {
    private final TapeChunk tapeChunk;
    private final Path restoredFilePath;

    public TapeChunk getTapeChunk() {
        return tapeChunk;
    }

    public Path getRestoredFilePath() {
        return restoredFilePath;
    }

    public RestoredTapeChunk(TapeChunk tapeChunk, Path restoredFilePath) {
        this.tapeChunk = tapeChunk;
        this.restoredFilePath = restoredFilePath;
    }
}
